/*
 * Exercises the subscription screen opened from the intro menu. When the store offers the plan,
 * buying it goes through the billing proxy activity, the purchase is acknowledged, premium is set
 * after a delay and a restart is offered. When there is no store, a warning dialog appears, the
 * buy button stays disabled, and the help links and the back button are checked. Dialogs are
 * answered through tap(), which checks the title and the positive button's text before clicking
 * it, and the started screens are read one at a time through next().
 */
package com.renvatra.virtualnumber;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import app.model.AdPrefs;

import c.b.a.a.c_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.renvatra.virtualnumber.activities.IntroActivity;
import com.renvatra.virtualnumber.activities.ProductActivity;
import com.renvatra.virtualnumber.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductTest extends AppTest {
    private static final String PLAN = "ma_sms_plans_01";

    /** The product screen, opened from the intro menu. */
    private static ProductActivity product() {
        // Opens IntroActivity directly, which skips the splash and its subscription check.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.binding.productText.performClick();
        return started(ProductActivity.class);
    }

    /** The latest dialog: checks its title, then taps its button with this text. */
    private static void tap(String title, String button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pass(0);
    }

    private static Intent next() {
        // Each call takes the next intent off Robolectric's queue of started activities, so
        // successive calls read the started screens in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void buyingThePlanAcknowledgesItAndUnlocksPremium() {
        c_2.testStoreAvailable(true);
        c_2.testAddProduct(PLAN, "subs", "4.99", "USD");
        ProductActivity product = product();
        waitUntil("buy button", product.chooseButton::isEnabled);
        // The amount and currency are joined with no space: 4.99 and USD give "Buy 4.99USD".
        assertEquals("Buy 4.99USD", product.chooseButton.getText().toString());
        product.chooseButton.performClick();
        Intent buy = next();
        // The purchase is launched through the billing library's proxy activity, and its intent
        // must carry a BUY_INTENT pending intent.
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        assertNotNull(buy.<PendingIntent>getParcelableExtra("BUY_INTENT"));

        c_2.testCompletePurchase();
        pass(0);
        assertTrue(ShadowToast.showedToast("Purchase done"));
        assertTrue(ShadowToast.showedToast("Monthly purchase acknowledge"));
        // Both toasts are already shown, but premium is not yet set: it is false right after the
        // purchase completes and true only after pass(5000).
        assertFalse(AdPrefs.getInstance(product).isPremium());
        pass(5000);
        assertTrue(AdPrefs.getInstance(product).isPremium());
        tap("Congrats!", "Restart");
        // The Restart button reopens the splash.
        assertEquals(SplashActivity.class.getName(), next().getComponent().getClassName());

        // On a second visit the purchase is already known, so the button reads "Subscribed" and is
        // disabled, and the plan cannot be bought again.
        ProductActivity again = product();
        waitUntil("subscribed", () -> again.chooseButton.getText().toString().equals("Subscribed"));
        assertFalse(again.chooseButton.isEnabled());
    }

    @Test
    public void withoutAStoreTheButtonStaysOffAndTheHelpLinksOpen() {
        ProductActivity product = product();
        // With no store set up, a Warning! dialog opens first, and it must close when "Got it" is
        // tapped.
        tap("Warning!", "Got it");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // INVISIBLE, not GONE, is what the progress bar shows once setup has failed.
        waitUntil("setup to fail", () -> product.progressBar.getVisibility() == View.INVISIBLE);
        assertFalse(product.chooseButton.isEnabled());

        Spanned text = (Spanned) product.cancelText.getText();
        // Uses the first clickable span: its text must be "Subscriptions", and clicking it opens
        // the subscriptions page for this plan and package.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("Subscriptions", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(product.cancelText);
        assertEquals("https://play.google.com/store/account/subscriptions?sku=ma_sms_plans_01&package=com.renvatra.virtualnumber",
                next().getDataString());

        // The contact button first asks through a "Payment declined" dialog, and only "Solve
        // issue" opens the help page.
        product.findViewById(R.id.product_contact_lav).performClick();
        tap("Payment declined", "Solve issue");
        assertEquals("https://support.google.com/googleplay/gethelp?visit_id=637907818950090742-2688112094&rd=1",
                next().getDataString());

        // Back starts IntroActivity explicitly and also finishes this screen.
        product.findViewById(R.id.product_back_iv).performClick();
        assertEquals(IntroActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(product.isFinishing());
    }
}
