/*
 * Click listener that makes a view act like the back key by calling onBackPressed on the held
 * ScrapSmsWebView for every click.
 */
package app.billing;

import android.view.View;

import com.renvatra.virtualnumber.activities.ScrapSmsWebView;

public final class BackPressedClickListener implements View.OnClickListener {
    public final ScrapSmsWebView webView;

    public BackPressedClickListener(ScrapSmsWebView scrapSmsWebView) {
        this.webView = scrapSmsWebView;
    }

    @Override
    public final void onClick(View view) {
        this.webView.onBackPressed();
    }
}
