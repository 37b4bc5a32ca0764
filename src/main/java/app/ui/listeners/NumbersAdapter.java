/*
 * Feeds a RecyclerView with NumberParcel rows interleaved with native ad rows, one ad after every
 * six numbers. getItemCount and getItemViewType fix the row layout, and onBindViewHolder maps each
 * number row back to a list index. Number rows get OpenSmsListener and CopyNumberListener for the
 * bound item. Ad rows, unless AdPrefs reports premium, start a load whose result NativeAdBinder
 * places in the row's container. Listeners and binders reach the activity and clickHandler through
 * this adapter's public fields.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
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
import app.model.NumberParcel;
import app.sms.async.ActivityRef;

import c.e.b.a.a.d_2;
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

import java.util.List;
import java.util.Objects;

public class NumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation, strings and ad preferences, and read by the listeners and binders as
     * adapter.activity.
     */
    public final Activity activity;
    /**
     * OpenSmsListener starts SMSActivity from this object's activity rather than from the activity
     * field above.
     */
    public final ActivityRef clickHandler;
    public final List<NumberParcel> numbers;

    public NumbersAdapter(Activity activity, List<NumberParcel> numbers, ActivityRef clickHandler) {
        this.activity = activity;
        this.numbers = numbers;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no ad slot appears.
        if (numbers.size() <= 0) {
            return numbers.size();
        }
        // Integer division adds one ad slot per six numbers with a number after them; for example,
        // 14 numbers give 14 + 2 = 16 rows.
        return this.numbers.size() + Math.round((this.numbers.size() - 1) / 6);
    }

    @Override
    public int getItemViewType(int position) {
        // Every seventh row is an ad, at positions 6, 13, 20 and so on; with 14 numbers the 16
        // rows put ads at 6 and 13.
        if ((position + 1) % 7 == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // getItemViewType yields only 0 or 1; any other value returns null.
        if (viewType == 0) {
            View numberListLayoutView = layoutInflater.inflate(R.layout.cust_numbers, parent, false);
            return new NumberViewHolder(numberListLayoutView);
        } else if (viewType == 1) {
            View adLayoutView = layoutInflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(adLayoutView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                // Calculate position of real items to show advertise every 7 items
                int actualPosition = position - Math.round(position / 7);
                // For example, position 8 has one ad row before it and maps to index 7, and
                // position 14 has two and maps to index 12.
                NumberParcel item = numbers.get(actualPosition);
                if (item.getNumber() != null)
                    ((NumberViewHolder) holder).numberText.setText(item.getNumber());
                // Country text and flag are set together only for a non-null countryCode; the
                // click listeners after this are rebuilt on every bind with the item just bound.
                if (item.countryCode != null) {
                    ((NumberViewHolder) holder).countryText.setText(item.countryCode);
                    ((NumberViewHolder) holder).flagImage.setImageResource(app.util.CountryFlags.getFlagResource(item.countryCode));
                }

                ((NumberViewHolder) holder).smsButton.setOnClickListener(new OpenSmsListener(this, item));
                ((NumberViewHolder) holder).copyButton.setOnClickListener(new CopyNumberListener(this, item));
                break;
            case 1:
                // For premium users the ad container is hidden with GONE and no request is made.
                AdPrefs prefs = AdPrefs.getInstance(((AdViewHolder) holder).adapter.activity);
                if (prefs.isPremium()) {
                    ((AdViewHolder) holder).adContainer.setVisibility(View.GONE);
                } else {
                    // Every bind of an ad row builds a fresh loader and request, so scrolling a
                    // row back into view loads a new ad.
                    Context context = ((AdViewHolder) holder).adapter.activity;
                    String adUnitId = ((AdViewHolder) holder).adapter.activity.getString(R.string.native_ad_id);

                    c.e.b.a.b.i.j.h(context, "context cannot be null");

                    hn client = Objects.requireNonNull(jn.f.b);
                    r10 adapterCreator = new r10();
                    ao builder = (ao) new en(client, context,
                            adUnitId, adapterCreator).d(context, false);

                    // The binder keeps this holder, so the loaded ad is drawn into this row's
                    // adContainer.
                    NativeAdBinder binder = new NativeAdBinder((AdViewHolder) holder);

                    try {
                        builder.U2(new u40(binder));
                    } catch (RemoteException e) {
                        c.e.b.a.b.k.e_2.Y2("Failed to add google native ad listener", e);
                    }

                    // EmptyAdListener does nothing on a failed load, so the container is left as
                    // it was.
                    EmptyAdListener listener = new EmptyAdListener((AdViewHolder) holder);

                    try {
                        builder.i1(new em(listener));
                    } catch (RemoteException e) {
                        c.e.b.a.b.k.e_2.Y2("Failed to set AdListener.", e);
                    }

                    lm mapper = lm.a;
                    d_2 adLoader;
                    try {
                        // If building fails, a loader made from new hq(new iq()) is used instead,
                        // so adLoader is never null for the request below.
                        adLoader = new d_2(context, builder.b(), mapper);
                    } catch (RemoteException e) {
                        c.e.b.a.b.k.e_2.I2("Failed to build AdLoader.", e);
                        iq stub = new iq();
                        adLoader = new d_2(context,
                                new hq(stub), mapper);
                    }

                    tp requestBuilder = new tp();
                    requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                    up request = new up(requestBuilder);
                    try {
                        adLoader.c_4.V(adLoader.a.a(adLoader.b, request));
                    } catch (RemoteException e) {
                        c.e.b.a.b.k.e_2.I2("Failed to load ad.", e);
                    }
                }
            default:
                return;
        }
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView countryText;
        public ImageView flagImage;
        public Button smsButton;
        public Button copyButton;

        public NumberViewHolder(View v) {
            super(v);
            this.numberText = v.findViewById(R.id.cust_number_number_tv);
            this.countryText = v.findViewById(R.id.cust_country_tv);
            this.flagImage = v.findViewById(R.id.cust_country_flag_iv);
            this.copyButton = v.findViewById(R.id.cust_copy_btn);
            this.smsButton = v.findViewById(R.id.cust_getSMS_btn);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the enclosing adapter so a binder holding only this holder can reach
         * adapter.activity.
         */
        final NumbersAdapter adapter = NumbersAdapter.this;
        public FrameLayout adContainer;

        public AdViewHolder(View v) {
            super(v);
            // NativeAdBinder removes this FrameLayout's children and adds the finished ad view to
            // it.
            this.adContainer = v.findViewById(R.id.adLayout);
        }
    }
}
