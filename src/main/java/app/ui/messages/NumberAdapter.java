package app.ui.messages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ValdarixNumber;
import app.valdarix.NumbersAdapterCallback;

import c.d.a.h;
import c.d.a.i;

import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

import java.util.ArrayList;
import java.util.List;

public class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public NumberListener listener;
    /**
     * Callers replace or fill this list directly; getItemCount and binding read it as it is.
     */
    public List<ValdarixNumber> numbers = new ArrayList<>();

    public interface NumberListener {
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {
        public TextView countryText;
        public TextView numberText;
        public ImageView flagImage;
        public Button smsButton;
        public Button copyButton;

        public NumberViewHolder(View view) {
            super(view);
            countryText = view.findViewById(R.id.cust_country_tv);
            numberText = view.findViewById(R.id.cust_number_number_tv);
            flagImage = view.findViewById(R.id.cust_country_flag_iv);
            smsButton = view.findViewById(R.id.cust_getSMS_btn);
            copyButton = view.findViewById(R.id.cust_copy_btn);
            // The listeners keep this holder, so a click reads the holder's current adapter
            // position rather than a position captured when it was bound.
            smsButton.setOnClickListener(new OpenSmsListener(this));
            copyButton.setOnClickListener(new CopyNumberListener(this));
        }

        void onClickSms(View view) {
            // getAdapterPosition gives the row's current index in numbers at click time.
            ValdarixNumber number = numbers.get(getAdapterPosition());
            // Casting the listener to NumbersAdapterCallback throws if any other NumberListener
            // was passed in.
            Activity activity = ((NumbersAdapterCallback) listener).activity;
            Intent intent = new Intent(activity, ValdarixSmsActivity.class);
            intent.putExtra("valdarix_number_id", number.id);
            intent.putExtra("valdarix_country_id", number.countryCode);
            intent.putExtra("valdarix_formatted_id", number.formattedNumber);
            activity.startActivity(intent);
        }

        void onClickCopy(View view) {
            // Copies the text shown on the row, which is the formatted number set in
            // onBindViewHolder.
            app.util.CountryFlags.copyToClipboard(context, numberText.getText().toString());
            app.util.CountryFlags.showToast(context, context.getString(R.string.phone_number_copied));
        }
    }

    public NumberAdapter(Context context, NumberListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cust_numbers, parent, false);
        return new NumberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The country code is shown as the country text and formattedNumber as the number text.
        ValdarixNumber number = numbers.get(position);
        NumberViewHolder numberHolder = (NumberViewHolder) holder;
        numberHolder.countryText.setText(number.countryCode);
        numberHolder.numberText.setText(number.formattedNumber);
        i loader = c.d.a.b_2.d(this.context);
        String iconUrl = number.iconUrl;
        // The number's iconUrl is passed through the loader chain, which ends with this row's
        // flagImage as its target.
        new h(loader.k_2, loader, Drawable.class, loader.l).y(iconUrl).a(c.d.a.q.f.r()).x(numberHolder.flagImage);
    }
}
