/*
 * RecyclerView adapter that interleaves scraped message rows with native ad rows, using the same
 * layout rule as NumberAdapter. Every seventh position is an ad, and other positions map back to a
 * message index. Ad rows are handed to SmsAdapter2.bindAd with a MessageNativeAdBinder. Message
 * rows show sender, text and time, and only the text view reacts to taps.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CountryInfo;

import com.renvatra.virtualnumber.R;

import java.util.List;

/**
 * Lists scraped messages with one native ad row after every six message rows. Each message keeps
 * its sender in name, its text in code and its time in flagUrl.
 */
public class SmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<CountryInfo> messages;

    public SmsAdapter(Activity activity, List<CountryInfo> messages) {
        this.activity = activity;
        // Held by reference: the activity adds pages to this list and then notifies the adapter.
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // Twelve messages give 12 + 11/6 = 13 rows, with an ad at position 6. An empty list gives
        // 0, because -1/6 truncates to 0.
        return messages.size() + (messages.size() - 1) / 6;
    }

    @Override
    public int getItemViewType(int position) {
        // With 13 rows, only position 6 is an ad, so the count above and this rule agree.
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
        // The holder's own view type is checked rather than the position, and the holder type was
        // fixed by onCreateViewHolder, so the cast below matches.
        if (holder.getItemViewType() == 1) {
            SmsAdapter2.bindAd(activity, ((AdViewHolder) holder).adContainer,
                    new MessageNativeAdBinder((AdViewHolder) holder));
            return;
        }
        // Position 12 shows message 11, because one ad row sits above it.
        CountryInfo message = messages.get(position - position / 7);
        SmsViewHolder smsHolder = (SmsViewHolder) holder;
        smsHolder.fromView.setText(message.name);
        smsHolder.smsView.setText(message.code);
        smsHolder.timeView.setText(message.flagUrl);
        // Only taps on the message text reach CopyMessageListener; sender and time stay inert. A
        // new listener per bind keeps a recycled row bound to its current message.
        smsHolder.smsView.setOnClickListener(new CopyMessageListener(this, message));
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
        final SmsAdapter adapter = SmsAdapter.this;
        public FrameLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adLayout);
        }
    }
}
