/*
 * Shows the messages of one number: the country_name and number extras fill the header and flag,
 * and loadSms sends a GET to the native crickSmsU URL with the number appended, through a Volley
 * queue on ProxyHurlStack. SmsResponseListener, SmsErrorListener, SmsScrollListener, the back and
 * retry listeners and SmsAdListener all receive this activity and can reach its public fields,
 * smsItems being the list the adapter shows. Each load resets paging before fetching. Banner and
 * interstitial handling follow the shared AdPrefs count as on the numbers screen.
 */
package com.renvatra.virtualnumber.activities.zalsarel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.cache.StringRequest;

import app.zalsarel.BackClickListener;
import app.zalsarel.RetryClickListener;
import app.zalsarel.SmsAdListener;
import app.zalsarel.SmsAdapter;
import app.zalsarel.SmsErrorListener;
import app.zalsarel.SmsResponseListener;
import app.zalsarel.SmsScrollListener;
import app.model.AdPrefs;
import app.model.CountryInfo;
import app.ads.interstitial.InterstitialAdManager;
import app.net.proxy.ProxyHurlStack;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrickSmsActivity extends AppCompatActivity {

    /**
     * Native call; the static block loads native-lib at class initialisation, before this can be
     * called.
     */
    public static native String crickSmsU();

    /**
     * Starts empty, so without extras the URL is the base alone; if extras exist but lack number,
     * getString returns null and the URL ends in the text null.
     */
    public String number = "";
    public boolean loading = true;
    public int firstVisibleItem, totalItemCount, visibleItemCount;
    public int pageIndex = 0;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ProgressBar progressBar;
    public SmsAdapter adapter;
    public ArrayList<CountryInfo> smsItems = new ArrayList<>();
    public List<CountryInfo> smsList;
    public List<List<CountryInfo>> smsPages;
    public AdPrefs session;

    static {
        System.loadLibrary("native-lib");
    }

    public AdView adView;
    public InterstitialAd interstitialAd;
    public RequestQueue queue;

    /**
     * Resets every paging input before fetching: smsItems is emptied, pageIndex goes back to 0 and
     * the adapter is told, so a reload shows an empty list under the progress bar until the
     * response arrives.
     */
    public final void loadSms() {
        progressBar.setVisibility(View.VISIBLE);
        smsList = new ArrayList<>();
        smsItems.clear();
        pageIndex = 0;
        // Notifying right after the clear keeps the RecyclerView from holding positions for items
        // that are gone.
        adapter.notifyDataSetChanged();
        // One queue per screen: loads and refreshes reuse its dispatcher threads.
        if (queue == null) {
            queue = Volley.newRequestQueue(this, new ProxyHurlStack());
        }
        // Example: with number 12345 the request URL is crickSmsU() followed directly by 12345,
        // with no separator added here.
        Request<String> request = new StringRequest(Request.Method.GET, crickSmsU() + number,
            new SmsResponseListener(this), new SmsErrorListener(this)) {

            @Override public Map<String, String> getHeaders() {
                return new HashMap<>();
            }

            @Override public Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        // Set the retry policy
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        // With the policy above, the first attempt times out at 10 s and the one retry at 20 s
        // before SmsErrorListener is called.
        queue.add(request);
    }

    @Override public void onBackPressed() {
        AppUtils.releaseResources();
        // Shows only a loaded ad and then clears the prefs with no count check; otherwise the
        // screen finishes.
        if(interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            session.clearPrefs();
        } else {
            finish();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crick_sms);

        session = AdPrefs.getInstance(this);
        // loadSms replaces this list again, so this only covers code that reads smsList before
        // that call.
        smsList = new ArrayList<>();
        ImageView flag = findViewById(R.id.md_flag_iv);
        TextView txtNumber = findViewById(R.id.md_number_tv);
        TextView country = findViewById(R.id.md_country_tv);
        ImageView refresh = findViewById(R.id.ab_refresh_iv);
        progressBar = findViewById(R.id.csa_progress_bar);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String countryName = bundle.getString("country_name");
            number = bundle.getString("number");

            // The country text and flag are set only when country_name is present.
            if (countryName != null) {
                country.setText(countryName);
                flag.setImageResource(app.util.CountryFlags.getFlagResource(countryName));
            }

            if (number != null) {
                txtNumber.setText(number);
            }
        }

        recyclerView = findViewById(R.id.csa_rv);
        ImageView back = findViewById(R.id.ab_back_iv);
        back.setOnClickListener(new BackClickListener(this));

        adapter = new SmsAdapter(this, smsItems);
        layoutManager = new LinearLayoutManager(1, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Has to come after the adapter and progressBar exist, since loadSms uses both at once.
        loadSms();

        refresh.setOnClickListener(new RetryClickListener(this));

        recyclerView.addOnScrollListener(new SmsScrollListener(this));

        if(!session.isPremium()) {
            // adView stays null for premium users, and onDestroy checks for that.
            adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

            // Find the Ad Container
            LinearLayout adContainer = findViewById(R.id.fb_banner_container);

            // Add the ad view to your activity layout
            adContainer.addView(adView);

            // Request an ad
            adView.loadAd();

            SmsAdListener adListener = new SmsAdListener(this);

            // This second load carries SmsAdListener.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }

    public final void showToast(String message) {
        // Prefixing an empty string turns a null message into the text null instead of passing
        // null to makeText.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();

        session.incrementCount(1);

        if(session.getCount() > 4 && !session.isPremium()) {
            // Each qualifying resume requests a fresh interstitial, replacing the one held before.
            interstitialAd = InterstitialAdManager.getInstance(this).loadInterstitialAd();
        }
    }
}
