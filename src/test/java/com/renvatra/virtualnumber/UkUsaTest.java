/*
 * Tests the UK and USA numbers list and its messages screen. The list shows ten numbers in
 * shuffled order, with an ad row after every four numbers, and adds the rest when scrolled. A
 * row's SMS button opens the messages screen, which shows ten messages at a time, removes markup,
 * copies a message when tapped, refreshes on demand and shows a toast when a request fails. Tests
 * add messages with sms() before opening a screen, and they change the served list with serve().
 */
package com.renvatra.virtualnumber;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvatra.virtualnumber.activities.zalsarel.CrickNumbersActivity;
import com.renvatra.virtualnumber.activities.zalsarel.CrickSmsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UkUsaTest extends AppTest {
    /**
     * The twelve numbers served by default, sorted; shuffled screens are compared with this list
     * only after sorting.
     */
    private static final List<String> UKUSA = List.of("+12025550111", "+12025550112", "+12025550113",
            "+12025550114", "+12025550115", "+12025550116", "+447700900111", "+447700900112",
            "+447700900113", "+447700900114", "+447700900115", "+447700900116");

    private static CrickNumbersActivity numbers() {
        CrickNumbersActivity activity = Robolectric.buildActivity(CrickNumbersActivity.class).setup().get();
        // The progress bar turning GONE marks the first page as loaded.
        waitUntil("the numbers", () -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    /** Scrolls the numbers down so all show, then taps the button on the number's row. */
    private static void tap(CrickNumbersActivity activity, String number, int button) {
        // The scroll loads the second page, so every number has a row before the index is looked
        // up.
        activity.recyclerView.scrollBy(0, 100);
        int row = texts(activity.recyclerView, R.id.cust_number_number_tv).indexOf(number);
        // Turns a number's index into a child index by skipping the ad rows, with one ad after
        // every four numbers: number 4 sits at child 4 + 4/4 = 5, and number 11 at 11 + 11/4 = 13.
        activity.recyclerView.getChildAt(row + row / 4).findViewById(button).performClick();
    }

    private static CrickSmsActivity smsScreen(String number) {
        tap(numbers(), number, R.id.cust_getSMS_btn);
        CrickSmsActivity screen = started(CrickSmsActivity.class);
        waitUntil("the messages", () -> screen.progressBar.getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void numbersShowShuffledTenWithAdRowsThenTheNextOnScroll() throws Exception {
        CrickNumbersActivity activity = numbers();
        List<String> first = texts(activity.recyclerView, R.id.cust_number_number_tv);
        assertEquals(10, first.size());
        // On the first page the ads sit at child indices 4 and 9, after the fourth and the eighth
        // number.
        assertEquals(List.of(4, 9), IntStream.range(0, activity.recyclerView.getChildCount())
                .filter(i -> activity.recyclerView.getChildAt(i).getId() == R.id.adLayout).boxed().toList());
        View row = activity.recyclerView.getChildAt(0);
        // The order is shuffled, so the first row can be either country; the expected name and
        // flag follow its prefix, where +1 means the United States.
        boolean us = first.get(0).startsWith("+1");
        assertEquals(us ? "United States" : "United Kingdom", ((TextView) row.findViewById(R.id.cust_country_tv)).getText().toString());
        assertEquals(us ? R.drawable.flag_us : R.drawable.flag_gb,
                shadowOf(((ImageView) row.findViewById(R.id.cust_country_flag_iv)).getDrawable()).getCreatedFromResId());

        activity.recyclerView.scrollBy(0, 100);
        List<String> all = texts(activity.recyclerView, R.id.cust_number_number_tv);
        // Scrolling appends the last two numbers without reshuffling the first ten; the full list
        // is not in served order, but sorted it equals UKUSA.
        assertEquals(first, all.subList(0, 10));
        assertNotEquals(UKUSA, all);
        assertEquals(UKUSA, all.stream().sorted().toList());

        // With only nine numbers served, all nine appear on the first screen without any scroll.
        serve(data("{\"ukusa\": [" + UKUSA.subList(0, 9).stream()
                .map(n -> "{\"number\": \"" + n + "\", \"country\": \"United States\"}").collect(Collectors.joining(",")) + "]}"));
        CrickNumbersActivity nine = numbers();
        assertEquals(UKUSA.subList(0, 9), texts(nine.recyclerView, R.id.cust_number_number_tv).stream().sorted().toList());
    }

    @Test
    public void copyCopiesTheNumber() {
        CrickNumbersActivity activity = numbers();
        tap(activity, "+447700900116", R.id.cust_copy_btn);
        assertEquals("+447700900116", clipboard());
        assertEquals(activity.getString(R.string.phone_number_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getSmsShowsTheNumbersMessagesDecodedWithoutMarkup() throws Exception {
        // The body mixes an HTML tag, an entity and non-ASCII text; the screen must drop the tag,
        // decode &amp; to & and keep everything else as it is.
        sms("+447700900115", "Café", "<b>Código</b> 5150 – für Sie ✓ &amp; more");
        CrickSmsActivity screen = smsScreen("+447700900115");
        assertEquals(List.of("+447700900115", "United Kingdom"), List.of(
                ((TextView) screen.findViewById(R.id.md_number_tv)).getText().toString(),
                ((TextView) screen.findViewById(R.id.md_country_tv)).getText().toString()));
        assertEquals(List.of("Código 5150 – für Sie ✓ & more"), texts(screen.recyclerView, R.id.sms));
        // Only the shape yyyy-MM-dd HH:mm:ss is checked, not the time itself.
        assertTrue(texts(screen.recyclerView, R.id.time).get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void messagesShowTenThenTheNextOnScroll() throws Exception {
        List<String> newestFirst = new ArrayList<>();
        // Messages 1 to 13 are inserted at the front of the expected list, so it ends up newest
        // first, which is the order the screen shows.
        for (int i = 1; i <= 13; i++) {
            sms("+447700900114", "Bank", "Scroll " + i);
            newestFirst.add(0, "Scroll " + i);
        }
        CrickSmsActivity screen = smsScreen("+447700900114");
        // The first page holds ten messages, and the remaining three appear after the scroll.
        assertEquals(newestFirst.subList(0, 10), texts(screen.recyclerView, R.id.sms));
        screen.recyclerView.scrollBy(0, 100);
        assertEquals(newestFirst, texts(screen.recyclerView, R.id.sms));
    }

    @Test
    public void copyCopiesTheMessage() throws Exception {
        sms("+447700900113", "Shop", "Copy me 7070");
        CrickSmsActivity screen = smsScreen("+447700900113");
        // Tapping the message text itself, not a button, copies it.
        screen.recyclerView.getChildAt(0).findViewById(R.id.sms).performClick();
        assertEquals("Copy me 7070", clipboard());
        assertEquals(screen.getString(R.string.message_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshFetchesTheMessagesAgain() throws Exception {
        sms("+447700900112", "Shop", "Old 7070");
        CrickSmsActivity screen = smsScreen("+447700900112");
        sms("+447700900112", "Shop", "Fresh 8080");
        screen.findViewById(R.id.ab_refresh_iv).performClick();
        waitUntil("the new message", () -> texts(screen.recyclerView, R.id.sms).contains("Fresh 8080"));
        // The refresh replaces the list instead of appending to it: the new message comes first,
        // and the old one appears only once.
        assertEquals(List.of("Fresh 8080", "Old 7070"), texts(screen.recyclerView, R.id.sms));
        assertEquals(View.GONE, screen.progressBar.getVisibility());
    }

    @Test
    public void failedRequestsHideTheProgressBarAndSaySomethingWrong() throws Exception {
        CrickSmsActivity screen = smsScreen("+447700900111");
        // After serve(null) the refresh must end with a bare "Something wrong" toast and a hidden
        // progress bar, and a new numbers screen must show no numbers and a toast with more text
        // after "Something wrong:".
        serve(null);
        screen.findViewById(R.id.ab_refresh_iv).performClick();
        waitUntil("the failure", () -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals("Something wrong", ShadowToast.getTextOfLatestToast());

        CrickNumbersActivity activity = numbers();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something wrong:"));
        assertEquals(List.of(), texts(activity.recyclerView, R.id.cust_number_number_tv));
    }
}
