/*
 * Runs the intro screen. It binds activity_intro to IntroBinding, wires its tappable views to one
 * click handler and, for users AdPrefs reports as not premium, adds and loads a banner. Each
 * resume builds an in-app review request, attaches ReviewFlowListener to its result and calls
 * incrementCount(1) on AdPrefs. onClick either opens another activity (the Valdarix list only for
 * premium users) or shows a dialog or share chooser and returns without starting one. onDestroy
 * destroys the banner when one was created.
 */
package com.renvatra.virtualnumber.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.billing.FacebookAdListener;
import app.billing.FeedbackEmailClickListener;
import app.billing.RateAppClickListener;
import app.billing.ReviewFlowListener;
import app.billing.SupportLinkClickListener;
import app.model.AdPrefs;
import app.ui.intro.IntroBinding;

import c.e.b.a.g.y;
import c.e.b.c.a.a.c.i;
import c.e.b.c.a.a.c.r;
import c.e.b.c.a.a.h;
import c.e.b.c.a.a.l;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renvatra.virtualnumber.R;
import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;
import com.renvatra.virtualnumber.activities.global.HomeActivity;
import com.renvatra.virtualnumber.activities.valdarix.ValdarixCountriesActivity;
import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Assigned once in onCreate by casting the produced ViewDataBinding; every click target below
     * is reached through it.
     */
    public IntroBinding binding;
    public AdPrefs premiumManager;
    /**
     * Stays null for premium users because it is only created when isPremium is false; onDestroy
     * relies on that null check.
     */
    public AdView bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // Bind the inflated content view(s) to the generated binding
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // One child takes the single-view path; with several, all children are gathered in layout
        // order and passed together as an array.
        int childCount = contentView.getChildCount();
        ViewDataBinding viewBinding;
        if (childCount == 1) {
            View child = contentView.getChildAt(childCount - 1);
            viewBinding = b.l.d_2.a.b(null, child, R.layout.activity_intro);
        } else {
            View[] children = new View[childCount];
            for (int index = 0; index < childCount; index++) {
                children[index] = contentView.getChildAt(index);
            }
            viewBinding = b.l.d_2.a.c(null, children, R.layout.activity_intro);
        }
        // The cast throws ClassCastException if the binding is of another type, and a null binding
        // fails at the first setOnClickListener below.
        binding = (IntroBinding) viewBinding;

        premiumManager = AdPrefs.getInstance(this);

        binding.globalNumbersText.setOnClickListener(this);
        binding.europeText.setOnClickListener(this);
        binding.ukUsaText.setOnClickListener(this);
        binding.valdarixLayout.setOnClickListener(this);
        binding.rateIcon.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.productText.setOnClickListener(this);
        binding.contactUsText.setOnClickListener(this);
        binding.contactAnimation.setOnClickListener(this);

        // The premium state reaches the binding only here, at creation, not on later resumes.
        binding.setUnlocked(premiumManager.isPremium());

        if (!premiumManager.isPremium()){

            // Created only for non-premium users and added to fb_banner_container before any load
            // is requested.
            bannerAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
            LinearLayout adContainer = findViewById(R.id.fb_banner_container);

// Add the ad view to your activity layout
            adContainer.addView(bannerAdView);

// Request an ad
            bannerAdView.loadAd();

            // This second load carries FacebookAdListener in its config; the earlier loadAd call
            // just above has no listener attached.
            FacebookAdListener adLoadListener = new FacebookAdListener(this);

            // Initiate a request to load an ad.
            bannerAdView.loadAd(
                    bannerAdView.buildLoadAdConfig()
                            .withAdListener(adLoadListener)
                            .build());
        }




    }

    @Override
    public void onResume() {
        super.onResume();

        // Falls back to the activity itself when the application context is null, so the review
        // objects always get a non-null context.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        // A new reviewManager is built on every resume, and this same object is later given to
        // ReviewFlowListener.
        h reviewManager = new h(new l(context));

        // Request the in-app review flow
        l reviewService = reviewManager.a;
        c.e.b.c.a.a.c.h logger = l.c_4;
        logger.b("requestInAppReview (%s)", reviewService.b);
        y request;
        // When reviewService.a is null, the service connection is never touched. An error is
        // logged only if the PlayCore tag is loggable at ERROR, and request is built locally
        // around an a_2 created with -1.
        if (reviewService.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        c.e.b.c.a.a.c.h.c(logger.a, "Play Store app is either not installed or not the official version",
                        args));
            }
            c.e.b.c.a.a.a_2 reviewException = new c.e.b.c.a.a.a_2(-1);
            request = new y();
            request.e(reviewException);
        } else {
            // The other path ties together one taskSource: it goes into serviceConnection.e and
            // into reviewRequest, and its field a becomes request below.
            c.e.b.a.g.g taskSource = new c.e.b.a.g.g<>();
            r serviceConnection = reviewService.a;
            i reviewRequest = new c.e.b.c.a.a.j(reviewService, taskSource, taskSource);
            // Both blocks synchronize on the same monitor, serviceConnection.f, so the add to e
            // and the read-and-increment of k each happen while holding it.
            synchronized (serviceConnection.f) {
                serviceConnection.e.add(taskSource);
                taskSource.a.a(new c.e.b.c.a.a.c.j(serviceConnection, taskSource));
            }
            synchronized (serviceConnection.f) {
                // getAndIncrement reads and bumps k in one step; a previous value above 0 means an
                // earlier call already counted, and then only a debug line is logged, if PlayCore
                // is loggable at DEBUG.
                if (serviceConnection.k.getAndIncrement() > 0) {
                    c.e.b.c.a.a.c.h connectionLogger = serviceConnection.b;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", c.e.b.c.a.a.c.h.c(connectionLogger.a, "Already connected to the service.", args));
                    }
                }
            }
            c.e.b.c.a.a.c.l requestRunnable = new c.e.b.c.a.a.c.l(serviceConnection, reviewRequest.k, reviewRequest);
            // The runnable is posted through serviceConnection.a() instead of being run directly
            // inside onResume.
            serviceConnection.a().post(requestRunnable);
            request = taskSource.a;
        }

        ReviewFlowListener reviewAppListener = new ReviewFlowListener(this, reviewManager);
        // Both branches leave request set, so ReviewFlowListener is attached in every case, built
        // with this activity and the same reviewManager.
        request.a(reviewAppListener);

        // Runs on each resume after the review request, so every return to this screen calls it
        // again.
        premiumManager.incrementCount(1);


    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Branches that set intent fall through to the single startActivity at the end, and every
        // other branch returns early, so intent is never null when that call is reached.
        Intent intent =null;
        int id = view.getId();
        if (id == R.id.intro_globalNumbers_tv){
            intent = new Intent(this, HomeActivity.class);
        } else if (id == R.id.intro_europe_tv){
            intent = new Intent(this, ScrapNumbersActivity.class);
        } else if (id == R.id.intro_ukUsa_tv){
            intent = new Intent(this, CrickNumbersActivity.class);
        } else if (id == R.id.intro_valdarix_ll){
            // Premium users open ValdarixCountriesActivity; others get a centred long toast
            // through premiumManager.context, and nothing is started.
            if (premiumManager.isPremium()) {
                intent = new Intent(this, ValdarixCountriesActivity.class);
            } else {
                Toast toast = Toast.makeText(premiumManager.context, "Buy premium plan", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        } else if (id == R.id.intro_rate_iv){
            // The dialogs here are built by writing title, message, cancelable flag and positive
            // button straight into the builder's AlertParams; the button's action lives in the
            // given listener.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            AlertController.AlertParams alertParams = alertDialogBuilder.P;
            alertParams.mTitle = "Rate us";
            alertParams.mMessage = "Your feedback is very important for us, please rate us with 5 stars and give us suggestions so we can improve our tool";
            alertParams.mCancelable = true;
            RateAppClickListener rateAppClickListener = new RateAppClickListener(this);
            alertParams.mPositiveButtonText = "Rate us";
            alertParams.mPositiveButtonListener = rateAppClickListener;
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.show();
            return;

        } else if (id == R.id.intro_share_iv){
            // Share sends plain text with ACTION_SEND through a chooser, with the app's store
            // listing address as the text.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share app using this link");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.renvatra.virtualnumber");
            startActivity(Intent.createChooser(sendIntent, "Share via"));
            return;
        } else if (id == R.id.intro_product_tv) {
            // Unlike the other targets, this screen finishes when ProductActivity opens;
            // ProductActivity's back handling starts IntroActivity again.
            intent = new Intent(this, ProductActivity.class);
            startActivity(intent);
            finish();
            return;
        } else if (id == R.id.intro_contact_us) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            AlertController.AlertParams alertParams = alertDialogBuilder.P;
            alertParams.mTitle = "Contact us";
            alertParams.mMessage = "You can contact us if you have any kind of issue";
            alertParams.mCancelable = true;
            FeedbackEmailClickListener feedbackEmailClickListener = new FeedbackEmailClickListener(this);
            alertParams.mPositiveButtonText = "Send mail";
            alertParams.mPositiveButtonListener = feedbackEmailClickListener;
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.show();
            return;
        } else if (id == R.id.intro_contact_lav) {
            // The contact animation opens a payment-declined dialog whose button is handled by
            // SupportLinkClickListener.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            AlertController.AlertParams alertParams = alertDialogBuilder.P;
            alertParams.mTitle = "Payment Declined";
            alertParams.mMessage = "We can help you fix the problem if your payment is declined when you try to buy our premium plan.";
            alertParams.mCancelable = true;
            SupportLinkClickListener supportLinkClickListener = new SupportLinkClickListener(this);
            alertParams.mPositiveButtonText = "Contact us";
            alertParams.mPositiveButtonListener = supportLinkClickListener;
            AlertDialog dialog = alertDialogBuilder.create();
            dialog.show();
            return;
        } else {
            // Views with any other id are ignored.
            return;
        }
        startActivity(intent);

    }


}
