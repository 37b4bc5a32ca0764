/*
 * Checks ScrapSmsWebView: the id extra picks the page loaded into its WebView, refresh loads the
 * same id from a second host, and back finishes the screen.
 */
package com.renvatra.virtualnumber;

import android.content.Intent;
import android.webkit.WebView;

import com.renvatra.virtualnumber.activities.ScrapSmsWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InboxPageTest extends AppTest {

    @Test
    public void loadsTheInboxPageAndItsMirror() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrapSmsWebView.class)
                .putExtra("id", "4471").putExtra("number", "+44 7700 900471");
        ScrapSmsWebView page = Robolectric.buildActivity(ScrapSmsWebView.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.scrap_number_wv);
        assertEquals("http://numbers-site.example/android/4471", shadowOf(webView).getLastLoadedUrl());
        // The WebView must use the activity's own PageClient, not a default client.
        assertTrue(shadowOf(webView).getWebViewClient() instanceof ScrapSmsWebView.PageClient);

        // Refresh switches the host but keeps the path and the intent's id, so "4471" ends both
        // URLs.
        page.findViewById(R.id.scrapWv_refresh_iv).performClick();
        assertEquals("http://inbox-mirror.example/android/4471", shadowOf(webView).getLastLoadedUrl());

        page.findViewById(R.id.scrapWv_back_iv).performClick();
        assertTrue(page.isFinishing());
    }
}
