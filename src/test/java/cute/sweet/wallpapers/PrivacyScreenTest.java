/*
 * Checks that PrivacyScreen loads the privacy page from the test server into a WebView with
 * JavaScript on, keeps followed links inside that WebView, titles its action bar with app_name,
 * and finishes on the up arrow.
 */
package cute.sweet.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import cute.sweet.wallpapers.screens.PrivacyScreen;

import girls.pictures.dp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrivacyScreenTest extends StandInTestBase {
    @Test
    public void loadsThePrivacyPageAndKeepsLinksInside() {
        PrivacyScreen screen = Robolectric.buildActivity(PrivacyScreen.class).setup().get();
        WebView web = screen.binding.webView;

        // Together these two assertions tie the privacy_url string to the privacy.html file the
        // base writes.
        assertEquals(screen.getString(R.string.privacy_url), shadowOf(web).getLastLoadedUrl());
        assertEquals(BASE + "privacy.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(screen.getString(R.string.app_name), screen.getSupportActionBar().getTitle().toString());

        // Returning true after loading the URL itself keeps navigation inside this WebView instead
        // of handing it to another app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BASE + "terms.html"));
        assertEquals(BASE + "terms.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void upArrowLeadsBack() {
        PrivacyScreen screen = Robolectric.buildActivity(PrivacyScreen.class).setup().get();

        // android.R.id.home is the menu id that the action bar's up arrow sends.
        shadowOf(screen).clickMenuItem(android.R.id.home);

        assertTrue(screen.isFinishing());
    }
}
