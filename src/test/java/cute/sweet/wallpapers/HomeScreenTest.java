/*
 * Drives MainActivity against the HTTP server and the files that StandInTestBase lays out for each
 * test. It covers loading the grid and showing the title when the list is empty, absent or
 * unreachable. It also covers opening details, pull to refresh, pressing back twice to exit, the
 * follow link and the menu. Each test builds its own activity through loaded(), which waits until
 * the progress bar is GONE, because the list arrives from background work. Started activities are
 * read back as recorded intents from the Robolectric shadow instead of being launched.
 */
package cute.sweet.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerItemBindingImpl;
import app.databinding.DialogBinding;
import app.databinding.RefreshListBindingImpl;

import cute.sweet.wallpapers.screens.DeveloperApps;
import cute.sweet.wallpapers.screens.DpDetailsScreen;
import cute.sweet.wallpapers.screens.MainActivity;
import cute.sweet.wallpapers.screens.PrivacyScreen;

import girls.pictures.dp.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeScreenTest extends StandInTestBase {

    /**
     * setup() runs the activity through create, start and resume. idleUntil then pumps the main
     * looper until the progress bar hides, which marks the end of a load whether it succeeded or
     * not; the unreachable-server case relies on that.
     */
    private MainActivity loaded() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Casts activity.binding to reach titleView; a ClassCastException here means the activity
     * bound another layout.
     */
    private static RefreshListBindingImpl binding(MainActivity activity) {
        return (RefreshListBindingImpl) activity.binding;
    }

    @Test
    public void gridShowsTheActiveItems() throws InterruptedException {
        MainActivity activity = loaded();
        RecyclerView grid = activity.binding.itemList;
        // Images arrive after the cells appear, so the wait also requires the second cell's
        // drawable before any assertion.
        idleUntil(() -> grid.getChildCount() == 2
                && ((BannerItemBindingImpl) grid.getChildViewHolder(grid.getChildAt(1)).itemView.getTag(R.id.dataBinding))
                .imageView.getDrawable() != null);

        // Of the three wallpapers the base writes, b has status 0, so only a and c remain, 2
        // items. The same list must be visible to DpDetailsScreen through its static items field.
        assertEquals(2, activity.items.size());
        assertEquals(activity.items, DpDetailsScreen.items);
        for (int i = 0; i < 2; i++) {
            BannerItemBindingImpl cell = (BannerItemBindingImpl) grid.getChildAt(i).getTag(R.id.dataBinding);
            assertEquals(activity.items.get(i).getTitle(), cell.titleView.getText().toString());
            assertNotNull(cell.imageView.getDrawable());
            // No cell is expected to show its banner in this setup.
            assertEquals(View.GONE, cell.bannerContainer.getVisibility());
        }
        // The title view stays hidden while there are items.
        assertEquals(View.GONE, binding(activity).titleView.getVisibility());
    }

    @Test
    public void emptyMissingOrUnreachableListShowsTheTitle() throws Exception {
        // A list whose only item has status 0 counts as empty after filtering.
        write("wallpapers.json", "[" + wallpaper("b", 0) + "]");
        MainActivity empty = loaded();
        assertEquals(View.VISIBLE, binding(empty).titleView.getVisibility());

        // With the file gone, the server answers 404.
        java.nio.file.Files.delete(folder.resolve("wallpapers.json"));
        MainActivity missing = loaded();
        assertEquals(View.VISIBLE, binding(missing).titleView.getVisibility());

        // With nothing listening on the port, the request fails, and the progress bar must still
        // end up hidden.
        server.stop(0);
        MainActivity down = loaded();
        assertEquals(View.VISIBLE, binding(down).titleView.getVisibility());
        assertEquals(View.GONE, down.binding.progressBar.getVisibility());
    }

    @Test
    public void tappingACellOpensItsDetails() throws InterruptedException {
        MainActivity activity = loaded();
        RecyclerView grid = activity.binding.itemList;
        idleUntil(() -> grid.getChildCount() == 2);

        ((BannerItemBindingImpl) grid.getChildAt(1).getTag(R.id.dataBinding)).cardView.performClick();

        // getNextStartedActivity pops the recorded intent; the extra "Sel Index" carries the
        // tapped cell's position, 1 for the second cell.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DpDetailsScreen.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("Sel Index", -1));
    }

    @Test
    public void pullToRefreshLoadsTheListAgain() throws Exception {
        MainActivity activity = loaded();
        // The file is rewritten before refreshing, so the second load sees only c.
        write("wallpapers.json", "[" + wallpaper("c", 1) + "]");

        // The listener is called directly instead of swiping; once the one-item list is in,
        // refreshLayout must no longer be refreshing.
        activity.refreshListener.onRefresh();
        idleUntil(() -> activity.items.size() == 1);

        assertEquals("c", activity.items.get(0).getTitle());
        assertFalse(activity.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        MainActivity activity = loaded();

        // The first press only shows the toast and sets back_pressed_once.
        activity.onBackPressed();
        assertEquals("click again to exit", ShadowToast.getTextOfLatestToast());
        // After 2000 ms of looper time the flag is cleared, so the earlier press no longer counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(activity.back_pressed_once);
        assertFalse(activity.isFinishing());

        // Two presses in a row: the first sets the flag again, and the second finishes the
        // activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void followUsOpensTheLink() throws InterruptedException {
        MainActivity activity = loaded();

        // The expected result is an ACTION_VIEW intent whose data is the follow_url string.
        activity.binding.instaFollowLayout.root.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.getString(R.string.follow_url), started.getDataString());
    }

    @Test
    public void menuOpensMoreAppsPrivacyAndRating() throws InterruptedException {
        MainActivity activity = loaded();

        // more_apps and privacy_policy start their screens directly, with no dialog in between.
        shadowOf(activity).clickMenuItem(R.id.more_apps);
        assertEquals(DeveloperApps.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals(PrivacyScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(activity).clickMenuItem(R.id.rate_app);
        positiveButtonOfLatestDialog().performClick();
        assertEquals("market://details?id=girls.pictures.dp", shadowOf(activity).getNextStartedActivity().getDataString());

        // With no store app, the web page of the store opens.
        String web = "http://play.google.com/store/apps/details?id=girls.pictures.dp";
        // With checkActivities on, Robolectric makes startActivity throw for an intent nothing
        // resolves. Only the http store URL is registered with a browser, so the market intent
        // fails and the activity must fall back to the web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate_app);
        positiveButtonOfLatestDialog().performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * The latest dialog's content view has a first child that carries the DialogBinding under the
     * dataBinding tag id. If no dialog has been shown, getLatestDialog gives null and this call
     * throws.
     */
    static View positiveButtonOfLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.findViewById(android.R.id.content);
        return ((DialogBinding) ((android.view.ViewGroup) root).getChildAt(0).getTag(R.id.dataBinding)).positiveButton;
    }
}
