package app.ui.listeners;

import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AdPrefs;
import app.model.NumberExtra;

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

/**
 * Lists the messages of a number with one native ad row after every six message rows. Each
 * message keeps its sender in number, its text in countryCode and its time in label.
 */
public class SmsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<NumberExtra> messages;

    public SmsAdapter2(Activity activity, List<NumberExtra> messages) {
        this.activity = activity;
        // Held by reference: the activity fills this list and then notifies the adapter.
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // One ad row per six messages with a message after them, as in NumbersAdapter; no ad row
        // without messages.
        return messages.size() + (messages.size() - 1) / 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 6, 13, 20 and so on are ads.
        return (position + 1) % 7 == 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 1) {
            return new AdViewHolder(inflater.inflate(R.layout.layout_ad, parent, false));
        }
        return new SmsViewHolder(inflater.inflate(R.layout.cust_sms, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            bindAd(activity, ((AdViewHolder) holder).adContainer, new ListNativeAdBinder((AdViewHolder) holder));
            return;
        }
        // Subtracts the ad rows above this position: row 15 shows message 13.
        NumberExtra message = messages.get(position - position / 7);
        SmsViewHolder smsHolder = (SmsViewHolder) holder;
        smsHolder.fromView.setText(message.number);
        smsHolder.smsView.setText(message.countryCode);
        smsHolder.timeView.setText(message.label);
        smsHolder.smsView.setOnClickListener(new CopyMessageTextListener(this, message));
    }

    /**
     * Collapses the ad row for premium users; otherwise builds a native ad loader for the row and
     * requests an ad, which the binder puts into the container once it loads. Shared by the ad
     * rows of this package's adapters.
     */
    static void bindAd(Activity activity, FrameLayout adContainer, c.e.b.a.a.z.b_2.c_2 binder) {
        if (AdPrefs.getInstance(activity).isPremium()) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        String adUnitId = activity.getString(R.string.native_ad_id);
        c.e.b.a.b.i.j.h(activity, "context cannot be null");
        hn client = Objects.requireNonNull(jn.f.b);
        ao builder = (ao) new en(client, activity, adUnitId, new r10()).d(activity, false);
        // A RemoteException at any step is only logged, and the later steps still run.
        try {
            builder.U2(new u40(binder));
        } catch (RemoteException e) {
            c.e.b.a.b.k.e_2.Y2("Failed to add google native ad listener", e);
        }
        try {
            builder.i1(new em(new EmptyAdListener(null)));
        } catch (RemoteException e) {
            c.e.b.a.b.k.e_2.Y2("Failed to set AdListener.", e);
        }
        c.e.b.a.a.d_2 adLoader;
        try {
            adLoader = new c.e.b.a.a.d_2(activity, builder.b(), lm.a);
        } catch (RemoteException e) {
            c.e.b.a.b.k.e_2.I2("Failed to build AdLoader.", e);
            adLoader = new c.e.b.a.a.d_2(activity, new hq(new iq()), lm.a);
        }
        tp requestBuilder = new tp();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        try {
            adLoader.c_4.V(adLoader.a.a(adLoader.b, new up(requestBuilder)));
        } catch (RemoteException e) {
            c.e.b.a.b.k.e_2.I2("Failed to load ad.", e);
        }
    }

    public class SmsViewHolder extends RecyclerView.ViewHolder {
        public TextView fromView;
        public TextView timeView;
        public TextView smsView;

        public SmsViewHolder(View itemView) {
            super(itemView);
            fromView = itemView.findViewById(R.id.from);
            timeView = itemView.findViewById(R.id.time);
            smsView = itemView.findViewById(R.id.sms);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binder reaches the activity through this reference to inflate the ad layout.
         */
        final SmsAdapter2 adapter = SmsAdapter2.this;
        public FrameLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adLayout);
        }
    }
}
