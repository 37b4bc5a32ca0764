/*
 * Drives the Europe screens against the local numbers server: the numbers list shows ten rows at
 * first, and a row copies its number or opens its SMS screen. That screen lists messages newest
 * first, copies one on tap, refreshes, and toasts when the server is gone. Rows are read back by
 * view id through the shared helpers after waiting on the main looper.
 */
package com.renvatra.virtualnumber;

import android.view.View;

import app.ads.interstitial.InterstitialAdManager;

import com.renvatra.virtualnumber.activities.scrap.ScrapNumbersActivity;
import com.renvatra.virtualnumber.activities.scrap.ScrapSmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class EuropeTest extends AppTest {

    @Test
    public void numbersShowTenAtATimeWithCountryCopyAndOpenTheirSms() throws Exception {
        List<String> expected = new ArrayList<>();
        // Only the text between the "europe" and "ukusa" keys of the shared data file is matched.
        // Each expected row drops every non-digit from the number, so "+44 7700 900299" becomes
        // "447700900299", then adds a space and the country.
        String europe = Files.readString(DATA).split("\"europe\"")[1].split("\"ukusa\"")[0];
        Matcher m = Pattern.compile("\"number\": \"([^\"]+)\", \"country\": \"([^\"]+)\"").matcher(europe);
        while (m.find()) {
            expected.add(m.group(1).replaceAll("\\D", "") + " " + m.group(2));
        }
        ScrapNumbersActivity activity = Robolectric.buildActivity(ScrapNumbersActivity.class).setup().get();
        waitUntil("the first ten numbers", () -> rows(activity.recyclerView).size() == 10);
        // The test expects two scrolls to bring in every remaining entry of the section; both
        // lists are sorted, so only the set of rows is compared and not their order.
        activity.recyclerView.scrollBy(0, 100);
        activity.recyclerView.scrollBy(0, 100);
        List<String> shown = rows(activity.recyclerView);
        Collections.sort(shown);
        Collections.sort(expected);
        assertEquals(expected, shown);

        // The first row's number must reach the clipboard, and its Get SMS must open
        // ScrapSmsActivity with a header showing the same number and country as that row.
        String first = texts(activity.recyclerView, R.id.cust_number_number_tv).get(0);
        activity.recyclerView.getChildAt(0).findViewById(R.id.cust_copy_btn).performClick();
        assertEquals(first, clipboard());
        activity.recyclerView.getChildAt(0).findViewById(R.id.cust_getSMS_btn).performClick();
        ScrapSmsActivity sms = started(ScrapSmsActivity.class);
        assertEquals(rows(activity.recyclerView).get(0), texts(sms.getWindow().getDecorView(), R.id.md_number_tv).get(0)
                + " " + texts(sms.getWindow().getDecorView(), R.id.md_country_tv).get(0));
    }

    @Test
    public void aNumberLinkWithoutCountryKeepsTheList() throws Exception {
        // An empty country still yields a row whose text ends in the joining space, as in
        // "447700900299 ", and the other entry is kept.
        serve(data("{\"europe\": [{\"number\": \"+44 7700 900299\", \"country\": \"\"},"
                + " {\"number\": \"+33 1 99 00 01 01\", \"country\": \"France\"}]}"));
        ScrapNumbersActivity activity = Robolectric.buildActivity(ScrapNumbersActivity.class).setup().get();
        waitUntil("both numbers", () -> rows(activity.recyclerView).size() == 2);
        List<String> shown = rows(activity.recyclerView);
        Collections.sort(shown);
        assertEquals(List.of("33199000101 France", "447700900299 "), shown);
    }

    @Test
    public void theInterstitialIsMadeForTheScreenThatShowsIt() {
        // With 5 stored under "value" in "inter_ad", a screen is opened and destroyed before the
        // second one; InterstitialAdManager.instance must then point at the second activity, not
        // the destroyed one.
        RuntimeEnvironment.getApplication().getSharedPreferences("inter_ad", 0).edit().putInt("value", 5).commit();
        Robolectric.buildActivity(ScrapNumbersActivity.class).setup().pause().stop().destroy();
        ScrapNumbersActivity second = Robolectric.buildActivity(ScrapNumbersActivity.class).setup().get();
        assertSame(second, InterstitialAdManager.instance.activity);
    }

    @Test
    public void smsListsTheNumbersMessagesTenAtATimeAndCopiesOne() throws Exception {
        List<String> posted = new ArrayList<>();
        // Thirteen messages are posted, each inserted at the front of posted, so posted runs
        // newest first from "eu code 13" to "eu code 1". The first page holds ten, one scroll
        // brings the last three, and index 11 is the second oldest.
        for (int i = 1; i <= 13; i++) {
            sms("+44 7700 900203", "EuBank", "eu code " + i);
            posted.add(0, "eu code " + i);
        }
        ScrapSmsActivity activity = openSms("447700900203");
        waitUntil("the first ten messages", () -> texts(activity.recyclerView, R.id.sms).size() == 10);
        assertEquals(posted.subList(0, 10), texts(activity.recyclerView, R.id.sms));
        activity.recyclerView.scrollBy(0, 100);
        assertEquals(posted, texts(activity.recyclerView, R.id.sms));
        assertEquals("EuBank", texts(activity.recyclerView, R.id.from).get(11));

        // The last child on screen holds the oldest message, so tapping it copies "eu code 1".
        activity.recyclerView.getChildAt(activity.recyclerView.getChildCount() - 1).findViewById(R.id.sms).performClick();
        assertEquals("eu code 1", clipboard());
    }

    @Test
    public void refreshFetchesAgainAndAFailedRequestToasts() throws Exception {
        sms("+44 7700 900202", "EuShop", "eu first");
        ScrapSmsActivity activity = openSms("447700900202");
        waitUntil("the first message", () -> texts(activity.recyclerView, R.id.sms).contains("eu first"));
        sms("+44 7700 900202", "EuShop", "eu refreshed");
        activity.findViewById(R.id.ab_refresh_iv).performClick();
        waitUntil("the new message", () -> texts(activity.recyclerView, R.id.sms).contains("eu refreshed"));
        assertEquals(List.of("eu refreshed", "eu first"), texts(activity.recyclerView, R.id.sms));

        // With the server stopped, the refresh fails with a refused connection, and the toast
        // shows that exception's text after its prefix.
        serve(null);
        activity.findViewById(R.id.ab_refresh_iv).performClick();
        waitUntil("the failure toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something wrong:java.net.ConnectException: Connection refused", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the numbers list, shows all pages and taps Get SMS on the number's row. */
    private static ScrapSmsActivity openSms(String number) {
        ScrapNumbersActivity list = Robolectric.buildActivity(ScrapNumbersActivity.class).setup().get();
        waitUntil("the numbers", () -> list.recyclerView.getChildCount() > 0);
        list.recyclerView.scrollBy(0, 100);
        // Get SMS is clicked on each visible row whose number text matches, so started() then
        // finds the activity that click asked for.
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            View row = list.recyclerView.getChildAt(i);
            if (texts(row, R.id.cust_number_number_tv).contains(number)) {
                row.findViewById(R.id.cust_getSMS_btn).performClick();
            }
        }
        return started(ScrapSmsActivity.class);
    }

    /**
     * Pairs the i-th number text with the i-th country text into one "number country" string; both
     * lists come from the same visible rows in tree order.
     */
    private static List<String> rows(View list) {
        List<String> numbers = texts(list, R.id.cust_number_number_tv);
        List<String> countries = texts(list, R.id.cust_country_tv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < numbers.size(); i++) {
            rows.add(numbers.get(i) + " " + countries.get(i));
        }
        return rows;
    }
}
