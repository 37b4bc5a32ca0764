/*
 * Lists received SMS messages in a RecyclerView, with the sender, the time as HH:mm in UTC, and
 * the body. Tapping a row shows the full body in a short toast, and the context for the toast
 * comes from the listener. The listener must be an SmsAdapterCallback. The context argument of the
 * constructor is not stored.
 */
package app.ui.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.SmsMessage;
import app.valdarix.SmsAdapterCallback;

import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SmsListener listener;
    /**
     * Callers fill or replace this list; each row is bound from the element at its position.
     */
    public List<SmsMessage> messages = new ArrayList<>();

    public interface SmsListener {
    }

    public class SmsViewHolder extends RecyclerView.ViewHolder {
        public TextView senderText;
        public TextView timeText;
        public TextView bodyText;

        public SmsViewHolder(View view) {
            super(view);
            senderText = view.findViewById(R.id.from);
            timeText = view.findViewById(R.id.time);
            bodyText = view.findViewById(R.id.sms);
            view.setOnClickListener(new ShowMessageListener(this));
        }

        void showMessage(View view) {
            SmsMessage message = messages.get(getAdapterPosition());
            // Casting the listener to SmsAdapterCallback throws if any other SmsListener was
            // given.
            ValdarixSmsActivity activity = ((SmsAdapterCallback) listener).activity;
            // Adding the body to an empty string turns a null body into the text "null" instead of
            // failing.
            Toast.makeText(activity, "" + message.body, Toast.LENGTH_SHORT).show();
        }
    }

    public SmsAdapter(Context context, SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cust_sms, parent, false);
        return new SmsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmsMessage message = messages.get(position);
        SmsViewHolder numberHolder = (SmsViewHolder) holder;
        numberHolder.senderText.setText(message.sender);
        TextView timeText = numberHolder.timeText;
        long receivedAt = message.receivedAt;
        // receivedAt is read as epoch milliseconds; for example, 90,000,000 ms is 25 hours and is
        // shown as 01:00.
        DateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        // Times are formatted in UTC rather than the device's zone, so every device shows the same
        // time.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeText.setText(format.format(new Date(receivedAt)));
        numberHolder.bodyText.setText(message.body);
    }
}
