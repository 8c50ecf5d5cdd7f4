/*
 * Shows the privacy policy page in a WebView under a toolbar with an up button. JavaScript is
 * enabled and a custom WebViewClient is installed before the page named by the privacy_url string
 * resource is loaded.
 */
package cute.sweet.wallpapers.screens;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.ActionBar;

import databinding.PrivacyScreenBinding;

import girls.pictures.dp.R;

import ui.BaseActivity;
import app.actions.UrlOverrideClient;

public final class PrivacyScreen extends BaseActivity {
    public PrivacyScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.privacy_screen, null, false);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.app_name));
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Turned on before loading so that scripts on the first page already run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so it also handles the first page load and the
        // navigation that follows.
        binding.webView.setWebViewClient(new UrlOverrideClient());
        binding.webView.loadUrl(getString(R.string.privacy_url));
    }

    public final PrivacyScreenBinding getBinding() {
        return binding;
    }
}
