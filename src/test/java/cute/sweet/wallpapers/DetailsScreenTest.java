/*
 * Robolectric tests of DpDetailsScreen, driven through its menu items and dialogs. Each test fills
 * the static DpDetailsScreen.items with images from BASE, opens the screen at an index, and reads
 * results from the binding, the dialog shadows, the WallpaperManager shadow, MediaStore and the
 * started-activity queue. Background work is awaited with idleUntil on a condition, such as the
 * progress dialog closing, instead of a fixed wait. Dialogs are inspected through the
 * DialogBindingImpl that each dialog layout stores on its root view.
 */
package cute.sweet.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.LoadBitmapCoroutine;
import app.databinding.DialogBindingImpl;
import app.databinding.ViewPagerBindingImpl;

import cute.sweet.wallpapers.responses.DpItem;
import cute.sweet.wallpapers.screens.DpDetailsScreen;

import girls.pictures.dp.R;
import girls.pictures.dp.databinding.ItemDetailsRowBinding;

import helpers.DialogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DetailsScreenTest extends StandInTestBase {

    /**
     * Clears the list first because items is static and would otherwise keep the previous test's
     * entries. Every item gets status 1 and a URL under BASE/images, so a name with no file there,
     * such as missing, gives an item whose image cannot be fetched.
     */
    private static DpDetailsScreen open(int index, String... names) {
        DpDetailsScreen.items.clear();
        for (String name : names) {
            DpDetailsScreen.items.add(new DpItem(BASE + "images/" + name + ".png", name, 1));
        }
        // The index goes under the extra name Sel Index. setup takes the activity through create,
        // start and resume before returning it.
        Intent intent = new Intent().putExtra("Sel Index", index);
        return Robolectric.buildActivity(DpDetailsScreen.class, intent).setup().get();
    }

    /**
     * The latest dialog's content frame has the inflated dialog_layout root as its first child.
     * The binding stored itself on that root under R.id.dataBinding.
     */
    private static DialogBindingImpl latestDialog() {
        View root = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return (DialogBindingImpl) ((ViewGroup) root).getChildAt(0).getTag(R.id.dataBinding);
    }

    @Test
    public void pagerShowsTheSelectedItemAndFollowsSwipes() {
        DpDetailsScreen screen = open(1, "a", "c", "a");
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which is how
        // the page view holders are reached.
        RecyclerView pages = (RecyclerView) screen.binding.viewPager.getChildAt(0);

        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        ItemDetailsRowBinding page = (ItemDetailsRowBinding) pages.findViewHolderForAdapterPosition(1).itemView.getTag(R.id.dataBinding);
        assertSame(DpDetailsScreen.items.get(1), page.mItem);

        // With smooth scrolling off, the switch is immediate, and PageChangeCallback's
        // onPageSelected has run before the asserts.
        screen.binding.viewPager.setCurrentItem(2, false);
        // selectedIndex and the binding's mItem are the two values PageChangeCallback writes.
        assertEquals(2, screen.selectedIndex);
        // Items 0 and 2 are equal data objects (both a), so only assertSame shows that entry 2,
        // not 0, was picked.
        assertSame(DpDetailsScreen.items.get(2), ((ViewPagerBindingImpl) screen.binding).mItem);

        // Half a page dragged: the depth transformers fade and lower the current page.
        screen.binding.viewPager.beginFakeDrag();
        // The input is a drag of half the page width; 0.5 alpha and 250 px lower are what the
        // transformers must produce, within 0.01 and 1 px.
        screen.binding.viewPager.fakeDragBy(-screen.binding.viewPager.getWidth() / 2f);
        View current = pages.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(0.5f, current.getAlpha(), 0.01f);
        assertEquals(250f, current.getTranslationY(), 1f);
    }

    @Test
    public void setWallpaperAsksThenSetsItAndReportsSuccess() throws InterruptedException {
        DpDetailsScreen screen = open(0, "a");
        WallpaperManager wallpapers = WallpaperManager.getInstance(screen);

        // clickMenuItem sends the item through the activity's options-menu handling, as a real tap
        // would.
        shadowOf(screen).clickMenuItem(R.id.vtm_wallpaper);
        DialogBindingImpl confirm = latestDialog();
        assertEquals("Set Wallpaper?", confirm.titleView.getText().toString());
        // Confirming starts the background job, which shows the progress dialog before the click
        // returns.
        confirm.positiveButton.performClick();
        // Captured now because DialogHelper.progressDialog is static and any later progress dialog
        // replaces it; the wait must watch this one.
        Dialog progress = DialogHelper.progressDialog;
        assertTrue(progress.isShowing());

        idleUntil(() -> !progress.isShowing());
        // FLAG_SYSTEM selects the home screen wallpaper, and a bitmap there proves the set call
        // ran.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // The result message follows the progress dialog, so it is now the latest dialog.
        assertEquals("Success", latestDialog().titleView.getText().toString());
    }

    @Test
    public void actionsOnAnUnservedImageReportTheFailure() throws InterruptedException {
        DpDetailsScreen screen = open(0, "missing");
        // Granted up front so that download and share run at once instead of stopping at a
        // permission request, as the download test shows they otherwise would.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);

        shadowOf(screen).clickMenuItem(R.id.vtm_wallpaper);
        latestDialog().positiveButton.performClick();
        Dialog progress = DialogHelper.progressDialog;
        idleUntil(() -> !progress.isShowing());
        assertEquals("Failed", latestDialog().titleView.getText().toString());
        // A failed load must leave no wallpaper set at all.
        assertNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // Download has no confirm step; with the permission already granted, the tap starts the
        // work.
        shadowOf(screen).clickMenuItem(R.id.vtm_download);
        idleUntil(() -> !DialogHelper.progressDialog.isShowing());
        assertEquals("Download Failed", latestDialog().titleView.getText().toString());
        // An empty images table shows that the failed download inserted no row, not even an empty
        // one.
        try (Cursor none = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, none.getCount());
        }

        shadowOf(screen).clickMenuItem(R.id.vtm_share);
        // Share is awaited on its own failure title, polling the latest dialog until it reads
        // Share Failed.
        idleUntil(() -> "Share Failed".equals(latestDialog().titleView.getText().toString()));
        // peek leaves the started-activity queue unchanged, and null means no chooser was
        // launched.
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void menuActionsOfARestoredScreenWithoutItemsDoNothing() {
        // After the process is killed, the restored screen finds the static list empty.
        DpDetailsScreen screen = open(0);
        // Granted so neither action can stop at a permission request, which leaves the empty list
        // as the only reason nothing happens.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);

        shadowOf(screen).clickMenuItem(R.id.vtm_wallpaper);
        shadowOf(screen).clickMenuItem(R.id.vtm_share);

        // No dialog at all appears; even the wallpaper confirm is skipped when there is no item to
        // act on.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void bitmapLoadClosesTheImageStream() throws Exception {
        // A one-element array, because the anonymous stream class cannot assign a captured local.
        boolean[] closed = {false};
        // The handler given to this URL constructor serves the made-up test scheme directly, so no
        // protocol has to be registered and no network is used.
        URL url = new URL(null, "test:a", new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) {
                return new URLConnection(u) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        // Each open returns a fresh stream over images/a.png whose close records
                        // itself in closed.
                        return new FileInputStream(folder.resolve("images/a.png").toFile()) {
                            @Override
                            public void close() throws IOException {
                                closed[0] = true;
                                super.close();
                            }
                        };
                    }
                };
            }
        });

        // invoke is called directly, so the load runs synchronously on the test thread with null
        // for everything but the URL.
        assertNotNull(new LoadBitmapCoroutine(null, url, null).invoke(null, null));
        // The stream must already be closed when invoke returns, not left to garbage collection.
        assertTrue(closed[0]);
    }

    @Test
    public void noClosesTheConfirmDialog() {
        DpDetailsScreen screen = open(0, "a");

        shadowOf(screen).clickMenuItem(R.id.vtm_wallpaper);
        // Held so the test can check that this same dialog closed and that no other dialog
        // followed it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        latestDialog().negativeButton.performClick();

        assertFalse(confirm.isShowing());
        // Still being the latest dialog means No started no job and showed no result message.
        assertSame(confirm, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadAsksForPermissionThenSavesIntoTheGallery() throws Exception {
        DpDetailsScreen screen = open(0, "a");
        ContentResolver resolver = screen.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The array order is the cursor's column order below: 0 for the id, 1 for the name, 2 for
        // the relative path.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH};

        // Without the permission, the tap only requests ACCESS_MEDIA_LOCATION and saves nothing
        // yet.
        shadowOf(screen).clickMenuItem(R.id.vtm_download);
        assertEquals(Manifest.permission.ACCESS_MEDIA_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        try (Cursor none = resolver.query(images, columns, null, null, null)) {
            assertEquals(0, none.getCount());
        }

        // Granting on the shadow first makes later permission checks pass.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);
        // Robolectric records the request but never answers it, so the test delivers the result
        // with the recorded request code. The result then reaches ActivityCallback, which runs the
        // pending download.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.ACCESS_MEDIA_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});

        idleUntil(() -> !DialogHelper.progressDialog.isShowing());
        assertEquals("Download Success", latestDialog().titleView.getText().toString());
        try (Cursor saved = resolver.query(images, columns, null, null, null)) {
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            assertTrue(saved.getString(1).startsWith("SweetWallpapers_"));
            assertTrue(saved.getString(2).startsWith("DCIM/SweetWallpapers"));
            // Reads the stored data back through the row's content URI, built from its _ID, and
            // checks its first two bytes.
            try (InputStream jpeg = resolver.openInputStream(ContentUris.withAppendedId(images, saved.getLong(0)))) {
                assertEquals(0xFF, jpeg.read());
                assertEquals(0xD8, jpeg.read());
            }
        }
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        DpDetailsScreen screen = open(0, "a");
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION);

        shadowOf(screen).clickMenuItem(R.id.vtm_share);
        // An array slot, so the polling lambda can store the intent it finds.
        Intent[] chooser = new Intent[1];
        // Polls until the share job starts an activity; peek keeps the intent in the queue for the
        // checks below.
        idleUntil(() -> (chooser[0] = shadowOf(screen).peekNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Sweet Wallpapers at: https://play.google.com/store/apps/details?id=girls.pictures.dp",
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI carries the app's file-provider authority, not a plain file path.
        assertEquals("girls.pictures.dp.fileProvider", stream.getAuthority());
        // The shared file is the cached copy at Temp/temp_img.jpg under the cache dir, checked by
        // its first two bytes like the download.
        byte[] jpeg = Files.readAllBytes(new File(screen.getCacheDir(), "Temp/temp_img.jpg").toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }
}
