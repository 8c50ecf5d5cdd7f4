/*
 * Robolectric tests of DeveloperApps against the server at BASE. loaded() opens the screen and
 * waits for its progress bar to disappear, which happens once the apps request has finished,
 * whether it succeeded or not. One test walks the list, the store dialog and the started intent.
 * The other removes apps.json and then stops the server, expecting the title view shown in place
 * of a list.
 */
package cute.sweet.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogBindingImpl;
import app.databinding.SquareCardItemBindingImpl;

import cute.sweet.wallpapers.screens.DeveloperApps;

import girls.pictures.dp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DeveloperAppsTest extends StandInTestBase {

    private static DeveloperApps loaded() throws InterruptedException {
        DeveloperApps screen = Robolectric.buildActivity(DeveloperApps.class).setup().get();
        // The bar hides on success and on failure alike, so this wait ends in both tests.
        idleUntil(() -> screen.binding.progressBar.getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void listsTheOtherActiveAppsAndOpensOneInTheStore() throws InterruptedException {
        DeveloperApps screen = loaded();
        // The list is the bannerList of ToolbarBannerBindingImpl, so binding is cast to reach it.
        RecyclerView rows = ((app.databinding.ToolbarBannerBindingImpl) screen.binding).bannerList;
        // Rows attach after layout, so the wait is on the child count. Only two rows appear though
        // the served list has at least four entries (ApiTest reads Two at index 3), so the screen
        // drops the rest.
        idleUntil(() -> rows.getChildCount() == 2);

        SquareCardItemBindingImpl second = (SquareCardItemBindingImpl) rows.getChildAt(1).getTag(R.id.dataBinding);
        assertEquals("One", ((SquareCardItemBindingImpl) rows.getChildAt(0).getTag(R.id.dataBinding)).nameView.getText().toString());
        assertEquals("Two", second.nameView.getText().toString());
        // With rows present, the title view stays hidden.
        assertEquals(View.GONE, screen.binding.titleView.getVisibility());

        // Tapping a card does not leave the app at once; it first shows a dialog whose message
        // names the app.
        second.cardView.performClick();
        View root = ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        DialogBindingImpl dialog = (DialogBindingImpl) root.getTag(R.id.dataBinding);
        assertEquals("Would you like to view the Two in PlayStore?", dialog.messageView.getText().toString());
        // Confirming opens the store page built from the app's packageName.
        dialog.positiveButton.performClick();

        // getNextStartedActivity removes the intent it returns from the queue.
        assertEquals("market://details?id=org.example.two", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void missingListOrUnreachableServerShowsTheTitle() throws Exception {
        // Deleting the file makes that path fail while the server keeps running.
        java.nio.file.Files.delete(folder.resolve("apps.json"));
        DeveloperApps missing = loaded();
        assertEquals(View.VISIBLE, missing.binding.titleView.getVisibility());

        // stop(0) ends the server without delay, so the second screen's request cannot connect.
        server.stop(0);
        DeveloperApps down = loaded();
        assertEquals(View.VISIBLE, down.binding.titleView.getVisibility());
        // Nothing from the failed requests reaches items.
        assertEquals(0, down.items.size());
    }
}
