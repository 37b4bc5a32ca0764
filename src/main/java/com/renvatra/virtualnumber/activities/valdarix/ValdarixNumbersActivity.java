/*
 * Lists the numbers for one country. The country id from the "country_id" extra is appended to a
 * URL prefix returned by a native method and fetched with Volley through a request queue created
 * on first use. Results go to NumbersResponseListener or NumbersErrorListener, which receive this
 * activity. The refresh button is hidden and only the back button gets this activity as its click
 * listener, so the load normally runs once from onCreate.
 */
package com.renvatra.virtualnumber.activities.valdarix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.cache.StringRequest;
import app.ui.messages.NumberAdapter;
import app.model.ValdarixNumber;
import app.net.proxy.ProxyHurlStack;
import app.valdarix.NumbersAdapterCallback;
import app.valdarix.NumbersErrorListener;
import app.valdarix.NumbersResponseListener;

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

public class ValdarixNumbersActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null when the "country_id" extra is absent.
     */
    public String countryId;

    public List<ValdarixNumber> numbers;

    public RecyclerView numbersList;

    public NumberAdapter adapter;

    public LinearLayoutManager layoutManager;

    public ProgressBar progressBar;

    public RequestQueue requestQueue;

    public ValdarixNumbersActivity() {
        // Creates a list that is never stored
        new ArrayList<>();
    }

    public final void loadNumbers() {
        progressBar.setVisibility(View.VISIBLE);
        // Any earlier list object is discarded at the start of each load.
        numbers = new ArrayList<>();
        // One queue per screen: loads and refreshes reuse its dispatcher threads.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, new ProxyHurlStack());
        }
        // String.concat throws NullPointerException when countryId is null, so a missing extra
        // fails here before the request is queued. Otherwise a prefix followed by the id "12"
        // yields the prefix with "12" appended.
        final Request<String> stringRequest = new StringRequest(Request.Method.GET,
                valdarixNumberU().concat(countryId),
                new NumbersResponseListener(this), new NumbersErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() {
                // Returns no extra headers.
                final Map<String, String> headerMap = new HashMap<>();
                return headerMap;
            }

            @Override
            public Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        // This allows a 10,000 ms first timeout and one retry. With multiplier 1f the retry
        // timeout grows by 10,000 × 1 to 20,000 ms, giving at most two attempts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10_000, 1, 1f));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        AppUtils.releaseResources();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valdarix_number);
        Intent intent = getIntent();
        // The hasExtra guard keeps countryId null instead of reading a missing value.
        if (intent.hasExtra("country_id"))
            countryId = intent.getStringExtra("country_id");
        adapter = new NumberAdapter(this, new NumbersAdapterCallback(this));
        numbersList = findViewById(R.id.apn_rv);
        progressBar = findViewById(R.id.apn_pb);
        // Hiding the refresh button means the refresh branch in onClick is not reached from this
        // screen's layout.
        findViewById(R.id.ab_refresh_iv).setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        numbersList.setLayoutManager(layoutManager);
        numbersList.setAdapter(adapter);
        // This must follow the progressBar lookup, because loadNumbers makes that view visible
        // first.
        loadNumbers();
        findViewById(R.id.ab_back_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.ab_refresh_iv) {
            loadNumbers();
        } else if (id == R.id.ab_back_iv) {
            onBackPressed();
        }
    }

    static {
        // A static initializer runs at class initialization wherever it appears in the class, so
        // the native method is bound before first use.
        System.loadLibrary("native-lib");
    }

    // Returns the numbers request URL prefix from the native library
    public static native String valdarixNumberU();
}
