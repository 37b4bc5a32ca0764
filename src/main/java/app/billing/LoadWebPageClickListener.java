/*
 * Click listener that points the ScrapSmsWebView's WebView at a fixed address ending in the
 * activity's numberId. It then installs a new PageClient from that activity as the WebViewClient.
 */
package app.billing;

import android.view.View;

import com.renvatra.virtualnumber.activities.ScrapSmsWebView;

public final class LoadWebPageClickListener implements View.OnClickListener {
    public final ScrapSmsWebView webView;

    public LoadWebPageClickListener(ScrapSmsWebView scrapSmsWebView) {
        this.webView = scrapSmsWebView;
    }

    @Override
    public final void onClick(View view) {
        this.webView.webView.loadUrl(new StringBuilder("http://inbox-mirror.example/android/").append(this.webView.numberId).toString());
        this.webView.webView.setWebViewClient(this.webView.new PageClient());
    }
}
