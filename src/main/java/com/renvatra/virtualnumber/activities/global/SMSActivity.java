/*
 * Shows the SMS messages for one number named by the intent extras "id", "country_name" and
 * "number", with its flag and number in the header. loadSms decrypts the id with CryptoUtil and
 * runs an SmsListTask that reports to an SmsCallback bound to this activity. When there is no id,
 * or building or running the task throws, it reports a state code straight to that callback.
 * Public fields share the message list, views, adapter and ad state with the listener classes. Ad
 * loading in onResume and the back-press ad follow the same count and premium checks as the home
 * screen.
 */
package com.renvatra.virtualnumber.activities.global;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sms.CryptoUtil;
import app.sms.ProgressListener;
import app.sms.SmsListTask;
import app.ui.listeners.SmsAdapter2;
import app.model.AdPrefs;
import app.model.NumberExtra;
import app.sms.async.BackClickListener;
import app.sms.async.RefreshClickListener;
import app.sms.async.SmsAdEventListener;
import app.sms.async.SmsAdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SMSActivity extends AppCompatActivity {

    public final static int DEFAULT_STATE = 0;

    public List<NumberExtra> messages;

    public InterstitialAd interstitialAd;

    public ProgressBar progressBar;

    public RecyclerView smsList;

    public SmsAdapter2 adapter;

    public LinearLayout errorLayout;

    public TextView errorText;

    public AdPrefs prefs;

    /**
     * Holds the raw "id" extra, which loadSms decrypts before use; it is null when the extra or
     * the whole extras bundle is absent.
     */
    public String numberId;

    public static void showError(SMSActivity activity, String message) {
        activity.smsList.setVisibility(View.GONE);
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.errorText.setText(message);
    }

    /**
     * Shows the progress bar, then either starts a network task or reports a state code at once;
     * all outcomes go through the same SmsCallback.
     */
    public final void loadSms() {
        // The code depends only on whether an id exists. A null id reports 200, while a present id
        // reports 500 only if decrypting or starting the task throws.
        final int numberState = numberId != null ? 500 : 200;


        progressBar.setVisibility(View.VISIBLE);
        final String id = this.numberId;
        final ProgressListener progressListener = new SmsCallback(this);
        if (id != null) {
            // The catch covers decrypt failures and any exception from building or executing the
            // task, and all of them become state 500.
            try {
                final SmsListTask smsListTask
                        = new SmsListTask(CryptoUtil.decrypt(id), progressListener);
                smsListTask.execute();
            } catch (Exception e) {
                progressListener.onProgress(numberState);
            }
        } else {
            // onCreate never reaches this branch, since it calls loadSms only with a non-null id,
            // so only other callers get state 200 without a network task.
            progressListener.onProgress(numberState);
        }
    }

    @Override
    public void onBackPressed() {
        AppUtils.releaseResources();
        if (interstitialAd != null) {
            interstitialAd.show(this);
            prefs.clearPrefs();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        final ImageView flagIv = findViewById(R.id.md_flag_iv);
        final TextView numberTv = findViewById(R.id.md_number_tv);
        final TextView countryTv = findViewById(R.id.md_country_tv);
        final ImageView refreshIv = findViewById(R.id.ab_refresh_iv);
        // Extras can be null when the activity is opened without any, leaving numberId null and
        // the header unfilled.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            numberId = extras.getString("id");
            final String countryName = extras.getString("country_name");
            final String number = extras.getString("number");
            if (countryName != null) {
                countryTv.setText(countryName);
                // The flag is looked up only when a country name exists, so a missing name leaves
                // the flag view unchanged.
                flagIv.setImageResource(app.util.CountryFlags.getFlagResource(countryName));
            }
            if (number != null) {
                numberTv.setText(number);
            }
        }
        smsList = findViewById(R.id.sms_rv);
        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.error_content);
        progressBar = findViewById(R.id.sms_progress_bar);
        findViewById(R.id.ab_back_iv).setOnClickListener(new BackClickListener(this));
        messages = new ArrayList<>();
        smsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SmsAdapter2(this, messages);
        smsList.setAdapter(adapter);
        // now load sms messages
        if (numberId != null)
            loadSms();
        // The refresh listener receives this activity and is attached after the first load has
        // already started.
        refreshIv.setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.banner_parent_ll).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        prefs = AdPrefs.getInstance(this);
        prefs.incrementCount(1);
        // The same rule as the home screen applies: the count must exceed 4 and the user must not
        // be premium before an interstitial is requested.
        if (prefs.getCount() > 4) {
            if (!prefs.isPremium()) {
                b.u.a_2.z(this, SmsAdEventListener.INSTANCE);
                final c.e.b.a.a.e_2.a_2 builder = new c.e.b.a.a.e_2.a_2();
                final c.e.b.a.a.e_2 adRequest = new c.e.b.a.a.e_2(builder);
                InterstitialAd.load(this, getString(R.string.app_interstitial_id), adRequest, new SmsAdLoadCallback(this));
            }
        }
    }
}
