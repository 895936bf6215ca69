/*
 * Returning false makes the WebView load each URL it navigates to itself instead of passing it to
 * another app.
 */
package ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {
    @Override public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return false;
    }
}
