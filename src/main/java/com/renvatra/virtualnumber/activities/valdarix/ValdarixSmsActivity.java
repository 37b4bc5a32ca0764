/*
 * Shows SMS messages for one number whose id, country and formatted number arrive as intent
 * extras. Loading runs on a new thread through SmsLoadTask, which is handed this activity and so
 * can reach its public list, adapter, queue and numberId. Refresh starts another such thread, back
 * releases resources and finishes, and showToast offers a short message helper.
 */
package com.renvatra.virtualnumber.activities.valdarix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.messages.SmsAdapter;
import app.model.SmsMessage;
import app.valdarix.SmsAdapterCallback;
import app.valdarix.SmsLoadTask;

import com.android.volley.RequestQueue;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ValdarixSmsActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        // The native library loads at class initialization, before valdarixSmsU can be called.
        System.loadLibrary("native-lib");
    }

    public static native String valdarixSmsU();

    public final static int DEFAULT_STATE = 0;

    public List<SmsMessage> messages;

    /**
     * Stays 0 when the "valdarix_number_id" extra is absent.
     */
    public long numberId;

    public ProgressBar progressBar;

    public RecyclerView smsList;

    public SmsAdapter adapter;

    /**
     * Not assigned anywhere in this class, so it starts as null.
     */
    public RequestQueue queue;

    public final void showToast(String toastContent) {
        // Concatenating with "" turns a null argument into the text "null" instead of throwing.
        Toast.makeText(this, "" + toastContent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        AppUtils.releaseResources();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valdarix_sms);
        messages = new ArrayList<>();
        final TextView numberTv = findViewById(R.id.md_number_tv);
        final TextView countryTv = findViewById(R.id.md_country_tv);
        progressBar = findViewById(R.id.aps_progress_bar);
        Intent intent = getIntent();
        if (intent.hasExtra("valdarix_number_id")) {
            // getLongExtra returns the default 0 if the extra was stored as a different type, such
            // as an int.
            numberId = intent.getLongExtra("valdarix_number_id", 0);
            final String countryId = intent.getStringExtra("valdarix_country_id");
            final String number = intent.getStringExtra("valdarix_formatted_id");
            // The country view is filled with the raw country id string, not a looked-up name.
            if (countryId != null) countryTv.setText(countryId);
            if (number != null) numberTv.setText(number);
        }
        adapter = new SmsAdapter(this, new SmsAdapterCallback(this));
        smsList = findViewById(R.id.aps_rv);
        smsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // DefaultItemAnimator animates item insertions, removals and changes in the list.
        smsList.setItemAnimator(new DefaultItemAnimator());
        smsList.setAdapter(adapter);
        // A load starts even when the number extra is missing, in which case numberId is 0.
        new Thread(new SmsLoadTask(this)).start();
        findViewById(R.id.ab_refresh_iv).setOnClickListener(this);
        findViewById(R.id.ab_back_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Each tap starts another loader thread, and earlier loads are not stopped.
        if (id == R.id.ab_refresh_iv)
            new Thread(new SmsLoadTask(this)).start();
        else if (id == R.id.ab_back_iv)
            onBackPressed();

    }
}
