/*
 * RecyclerView adapter that interleaves scraped number rows with native ad rows. getItemCount,
 * getItemViewType and onBindViewHolder share one layout rule: every seventh position is an ad, and
 * the other positions map back to list indexes. Number rows wire their SMS and copy buttons to
 * listeners that receive this adapter and the record. Ad rows go to SmsAdapter2.bindAd, which
 * hides them for premium users and otherwise requests an ad per bind.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CountryRecord;
import app.util.CountryFlags;

import com.renvatra.virtualnumber.R;

import java.util.List;

/**
 * Lists scraped numbers with one native ad row after every six number rows. Each record keeps the
 * link of its messages page in name, the number in code and the country in flagUrl.
 */
public class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<CountryRecord> numbers;
    /**
     * Set by the activity after construction; OpenScrapSmsListener starts the SMS screen from it.
     */
    public ScrapNumbersAdapterListener callback;

    public interface ScrapNumbersAdapterListener {
    }

    public NumberAdapter(Activity activity, List<CountryRecord> numbers) {
        this.activity = activity;
        // Held by reference: the activity adds pages to this list and then notifies the adapter.
        this.numbers = numbers;
    }

    @Override
    public int getItemCount() {
        // Integer division truncates toward zero, so an empty list gives 0 + (-1)/6 = 0 rows. Six
        // numbers give 6 rows with no trailing ad. Seven give 8, and thirteen give 15.
        return numbers.size() + (numbers.size() - 1) / 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 6, 13, 20 and so on are ad rows; every other position is a number row.
        return (position + 1) % 7 == 0 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 1) {
            // Both holder types share this adapter's view types, so RecyclerView recycles ad rows
            // only into ad positions.
            return new AdViewHolder(inflater.inflate(R.layout.layout_ad, parent, false));
        }
        return new NumberViewHolder(inflater.inflate(R.layout.cust_numbers, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            // Each bind of an ad row starts a new ad request for the container, including when a
            // recycled holder is rebound.
            SmsAdapter2.bindAd(activity, ((AdViewHolder) holder).adContainer,
                    new ScrapNativeAdBinder((AdViewHolder) holder));
            return;
        }
        // Subtracts the ad rows above this position; for example, position 8 shows number 7, and
        // position 14 shows number 12.
        CountryRecord item = numbers.get(position - position / 7);
        NumberViewHolder numberHolder = (NumberViewHolder) holder;
        numberHolder.numberText.setText(item.code);
        // The country name held in flagUrl serves both as the displayed text and as the key for
        // the bundled flag drawable.
        numberHolder.countryText.setText(item.flagUrl);
        numberHolder.flagImage.setImageResource(CountryFlags.getFlagResource(item.flagUrl));
        // Fresh listeners capture this row's record, so a recycled holder never acts on the number
        // it showed earlier.
        numberHolder.smsButton.setOnClickListener(new OpenScrapSmsListener(this, item));
        numberHolder.copyButton.setOnClickListener(new CopyScrapNumberListener(this, item));
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView countryText;
        public ImageView flagImage;
        public Button smsButton;
        public Button copyButton;

        public NumberViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.cust_number_number_tv);
            countryText = itemView.findViewById(R.id.cust_country_tv);
            flagImage = itemView.findViewById(R.id.cust_country_flag_iv);
            smsButton = itemView.findViewById(R.id.cust_getSMS_btn);
            copyButton = itemView.findViewById(R.id.cust_copy_btn);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        final NumberAdapter adapter = NumberAdapter.this;
        public FrameLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adLayout);
        }
    }
}
