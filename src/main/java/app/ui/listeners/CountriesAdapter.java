/*
 * RecyclerView adapter that binds one country row per CountryEntry. It puts the name into a text
 * view and passes the flag URL down a loading chain into the row's image view. Row clicks go
 * through OpenValdarixListener, which the view holder installs once. That listener reaches this
 * adapter through the holder's outer reference. countries is a plain public list, so whoever
 * replaces its contents must notify the adapter.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CountryEntry;

import c.d.a.h;
import c.d.a.i;

import com.renvatra.virtualnumber.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per country, with its name and flag icon; the list starts empty and is replaced
 * once the countries are loaded.
 */
public class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public CountriesListener listener;
    /**
     * Starts empty, so getItemCount is 0 until the list is filled.
     */
    public List<CountryEntry> countries = new ArrayList<>();

    public interface OnCountryClickListener {
    }

    public interface CountriesListener extends OnCountryClickListener {
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives OpenValdarixListener a path from the holder back to this adapter's listener and
         * countries.
         */
        final CountriesAdapter adapter = CountriesAdapter.this;
        public ImageView flagImage;
        public TextView nameText;

        public CountryViewHolder(View view) {
            super(view);
            flagImage = view.findViewById(R.id.cust_countries_flag_iv);
            nameText = view.findViewById(R.id.cust_countries_name_tv);
            // Attached once per holder; the listener reads the clicked row's country at click time.
            view.setOnClickListener(new OpenValdarixListener(this));
        }
    }

    public CountriesAdapter(Context context, CountriesListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cust_countries, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryEntry country = countries.get(position);
        CountryViewHolder countryHolder = (CountryViewHolder) holder;
        countryHolder.nameText.setText(country.name);
        // The chain is rebuilt on every bind, so a recycled holder receives the current row's
        // flagUrl and image view rather than those of the row it showed before.
        i loader = c.d.a.b_2.d(context);
        new h(loader.k_2, loader, Drawable.class, loader.l).y(country.flagUrl).a(c.d.a.q.f.r()).x(countryHolder.flagImage);
    }
}
