/*
 * Drives the global screens against the local numbers server. HomeActivity lists the numbers with
 * an ad row, copies, reloads and closes, and SMSActivity shows one number's messages with copy and
 * refresh. Each screen shows its own error text for a stopped server, an empty list, a number with
 * no messages, or a bad id. Tests wait on the progress bar, the row count or the error panel
 * before reading views.
 */
package com.renvatra.virtualnumber;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvatra.virtualnumber.activities.global.HomeActivity;
import com.renvatra.virtualnumber.activities.global.SMSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest extends AppTest {

    @Test
    public void homeListsNumbersWithAdRowCopiesRefreshesAndGoesBack() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The progress bar leaving VISIBLE marks the load as done, so the list can be read without
        // knowing its row count.
        waitUntil("numbers", () -> home.progressBar.getVisibility() != View.VISIBLE);
        ViewGroup list = home.numbersList;
        // Nine number rows plus one ad row make ten children. texts() reads only TextViews with
        // the number id, so the ad row, which sits at index 6 and has no children, adds nothing to
        // the nine numbers.
        assertEquals(List.of("+1 202 555 0101", "+1 202 555 0102", "+1 202 555 0103", "+1 202 555 0104",
                "+1 613 555 0105", "+1 613 555 0106", "+1 613 555 0107", "+44 7700 900101", "+44 7700 900102"),
                texts(list, R.id.cust_number_number_tv));
        assertEquals("Canada", texts(list, R.id.cust_country_tv).get(4));
        assertEquals(R.drawable.flag_ca, flag(list.getChildAt(4).findViewById(R.id.cust_country_flag_iv)));
        assertEquals(R.id.adLayout, list.getChildAt(6).getId());
        assertEquals(0, ((ViewGroup) list.getChildAt(6)).getChildCount());
        assertEquals(10, list.getChildCount());

        // Child 8 holds the eighth number, "+44 7700 900101", because the ad row at index 6 pushes
        // every later number one index down.
        list.getChildAt(8).findViewById(R.id.cust_copy_btn).performClick();
        assertEquals("+44 7700 900101", clipboard());
        assertEquals(home.getString(R.string.phone_number_copied), ShadowToast.getTextOfLatestToast());

        // Serving a one-entry file and tapping refresh must replace the whole list, and the flag
        // must follow the new country.
        serve(data("{\"global\": [{\"number\": \"+33 1 99 00 09 01\", \"country\": \"France\"}]}"));
        home.findViewById(R.id.ab_refresh_iv).performClick();
        waitUntil("reload", () -> texts(list, R.id.cust_number_number_tv).equals(List.of("+33 1 99 00 09 01")));
        assertEquals(R.drawable.flag_fr, flag(list.getChildAt(0).findViewById(R.id.cust_country_flag_iv)));

        home.findViewById(R.id.ab_back_iv).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void getSmsListsTheNumbersMessagesCopiesAndRefreshes() throws Exception {
        sms("+44 7700 900102", "GlobalBank", "Global code 5150");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("numbers", () -> home.numbersList.getChildCount() == 10);
        // Child 9 is the last number, "+44 7700 900102", the one the message was posted to.
        home.numbersList.getChildAt(9).findViewById(R.id.cust_getSMS_btn).performClick();
        SMSActivity sms = started(SMSActivity.class);
        assertEquals(List.of("+44 7700 900102"), texts(sms.getWindow().getDecorView(), R.id.md_number_tv));
        assertEquals(List.of("United Kingdom"), texts(sms.getWindow().getDecorView(), R.id.md_country_tv));
        assertEquals(R.drawable.flag_gb, flag(sms.findViewById(R.id.md_flag_iv)));
        waitUntil("messages", () -> sms.progressBar.getVisibility() != View.VISIBLE);
        assertEquals("GlobalBank", texts(sms.smsList, R.id.from).get(0));
        assertEquals("Global code 5150", texts(sms.smsList, R.id.sms).get(0));
        // The time text must have the shape of a four-digit year, month and day joined by dashes,
        // a space, then hours, minutes and seconds joined by colons.
        assertTrue(texts(sms.smsList, R.id.time).get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        sms.smsList.getChildAt(0).findViewById(R.id.sms).performClick();
        assertEquals("Global code 5150", clipboard());
        assertEquals(sms.getString(R.string.message_copied), ShadowToast.getTextOfLatestToast());

        sms("+44 7700 900102", "GlobalShop", "Global code 6160");
        sms.findViewById(R.id.ab_refresh_iv).performClick();
        // After the refresh the newer message heads the list, so its sender comes before the
        // earlier one.
        waitUntil("new message", () -> texts(sms.smsList, R.id.sms).get(0).equals("Global code 6160"));
        assertEquals(List.of("GlobalShop", "GlobalBank"), texts(sms.smsList, R.id.from).subList(0, 2));
    }

    @Test
    public void errorsShowTheirOwnMessages() throws Exception {
        // With no server running, the load fails and the error panel must show serverError.
        serve(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("server error", () -> error(home).equals(home.getString(R.string.serverError)));
        serve(DATA);

        serve(data("{\"global\": []}"));
        HomeActivity empty = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("no numbers", () -> error(empty).equals(empty.getString(R.string.nothingFound)));

        serve(data("{\"global\": [{\"number\": \"+1 202 555 0199\", \"country\": \"United States\"}]}"));
        HomeActivity quiet = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil("number", () -> quiet.numbersList.getChildCount() == 1);
        quiet.numbersList.getChildAt(0).findViewById(R.id.cust_getSMS_btn).performClick();
        SMSActivity noSms = started(SMSActivity.class);
        waitUntil("no messages", () -> error(noSms).equals(noSms.getString(R.string.nothingFound)));

        // An id the screen cannot use shows invalidId right after setup, with no wait, and leaves
        // the progress bar GONE.
        SMSActivity invalid = Robolectric.buildActivity(SMSActivity.class,
                new Intent().putExtra("id", "not-an-id")).setup().get();
        assertEquals(invalid.getString(R.string.invalidId), error(invalid));
        assertEquals(View.GONE, invalid.progressBar.getVisibility());
    }

    /**
     * Returns the drawable resource id that Robolectric records for the image, so flags can be
     * compared with R.drawable ids.
     */
    private static int flag(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Joins the error texts only while the error panel is VISIBLE and otherwise returns an empty
     * string, so waitUntil keeps polling until the panel shows the expected text.
     */
    private static String error(Activity activity) {
        View panel = activity.findViewById(R.id.error_layout);
        return panel.getVisibility() == View.VISIBLE ? String.join("", texts(panel, R.id.error_content)) : "";
    }
}
