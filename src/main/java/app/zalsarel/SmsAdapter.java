/*
 * RecyclerView adapter that shows CountryInfo items as message rows, with an ad row between each
 * group of six items. getItemViewType marks every seventh position as an ad, getItemCount adds
 * those positions to the item count, and onBindViewHolder subtracts the ad rows before a position
 * to find its item. Ad rows are hidden when AdPrefs reports premium; otherwise each bind builds a
 * native ad loader and requests an ad.
 */
package app.zalsarel;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AdPrefs;
import app.model.CountryInfo;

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
import java.util.Objects;

public class SmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Context for inflating rows, reading strings and building ad loaders.
     */
    public final Activity activity;
    /**
     * Replaced in the constructor by the caller's list itself, not a copy.
     */
    public List<CountryInfo> items = new ArrayList<>();

    /**
     * Holder for a content row (type 0), looking up the from, sms and time text views once, when
     * the holder is created.
     */
    public class SmsViewHolder extends RecyclerView.ViewHolder {

        public TextView fromView, smsView, timeView;

        public SmsViewHolder(View itemView) {
            super(itemView);
            this.fromView = (TextView) itemView.findViewById(R.id.from);
            smsView = (TextView) itemView.findViewById(R.id.sms);
            timeView = (TextView) itemView.findViewById(R.id.time);
        }
    }

    /**
     * Holder for an ad row (type 1); adLayout is hidden when premium is on.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout adLayout;
        final SmsAdapter adapter = SmsAdapter.this;

        public AdViewHolder(View itemView) {
            super(itemView);
            adLayout = (FrameLayout) itemView.findViewById(R.id.adLayout);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public SmsAdapter(Activity activity, List<CountryInfo> items) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Positions 6, 13, 20 and so on return 1 (ad); all others return 0.
     */
    @Override
    public int getItemViewType(int position) {
        // Every seventh row shows an ad
        return (position + 1) % 7 == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {

        if (items.size() > 0) {
            // Adds one row for every six items with an item after them, using integer division. For
            // example, 14 items give 16 rows and 6 items give 6 rows.
            return items.size() + Math.round((items.size() - 1) / 6);
        }

        // An empty list gives zero rows and no ad rows.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        if (viewType == 0) {
            View itemView = layoutInflater.inflate(R.layout.cust_sms, parent, false);
            RecyclerView.ViewHolder viewHolder = new SmsViewHolder(itemView);
            return viewHolder;
        } else if (viewType == 1) {
            View itemView = layoutInflater.inflate(R.layout.layout_ad, parent, false);
            RecyclerView.ViewHolder viewHolder = new AdViewHolder(itemView);
            return viewHolder;
        }
        // getItemViewType only yields 0 or 1, so this null return is not reached through it.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = holder.getItemViewType();

        if (viewType == 0) {
            // Skip the ad rows shown before this position
            int titlePosition = position - Math.round(position / 7);
            // For example, position 8 gives 8 - 8/7 = 7, and position 14 gives 14 - 2 = 12, since
            // positions 6 and 13 are ads; the quotient is already an int, so rounding leaves it
            // unchanged.
            final CountryInfo countryInfo = items.get(titlePosition);

            if (countryInfo.name != null && countryInfo.name.isEmpty()) {
                ((SmsViewHolder)holder).fromView.setText(countryInfo.name);
                ((SmsViewHolder)holder).fromView.setVisibility(View.GONE);
            }

            // A null code or flagUrl skips setText, so a recycled holder keeps the text from its
            // previous item.
            if (countryInfo.code != null) {
                ((SmsViewHolder) holder).smsView.setText(countryInfo.code);
            }

            if (countryInfo.flagUrl != null) {
                ((SmsViewHolder)holder).timeView.setText(countryInfo.flagUrl);
            }

            ((SmsViewHolder) holder).smsView.setOnClickListener(new CopyMessageClickListener(this,countryInfo));

        } else if (viewType == 1) {
            final AdViewHolder vh = (AdViewHolder) holder;

            AdPrefs prefs = AdPrefs.getInstance(activity);

            // Premium is read on every bind, so a change applies the next time an ad row binds.
            boolean adFree = prefs.isPremium();

            if (adFree) {
                vh.adLayout.setVisibility(View.GONE);
            } else {
                // Build the native ad loader for this row and request an ad
                String adUnitId = activity.getString(R.string.native_ad_id);
                c.e.b.a.b.i.j.h(activity, "context cannot be null");
                hn broker = jn.f.b;
                r10 adapterCreator = new r10();
                // A null broker throws NullPointerException here, before any loader is built.
                Objects.requireNonNull(broker);
                ao builder = (ao) new en(broker, activity, adUnitId, adapterCreator).d(activity, false);

                // SmsNativeAdLoadedListener receives this row's holder; NativeAdLoadListener
                // ignores it and ignores load failures.
                SmsNativeAdLoadedListener smsNativeAdLoadedListener = new SmsNativeAdLoadedListener(vh);
                // Each RemoteException in this block is logged and not rethrown, so binding
                // carries on.
                try {
                    builder.U2(new u40(smsNativeAdLoadedListener));
                } catch (RemoteException e) {
                    c.e.b.a.b.k.e_2.Y2("Failed to add google native ad listener", e);
                }

                NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(vh);
                try {
                    builder.i1(new em(nativeAdLoadListener));
                } catch (RemoteException e) {
                    c.e.b.a.b.k.e_2.Y2("Failed to set AdListener.", e);
                }

                lm requestFactory = lm.a;
                c.e.b.a.a.d_2 adLoader;
                // If building fails, a second loader is built from other arguments, so adLoader is
                // always assigned before the request.
                try {
                    adLoader = new c.e.b.a.a.d_2(activity, builder.b(), requestFactory);
                } catch (RemoteException e) {
                    c.e.b.a.b.k.e_2.I2("Failed to build AdLoader.", e);
                    iq stubLoader = new iq();
                    adLoader = new c.e.b.a.a.d_2(activity, new hq(stubLoader), requestFactory);
                }

                // A new request is sent on every bind of an ad row, so rebinding the same position
                // requests another ad.
                tp requestBuilder = new tp();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                up adRequest = new up(requestBuilder);
                try {
                    adLoader.c_4.V(adLoader.a.a(adLoader.b, adRequest));
                } catch (RemoteException e) {
                    c.e.b.a.b.k.e_2.I2("Failed to load ad.", e);
                }
            }

        }
    }

}
