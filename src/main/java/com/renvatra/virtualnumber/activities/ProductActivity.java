/*
 * Shows the plan purchase screen and handles purchase results. onCreate disables the choose
 * button, fills a one-item sku list and starts ConnectBillingClientTask on a new thread. It also
 * makes part of the cancellation text a SubscriptionLinkSpan and shows a warning dialog that can't
 * be cancelled. The static loadAllSku checks billingClient.a(): when true it posts
 * ShowViewRunnable and passes an h of type "subs" with the sku list and a SkuDetailsListener to
 * billingClient.c; otherwise it posts BillingNotReadyRunnable. d takes purchase results and, for
 * the plan sku, hands unacknowledged purchases' tokens to the client and shows a toast.
 */
package com.renvatra.virtualnumber.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a_2;
import c.b.a.a.b_2;
import c.b.a.a.c_2;
import c.b.a.a.f;
import c.b.a.a.g;
import c.b.a.a.h;
import c.b.a.a.n;
import c.b.a.a.r;
import c.b.a.a.s;

import app.billing.BillingNotReadyRunnable;
import app.billing.ConnectBillingClientTask;
import app.billing.DismissDialogListener;
import app.billing.OpenHelpClickListener;
import app.billing.PurchaseAcknowledgeListener;
import app.billing.ShowViewRunnable;
import app.billing.SkuDetailsListener;
import app.billing.SubscriptionLinkSpan;
import app.model.AdPrefs;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductActivity extends AppCompatActivity implements g, View.OnClickListener {

    public static final int DEFAULT_STATE = 0;
    public SkuDetails skuDetails;
    /**
     * No code in this class assigns it; loadAllSku and d both call it, so it must be set before
     * either runs.
     */
    public b_2 billingClient;
    /**
     * Assigned in onResume, not onCreate; d uses it for the toast, so a purchase result arriving
     * before the first resume would find it null.
     */
    public AdPrefs premiumManager;
    /**
     * The one sku offered; d ignores purchases whose first sku differs.
     */
    public String planSku = "ma_sms_plans_01";
    public List<String> skuList;
    public TextView cancelText;
    public Button chooseButton;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        setTitle("Buy plan");

        cancelText = findViewById(R.id.pmPlan_d5_tv);
        progressBar = findViewById(R.id.pmPlan_monthly_pb);
        chooseButton = findViewById(R.id.pmPlan_choose_btn);
        // Starts disabled; no code in this class enables it.
        chooseButton.setEnabled(false);
        chooseButton.setEnabled(false);

        skuList = new ArrayList<>();
        skuList.add(planSku);
        ConnectBillingClientTask connectBillingClientTask = new ConnectBillingClientTask(this);
        // loadAllSku posts its view changes with runOnUiThread, so it can be called from a thread
        // such as this one.
        Thread thread = new Thread(connectBillingClientTask);
        thread.start();

        findViewById(R.id.product_back_iv).setOnClickListener(this);
        findViewById(R.id.product_contact_lav).setOnClickListener(this);

        SpannableString spannableString = new SpannableString(getString(R.string.cancel_sub));
        SubscriptionLinkSpan subscriptionLinkSpan = new SubscriptionLinkSpan(this, "com.renvatra.virtualnumber");
        // The span covers characters 66 through 78 of cancel_sub (the end index 79 is exclusive);
        // a string shorter than 79 characters makes setSpan throw IndexOutOfBoundsException, so
        // editing the text means moving these offsets.
        spannableString.setSpan(subscriptionLinkSpan, 66, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        cancelText.setText(spannableString);
        // LinkMovementMethod is what makes clickable spans in a TextView respond to taps.
        cancelText.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        AlertController.AlertParams alertParams = alertDialogBuilder.P;
        alertParams.mTitle = "Warning!";
        alertParams.mMessage = "Make sure your bank's international transaction service is enabled before buying the product";
        // With cancelable false, back presses and outside taps don't close the dialog; only "Got
        // it", through the shared DismissDialogListener, does.
        alertParams.mCancelable = false;
        DismissDialogListener dismissDialogListener = DismissDialogListener.INSTANCE;
        alertParams.mPositiveButtonText = "Got it";
        alertParams.mPositiveButtonListener = dismissDialogListener;
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();

        premiumManager = AdPrefs.getInstance(this);

        // Runs on every resume, with premiumManager fetched again each time.
        premiumManager.incrementCount(1);
    }

    @Override
    public void onBackPressed() {
        // Back always starts IntroActivity and finishes this screen, mirroring IntroActivity
        // finishing itself when it opened this one.
        AppUtils.releaseResources();
        Intent navigateToIntro = new Intent(this, IntroActivity.class);
        startActivity(navigateToIntro);
        finish();
    }

    @Override
    public void d(f billingResult, List<Purchase> purchases) {
        // Only a result code of 0 with a non-null list is handled; any other code or a null list
        // does nothing.
        if (billingResult.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only the first sku of each purchase is compared, so the list from purchase.a()
                // must be non-empty or get(0) throws.
                String mySku = (String) purchase.a().get(0);
                if (mySku.equals(planSku)) {
                    int stateOfPurchase = getStateOfPurchase(purchase);
                    if (stateOfPurchase == 1) {
                        // optBoolean defaults to true, so a purchase with no "acknowledged" key
                        // counts as acknowledged and skips this block, though the toast still
                        // shows.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            JSONObject jsonObject = purchase.c;
                            // Reads "token" and falls back to "purchaseToken"; with neither
                            // present the inner optString yields an empty string, which the
                            // isEmpty branch below reports.
                            String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            a_2 acknowledgeParams = new a_2();
                            acknowledgeParams.a = purchaseToken;
                            PurchaseAcknowledgeListener purchaseAcknowledgeListener = new PurchaseAcknowledgeListener(this);
                            // Acknowledge the purchase, reporting any failure to the listener
                            c_2 client = (c_2) billingClient;
                            f acknowledgeResult;
                            // The checks run in order: client.a() false, empty token, then
                            // client.k false, each reporting a fixed result from n straight to the
                            // listener. Otherwise client.h gets an s, 30000L, an r and client.e(),
                            // and client.g() is reported here only when h returns null.
                            if (!client.a()) {
                                acknowledgeResult = n.l;
                                purchaseAcknowledgeListener.a(acknowledgeResult);
                            } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                c.e.b.a.e.e.a_2.f("BillingClient", "Please provide a valid purchase token.");
                                acknowledgeResult = n.i;
                                purchaseAcknowledgeListener.a(acknowledgeResult);
                            } else if (!client.k) {
                                acknowledgeResult = n.b;
                                purchaseAcknowledgeListener.a(acknowledgeResult);
                            } else if (client.h(new s(client, acknowledgeParams, purchaseAcknowledgeListener), 30000L,
                                    new r(purchaseAcknowledgeListener), client.e()) == null) {
                                acknowledgeResult = client.g();
                                purchaseAcknowledgeListener.a(acknowledgeResult);
                            }
                        }
                        // Shows for every matching purchase whose state maps to 1, whether or not
                        // this call had to handle its acknowledgement.
                        premiumManager.showToast("Purchase done");
                    }
                }
            }
        }
    }

    private int getStateOfPurchase(Purchase purchase) {
        int i;
        // A missing purchaseState defaults to 1. Every value except 4 maps to 1 and 4 maps to 2,
        // so 0 gives 1 and is handled, while 4 gives 2 and d skips the purchase.
        int purchaseState = purchase.c.optInt("purchaseState", 1);
        if (purchaseState != 4) {
            i = 1;
        } else {
            i = 2;
        }
        return i;
    }

    /**
     * Touches views only through runOnUiThread, so it can be called off the main thread; any
     * exception, including one from a null billingClient, is caught and only logged.
     */
    public static void loadAllSku(final ProductActivity productActivity) {
        try {
            if (productActivity.billingClient.a()) {
                productActivity.runOnUiThread(new ShowViewRunnable(productActivity));
                // Copies skuList so the list handed to the client is a separate object from the
                // activity's field.
                List<String> skuList = new ArrayList<>(productActivity.skuList);
                h params = new h();
                params.a = "subs";
                params.b = skuList;
                SkuDetailsListener skuDetailsListener = new SkuDetailsListener(productActivity);
                productActivity.billingClient.c(params, skuDetailsListener);
            } else {
                productActivity.runOnUiThread(new BillingNotReadyRunnable(productActivity));
            }
        } catch (Exception e) {
            Log.d("ProductActivity", "loadAllSku: " + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.product_back_iv) {
            onBackPressed();
        } else if (id == R.id.product_contact_lav) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            AlertController.AlertParams alertParams = alertDialogBuilder.P;
            alertParams.mTitle = "Payment declined";
            alertParams.mMessage = "We can help you fix the problem if your payment is declined when you try to buy our premium plan.";
            alertParams.mCancelable = true;
            OpenHelpClickListener openHelpClickListener = new OpenHelpClickListener(this);
            alertParams.mPositiveButtonText = "Solve issue";
            alertParams.mPositiveButtonListener = openHelpClickListener;
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.show();
        }
    }
}
