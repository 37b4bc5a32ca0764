/*
 * Walks IntroActivity's menu by tapping each entry and reading the activity that the tap started.
 * Three entries open the number screens and a premium-only entry only toasts, while rate, contact
 * and help first show a dialog whose positive button starts the intent. Share starts a chooser
 * around a send intent, and the product entry opens ProductActivity and finishes the intro. The
 * tap and answer helpers drain the main looper before reading, so each started intent is read
 * once.
 */
package com.renvatra.virtualnumber;

import android.app.AlertDialog;
import android.content.Intent;

import com.renvatra.virtualnumber.activities.IntroActivity;
import com.renvatra.virtualnumber.activities.ProductActivity;
import com.renvatra.virtualnumber.activities.global.HomeActivity;
import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;
import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroMenuTest extends AppTest {
    private IntroActivity intro;

    @Test
    public void menuEntriesAndDialogs() {
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), tap(R.id.intro_globalNumbers_tv).getComponent().getClassName());
        assertEquals(ScrapNumbersActivity.class.getName(), tap(R.id.intro_europe_tv).getComponent().getClassName());
        assertEquals(CrickNumbersActivity.class.getName(), tap(R.id.intro_ukUsa_tv).getComponent().getClassName());
        // With no purchase set up, this entry starts nothing and shows a toast instead.
        assertNull(tap(R.id.intro_valdarix_ll));
        assertEquals("Buy premium plan", ShadowToast.getTextOfLatestToast());

        Intent rate = answer(R.id.intro_rate_iv, "Rate us", "Rate us");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.renvatra.virtualnumber", rate.getDataString());

        Intent share = tap(R.id.intro_share_iv);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, and that inner intent carries the
        // send action and the text.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.renvatra.virtualnumber", send.getStringExtra(Intent.EXTRA_TEXT));

        Intent mail = answer(R.id.intro_contact_us, "Contact us", "Send mail");
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertArrayEquals(new String[]{"contact@mail.example"},
                ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent help = answer(R.id.intro_contact_lav, "Payment Declined", "Contact us");
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertTrue(help.getDataString().startsWith("https://support.google.com/googleplay/gethelp"));

        // The intro stays open through every earlier entry; only the product entry finishes it.
        assertFalse(intro.isFinishing());
        assertEquals(ProductActivity.class.getName(), tap(R.id.intro_product_tv).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    /** Taps the view and returns the intent it started, if any. */
    private Intent tap(int id) {
        intro.findViewById(id).performClick();
        // Running the click's posted work first lets any start it makes be recorded before it is
        // read.
        pass(0);
        // getNextStartedActivity removes the intent it returns, so a later tap never sees an
        // earlier start, and null means nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view, checks the dialog it shows, presses its button and returns what that started. */
    private Intent answer(int id, String title, String button) {
        // A dialog entry must start nothing on tap; only its positive button starts an intent, and
        // the dialog must be dismissed afterwards.
        assertNull(tap(id));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pass(0);
        assertFalse(dialog.isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
