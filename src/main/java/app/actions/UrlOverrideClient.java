/*
 * Keeps link navigation inside the WebView: each URL it is asked to open is loaded in the same
 * view, and returning true suppresses the default handling.
 */
package app.actions;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && view != null) view.loadUrl(url);
        return true;
    }
}
