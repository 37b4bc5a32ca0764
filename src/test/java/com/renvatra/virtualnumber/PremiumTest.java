/*
 * Covers the premium section end to end. subscribe() registers the plan and a purchase through
 * c_2's test hooks, the splash's subscription check then sets the AdPrefs premium flag, and the
 * intro menu's premium entry leads to the countries, then a country's numbers, then a number's
 * messages. The helpers chain in that order: countries() subscribes before opening the menu, and
 * numbers() taps a row of a loaded countries list, so each test can start from the screen it
 * needs.
 */
package com.renvatra.virtualnumber;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.AdPrefs;
import app.ui.intro.IntroBindingImpl;

import c.b.a.a.c_2;

import com.renvatra.virtualnumber.activities.IntroActivity;
import com.renvatra.virtualnumber.activities.SplashActivity;
import com.renvatra.virtualnumber.activities.valdarix.ValdarixCountriesActivity;
import com.renvatra.virtualnumber.activities.valdarix.ValdarixNumbersActivity;
import com.renvatra.virtualnumber.activities.valdarix.ValdarixSmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest extends AppTest {
    /**
     * The same plan id that ProductTest buys and that appears as the sku in its subscriptions
     * link.
     */
    private static final String PLAN = "ma_sms_plans_01";

    /** Runs the splash until its subscription check leaves the flag as wanted; the intro menu. */
    private static IntroActivity menu(boolean premium) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits on the stored flag and not on a fixed time, because the check finishes whenever it
        // gets its answer; pass(1600) then covers the splash delay, which LaunchTest shows ends
        // between 1400 and 1600.
        waitUntil("subscription check", () -> AdPrefs.getInstance(splash).isPremium() == premium);
        pass(1600);
        return started(IntroActivity.class);
    }

    /** The test's own purchase of the plan, then the menu's premium entry: the countries. */
    private static ValdarixCountriesActivity countries() {
        // Must come before menu(true), whose wait would otherwise never see the premium flag set.
        subscribe();
        menu(true).binding.valdarixLayout.performClick();
        ValdarixCountriesActivity countries = started(ValdarixCountriesActivity.class);
        // The progress bar turning GONE is the sign that the country rows are loaded.
        waitUntil("countries", () -> countries.progressBar.getVisibility() == View.GONE);
        return countries;
    }

    private static void subscribe() {
        c_2.testStoreAvailable(true);
        c_2.testAddProduct(PLAN, "subs", "4.99", "USD");
        c_2.testAddPurchase(PLAN);
    }

    /** Taps the country row and waits for its numbers. */
    private static ValdarixNumbersActivity numbers(ValdarixCountriesActivity countries, int row) {
        // The row index is the item's position in the list, so row 1 is the second country,
        // Canada.
        countries.countriesList.getChildAt(row).performClick();
        ValdarixNumbersActivity numbers = started(ValdarixNumbersActivity.class);
        waitUntil("numbers", () -> numbers.progressBar.getVisibility() == View.GONE);
        return numbers;
    }

    private static String status(IntroActivity intro) {
        // The cast gives access to statusText, which these tests reach only through
        // IntroBindingImpl.
        return ((IntroBindingImpl) intro.binding).statusText.getText().toString();
    }

    @Test
    public void premiumEntryOpensOnlyWhileTheStoreReportsThePurchase() {
        IntroActivity intro = menu(false);
        assertEquals("Unlock Premium", status(intro));
        // Without premium, a tap only shows a toast; a null next started activity proves that no
        // screen opened.
        intro.binding.valdarixLayout.performClick();
        assertEquals("Buy premium plan", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        subscribe();
        intro = menu(true);
        assertEquals("Unlocked", status(intro));
        intro.binding.valdarixLayout.performClick();
        started(ValdarixCountriesActivity.class);

        // After the purchases are removed, a new splash run must clear the flag again, so an
        // earlier unlock is not kept once the purchase is gone.
        c_2.testRemovePurchases();
        assertEquals("Unlock Premium", status(menu(false)));
    }

    @Test
    public void countriesListTheServersCountriesAndOpenTheTappedOne() {
        ValdarixCountriesActivity countries = countries();
        assertEquals(List.of("United States", "Canada", "United Kingdom"),
                texts(countries.countriesList, R.id.cust_countries_name_tv));
        // The flags load after the names, so the test waits for all three instead of checking them
        // at once.
        waitUntil("flag icons", () -> icons(countries.countriesList, R.id.cust_countries_flag_iv) == 3);
        ValdarixNumbersActivity numbers = numbers(countries, 1);
        // the tapped row's country (Canada, id 2), not another's
        assertEquals(List.of("+1 416 555 0131", "+1 416 555 0132", "+1 416 555 0133"),
                texts(numbers.numbersList, R.id.cust_number_number_tv));
    }

    @Test
    public void numbersShowTheCountrysNumbersOpenTheirSmsAndCopy() {
        // Row 2 is the United Kingdom, so every number row must carry that country name.
        ValdarixNumbersActivity numbers = numbers(countries(), 2);
        assertEquals(List.of("United Kingdom", "United Kingdom", "United Kingdom"),
                texts(numbers.numbersList, R.id.cust_country_tv));
        waitUntil("number icons", () -> icons(numbers.numbersList, R.id.cust_country_flag_iv) == 3);
        // Copy on the third row and Get SMS on the second row: each button must act on its own
        // row's number, 900133 for copy and 900132 for the messages screen.
        numbers.numbersList.getChildAt(2).findViewById(R.id.cust_copy_btn).performClick();
        assertEquals("+44 7700 900133", clipboard());
        numbers.numbersList.getChildAt(1).findViewById(R.id.cust_getSMS_btn).performClick();
        ValdarixSmsActivity sms = started(ValdarixSmsActivity.class);
        assertEquals("+44 7700 900132", ((TextView) sms.findViewById(R.id.md_number_tv)).getText().toString());
        assertEquals("United Kingdom", ((TextView) sms.findViewById(R.id.md_country_tv)).getText().toString());
    }

    @Test
    public void smsListTheMessagesShowOneOnTapAndRefresh() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The expected 22:18 is the UTC time, so with Kolkata (UTC+5:30) as the default zone, a
        // list that formatted times in the default zone would show 03:48 and fail; the finally
        // block puts the old zone back for the tests that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            numbers(countries(), 0).numbersList.getChildAt(0).findViewById(R.id.cust_getSMS_btn).performClick();
            ValdarixSmsActivity sms = started(ValdarixSmsActivity.class);
            // The messages load asynchronously, so the test waits for the sender from the data
            // file to appear.
            waitUntil("messages", () -> texts(sms.smsList, R.id.from).contains("TestSvc"));
            // the data file's message, oldest so last: 1700000300000 ms is 22:18 UTC
            int last = texts(sms.smsList, R.id.from).size() - 1;
            assertEquals("TestSvc", texts(sms.smsList, R.id.from).get(last));
            assertEquals("Premium code 4444", texts(sms.smsList, R.id.sms).get(last));
            assertEquals("22:18", texts(sms.smsList, R.id.time).get(last));
            sms.smsList.getChildAt(last).performClick();
            assertEquals("Premium code 4444", ShadowToast.getTextOfLatestToast());
            // This message is added after the list has loaded, so it can show up only through the
            // refresh button, and it must land at index 0, ahead of the older ones.
            sms("+1 312 555 0121", "PremiumTest", "Refresh code 6060");
            sms.findViewById(R.id.ab_refresh_iv).performClick();
            waitUntil("new message", () -> texts(sms.smsList, R.id.sms).get(0).equals("Refresh code 6060"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** How many of the image views with this id show an image. */
    private static int icons(ViewGroup list, int id) {
        // Every row must contain the view with this id; a row without it gives a null view, and
        // getDrawable on that throws.
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            shown += ((ImageView) list.getChildAt(i).findViewById(id)).getDrawable() != null ? 1 : 0;
        }
        return shown;
    }
}
