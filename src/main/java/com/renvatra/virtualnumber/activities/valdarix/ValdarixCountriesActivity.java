/*
 * Fetches a country list with Volley from a URL returned by a native method and shows it in a
 * vertical RecyclerView. loadCountries creates the request queue on first use with a
 * ProxyHurlStack and sends a GET with empty headers and parameters. Results go to
 * CountriesResponseListener or CountriesErrorListener, both of which receive this activity. The
 * back and refresh buttons are routed through onClick, and the initial load runs from onCreate.
 */
package com.renvatra.virtualnumber.activities.valdarix;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.cache.StringRequest;
import app.ui.listeners.CountriesAdapter;
import app.model.CountryEntry;
import app.net.proxy.ProxyHurlStack;
import app.valdarix.CountriesAdapterCallback;
import app.valdarix.CountriesErrorListener;
import app.valdarix.CountriesResponseListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValdarixCountriesActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        // Loading in the static initializer binds the native method before any call. If the
        // library cannot be loaded, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    // Returns the countries request URL from the native library
    public static native String valdarixCountryU();

    /**
     * Replaced by a fresh list on every load, and not passed to CountriesAdapter, so the adapter
     * holds no reference to it.
     */
    public List<CountryEntry> countries;

    public RecyclerView countriesList;

    public ProgressBar progressBar;

    public CountriesAdapter adapter;

    public RequestQueue requestQueue;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ab_back_iv) {
            onBackPressed();
        } else if (id == R.id.ab_refresh_iv) {
            loadCountries();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valdarix_countries);
        progressBar = findViewById(R.id.apc_pb);
        countries = new ArrayList<>();
        countriesList = findViewById(R.id.apc_rv);
        // This tells RecyclerView that content changes do not alter its own size, which lets it
        // skip relayout of the view itself.
        countriesList.setHasFixedSize(true);
        countriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CountriesAdapter(this, new CountriesAdapterCallback(this));
        countriesList.setAdapter(adapter);
        findViewById(R.id.ab_back_iv).setOnClickListener(this);
        findViewById(R.id.ab_refresh_iv).setOnClickListener(this);
        // The first load runs after the views and listeners are set, and loadCountries needs
        // progressBar already assigned.
        loadCountries();
    }

    @Override
    public void onBackPressed() {
        AppUtils.releaseResources();
        finish();
    }

    public final void loadCountries() {
        progressBar.setVisibility(View.VISIBLE);
        // Any earlier list object is dropped here rather than cleared in place.
        countries = new ArrayList<>();
        // One queue per screen: loads and refreshes reuse its dispatcher threads.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, new ProxyHurlStack());
        }
        // The URL is fetched from the native method on every call, not cached in a field.
        final Request<String> stringRequest = new StringRequest(Request.Method.GET, valdarixCountryU(),
                new CountriesResponseListener(this), new CountriesErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() {
                final Map<String, String> headerMap = new HashMap<>();
                return headerMap;
            }

            @Override
            public Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        // The values 10_000, 1 and 1f are attached before the request is handed to the queue.
        // Setting them after add() might not affect a request that has already started.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10_000, 1, 1f));
        // Volley sends the request on its dispatcher threads and, by default, delivers the
        // listener callbacks on the main thread.
        requestQueue.add(stringRequest);
    }
}
