/*
 * Abstract base of the privacy screen's data binding. It holds the toolbar and web view that
 * PrivacyScreenBindingImpl picks out of the layout, and callers work on these views directly.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the privacy screen: a toolbar over a WebView. It binds no variables.
 */
public abstract class PrivacyScreenBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final WebView webView;

    protected PrivacyScreenBinding(View _root
            , Toolbar toolbar, WebView webView) {
        super(_root);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
