/*
 * Full-screen pager over a static list of DpItem entries, opened at the index passed in the intent
 * extra "Sel Index". The toolbar menu offers set-wallpaper, download and share for the item at
 * selectedIndex. Download and share are recorded in pendingAction and carried out by
 * runPendingAction, which acts at once when a storage permission is held and otherwise asks for
 * one through permissionLauncher. Downloading loads the bitmap on the IO dispatcher and saves it
 * from a main-thread coroutine. Sharing builds a send intent and hands it to a job on the IO
 * dispatcher.
 */
package cute.sweet.wallpapers.screens;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import ui.list.WallpaperAdapter;

import callbacks.ActivityCallback;

import cute.sweet.wallpapers.responses.DpItem;

import app.databinding.ViewPagerBinding;

import girls.pictures.dp.R;

import helpers.DialogHelper;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;

import androidx.viewpager2.widget.CompositePageTransformer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import pager.PageChangeCallback;

import ui.BaseActivity;
import app.actions.DepthPageTransformer;
import app.actions.DialogActions;
import app.actions.LoadBitmapCoroutine;
import app.actions.SaveImageJob;
import app.actions.ShareImageJob;

public final class DpDetailsScreen extends BaseActivity {
    /**
     * Static, so every instance of this screen reads the same list, and it starts empty in a new
     * process.
     */
    public static final ArrayList<DpItem> items = new ArrayList<>();

    /**
     * Index of the item the menu actions work on; onCreate sets it from the intent.
     */
    public int selectedIndex = 0;
    public WallpaperAdapter adapter;

    private static final int ACT_NONE = 0;
    private static final int ACT_DOWNLOAD = 1;
    private static final int ACT_SHARE = 2;

    /**
     * Holds the last download or share request so runPendingAction can tell which one to perform;
     * running the action does not reset it.
     */
    public int pendingAction = ACT_NONE;
    /**
     * Registration happens in a field initializer, so it takes place before the activity is
     * started, as the activity result API requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityCallback(this));

    public ViewPagerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dp_details_screen, null, false);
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

        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is absent. No range check is made here; the size
            // guard in onOptionsItemSelected keeps out-of-range indices away from items.get.
            selectedIndex = intent.getIntExtra("Sel Index", 0);
        }

        adapter = new WallpaperAdapter(this, items);
        binding.viewPager.setAdapter(adapter);

        // The current item cannot change while the pager is being fake dragged
        ViewPager2 viewPager = binding.viewPager;
        if (viewPager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(selectedIndex, false);

        final CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // CompositePageTransformer applies its transformers in the order added, so the one built
        // with 1 runs before the one built with 0 on every page.
        compositePageTransformer.addTransformer(new DepthPageTransformer(1));
        compositePageTransformer.addTransformer(new DepthPageTransformer(0));

        binding.viewPager.setPageTransformer(compositePageTransformer);

        // The callback receives this activity and is notified on each page change.
        binding.viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onItemClick(Serializable item) {

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.vp_tb_menu, menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A screen restored after its process was killed finds items empty: its actions do nothing.
        if (selectedIndex >= items.size()) {
            return super.onOptionsItemSelected(item);
        }
        if (item.getItemId() == R.id.vtm_wallpaper) {
            // An empty URL shows no dialog.
            String url = items.get(selectedIndex).getImgUrl();

            if (!url.isEmpty()) {
                DialogHelper.showConfirmDialog(this,
                        "Set Wallpaper?", "Would you like to set Wallpaper?", "Yes",
                        "No", new DialogActions(1, this, url));
            }
        } else if (item.getItemId() == R.id.vtm_download) {
            // pendingAction is set before the call so runPendingAction knows what to do, whether
            // it acts now or only requests permission.
            pendingAction = ACT_DOWNLOAD;
            runPendingAction();
        } else if (item.getItemId() == R.id.vtm_share) {
            pendingAction = ACT_SHARE;
            runPendingAction();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void runPendingAction() {
        // Either permission being granted is enough to act; a permission is requested only when
        // both are missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (pendingAction == ACT_DOWNLOAD) {
                // There is no bounds check here; on the menu path the index was already checked
                // against items.size().
                Object item = items.get(selectedIndex);
                downloadImage((DpItem) item);
            } else if (pendingAction == ACT_SHARE) {
                Object item = items.get(selectedIndex);
                shareItem((DpItem) item);
            }
        } else {
            // Q and later request ACCESS_MEDIA_LOCATION, while earlier releases request
            // WRITE_EXTERNAL_STORAGE. In this branch the pending action is not run by this method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionLauncher.launch(Manifest.permission.ACCESS_MEDIA_LOCATION);
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    public final void downloadImage(final DpItem item) {
        try {
            String url = item.getImgUrl();
            // An empty URL returns before the progress dialog appears.
            if (url.isEmpty()) {
                return;
            }

            DialogHelper.showProgressDialog(this);

            // A malformed string makes new URL throw a checked MalformedURLException, which the
            // catch below rethrows as-is.
            final URL img_url = new URL(url);

            CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            LoadBitmapCoroutine loader = new LoadBitmapCoroutine(this, img_url, null);
            // With CoroutineStart.DEFAULT, async schedules the bitmap load on the IO dispatcher
            // right away and returns a Deferred.
            Deferred<Bitmap> request = BuildersKt.async(ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);

            // The save job runs on the main dispatcher and receives the Deferred rather than a
            // bitmap, so downloadImage returns without waiting for the load.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> new SaveImageJob(request, this).save(continuation));
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of it lets this branch
            // end without a return, while checked exceptions escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public final ViewPagerBinding getBinding() {
        return binding;
    }

    public final void shareItem(final DpItem item) {
        String url = item.getImgUrl();
        if (url.isEmpty()) {
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The send intent carries a text extra made from the app name and this package's name; the
        // job receives it along with the item.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " at: " +
                "https://play.google.com/store/apps/details?id=" + getPackageName());

        // Unlike downloadImage, no progress dialog is shown, and the whole job runs on the IO
        // dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new ShareImageJob(item, this, shareIntent).share(continuation));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no run-time check and the original
        // throwable is thrown unchanged.
        throw (T) thrown;
    }
}
