/*
 * Feeds a RecyclerView with phone-number rows and interleaved ad rows. getItemCount,
 * getItemViewType and onBindViewHolder must agree on one layout. Every fifth position (4, 9, 14
 * and so on) is an ad, and any other position maps back to a number index by subtracting the ads
 * before it. Number rows show the number, country and flag and wire the SMS and copy buttons. Ad
 * rows are hidden when AdPrefs reports premium; otherwise they start a native ad request whose
 * loaded listener fills the row's container.
 */
package app.zalsarel;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AdPrefs;
import app.number.model.NumberInfo;
import app.util.CountryFlags;

import c.e.b.a.e.a.ao;
import c.e.b.a.e.a.em;
import c.e.b.a.e.a.en;
import c.e.b.a.e.a.hn;
import c.e.b.a.e.a.hq;
import c.e.b.a.e.a.iq;
import c.e.b.a.e.a.jn;
import c.e.b.a.e.a.lm;
import c.e.b.a.e.a.r10;
import c.e.b.a.e.a.tp;
import c.e.b.a.e.a.u40;
import c.e.b.a.e.a.up;

import com.renvatra.virtualnumber.R;

import java.util.ArrayList;
import java.util.List;

public class NumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * additions to that list appear here after a notify call.
     */
    public List<NumberInfo> numbers = new ArrayList<>();
    /**
     * OpenSmsClickListener casts this to NumbersActivityProvider to find the activity that opens
     * the SMS screen.
     */
    public ActivityProvider activityProvider;
    /**
     * Context for inflating rows, reading the ad unit id and the premium flag; ad holders reach it
     * through their adapter field.
     */
    public final Activity activity;

    /**
     * Marker type with no methods; the click code expects the NumbersActivityProvider
     * implementation.
     */
    public interface ActivityProvider {
    }

    public NumbersAdapter(Activity activity, List<NumberInfo> numbers) {
        this.activity = activity;
        this.numbers = numbers;
    }

    // One ad row is interleaved after every four number rows
    @Override
    public int getItemCount() {
        int count;
        if (numbers.size() > 0) {
            // (n - 1) / 4 is integer division before the float cast, so the rounding changes
            // nothing: 12 numbers give 12 + 2 = 14 rows. An empty list gives 0.
            count = numbers.size() + Math.round((float) ((numbers.size() - 1) / 4));
        } else {
            count = numbers.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // (position + 1) % 5 is 0 only at positions 4, 9, 14 and so on, which become ads (type 1);
        // every other position is a number row (type 0).
        return (position + 1) % 5 == 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType yields only 0 or 1, so one of these branches always builds the holder.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.cust_numbers, parent, false);
            viewHolder = new NumberViewHolder(view);
        } else if (viewType == 1) {
            View view1 = inflater.inflate(R.layout.layout_ad, parent, false);
            viewHolder = new AdViewHolder(view1);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index;
        String text;
        NumberInfo number;
        switch (holder.getItemViewType()) {
            case 0:
                // Removes the ad rows above this position: position 13 has 13 / 5 = 2 ads before
                // it, so it shows numbers[11]. The division is already integral, so the rounding
                // adds nothing.
                index = position - Math.round((float) (position / 5));
                number = numbers.get(index);
                text = number.number;
                if (text != null) {
                    ((NumberViewHolder) holder).numberText.setText(text);
                }

                text = number.country;
                if (text != null) {
                    ((NumberViewHolder) holder).countryText.setText(text);
                    ((NumberViewHolder) holder).flagImage.setImageResource(CountryFlags.getFlagResource(number.country));
                }
                ((NumberViewHolder) holder).smsButton.setOnClickListener(new OpenSmsClickListener(this, number));
                ((NumberViewHolder) holder).copyButton.setOnClickListener(new CopyNumberListener(this, number));
                break;
            case 1:
                AdViewHolder adHolder = (AdViewHolder) holder;
                // The premium check runs on every bind; for premium the container is hidden and no
                // ad request is made.
                if (AdPrefs.getInstance(adHolder.adapter.activity).isPremium()) {
                    adHolder.adContainer.setVisibility(View.GONE);
                } else {
                    // Build the native ad loader for this slot and request an ad
                    Activity context = adHolder.adapter.activity;
                    String adUnitId = context.getString(R.string.native_ad_id);
                    c.e.b.a.b.i.j.h(context, "context cannot be null");
                    hn client = jn.f.b;
                    r10 adapterCreator = new r10();
                    // Both listeners below are attached to loaderBuilder before it is built. A
                    // RemoteException while attaching one is only logged, and the build still goes
                    // ahead.
                    ao loaderBuilder = (ao) new en(client, context, adUnitId, adapterCreator).d(context, false);
                    // A new listener per bind targets this holder, so the ad lands in the
                    // container of the row being bound.
                    NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(adHolder);
                    try {
                        loaderBuilder.U2(new u40(loadedListener));
                    } catch (RemoteException e) {
                        c.e.b.a.b.k.e_2.Y2("Failed to add google native ad listener", e);
                    }
                    NativeAdFailureListener failureListener = new NativeAdFailureListener(adHolder);
                    try {
                        loaderBuilder.i1(new em(failureListener));
                    } catch (RemoteException e) {
                        c.e.b.a.b.k.e_2.Y2("Failed to set AdListener.", e);
                    }
                    lm adSize = lm.a;
                    c.e.b.a.a.d_2 adLoader;
                    try {
                        // If building throws RemoteException, a loader around an empty iq is used
                        // so the load call below still has an object to call.
                        adLoader = new c.e.b.a.a.d_2(context, loaderBuilder.b(), adSize);
                    } catch (RemoteException e) {
                        c.e.b.a.b.k.e_2.I2("Failed to build AdLoader.", e);
                        iq emptyLoader = new iq();
                        adLoader = new c.e.b.a.a.d_2(context, new hq(emptyLoader), adSize);
                    }
                    tp adRequestBuilder = new tp();
                    adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    up adRequest = new up(adRequestBuilder);
                    try {
                        // A failure to start the load is only logged; nothing retries it.
                        adLoader.c_4.V(adLoader.a.a(adLoader.b, adRequest));
                    } catch (RemoteException e) {
                        c.e.b.a.b.k.e_2.I2("Failed to load ad.", e);
                    }
                }
                break;
        }
    }

    /**
     * Holds the five views of a number row, looked up once per inflated view so that binding only
     * sets values.
     */
    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView countryText;
        public ImageView flagImage;
        public Button copyButton;
        public Button smsButton;

        public NumberViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.cust_number_number_tv);
            countryText = itemView.findViewById(R.id.cust_country_tv);
            flagImage = itemView.findViewById(R.id.cust_country_flag_iv);
            copyButton = itemView.findViewById(R.id.cust_copy_btn);
            smsButton = itemView.findViewById(R.id.cust_getSMS_btn);
        }
    }


    /**
     * Holder for an ad row; adContainer receives the inflated native ad view.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        /**
         * Outer adapter reference that the native ad listeners use to reach the activity.
         */
        final NumbersAdapter adapter = NumbersAdapter.this;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adLayout);
        }
    }
}
