/*
 * Main grid of DpItem entries with pull-to-refresh. onCreate puts the adapter into the binding and
 * calls loadDpItems, which clears the list, shows loading and queues a fetch whose callback
 * receives this activity. updateLoadingState clears loading and sets the title flag on a given
 * activity's binding. Tapping an item opens DpDetailsScreen with that item's index. The toolbar
 * menu opens other screens or a rate dialog, and back must be pressed twice to leave.
 */
package cute.sweet.wallpapers.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import ui.list.ItemGridAdapter;

import api.ApiClient;

import callbacks.ActivityCallback;

import app.actions.FollowUsClickListener;

import cute.sweet.wallpapers.responses.DpItem;

import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBindingImpl;

import girls.pictures.dp.R;

import helpers.DialogHelper;

import java.io.Serializable;
import java.util.ArrayList;

import ui.BaseActivity;
import app.actions.DialogActions;
import app.actions.MainActivityRunnable;
import app.actions.ResponseCallback;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public RefreshListBinding binding;
    public ItemGridAdapter adapter;

    /**
     * Becomes true on the first back press; while it is true, the next press goes to the
     * superclass and leaves.
     */
    public boolean back_pressed_once = false;

    public final ArrayList<DpItem> items = new ArrayList<>();

    /**
     * A single listener, created with the activity, handles every refresh gesture.
     */
    public final ActivityCallback refreshListener = new ActivityCallback(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_main, null, false);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        adapter = new ItemGridAdapter(items, this);
        // Store the adapter variable, mark it dirty and schedule a rebind
        RefreshListBindingImpl bindingImpl = (RefreshListBindingImpl) binding;
        bindingImpl.mItemAdapter = adapter;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();

        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // Must run after the adapter is created, because loadDpItems calls
        // adapter.notifyDataSetChanged.
        loadDpItems();

        // The included layout's root is cast to ConstraintLayout, so that layout must keep a
        // ConstraintLayout root or the cast fails.
        ConstraintLayout layout = (ConstraintLayout) binding.instaFollowLayout.root;
        layout.setOnClickListener(new FollowUsClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        if (back_pressed_once) {
            super.onBackPressed();
            return;
        }

        back_pressed_once = true;

        Toast.makeText(this, "click again to exit", Toast.LENGTH_SHORT).show();

        // The runnable is posted on the inherited handler 2000 ms after the first press and
        // receives this activity.
        handler.postDelayed(new MainActivityRunnable(this, 0), 2000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tell the list observers that the data changed
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(Serializable item) {
        if (item == null || !(item instanceof DpItem)) {
            return;
        }

        Intent intent = new Intent(MainActivity.this, DpDetailsScreen.class);
        // indexOf compares with equals and returns the first match, or -1 when the item is absent;
        // DpDetailsScreen reads this value as its start index. Example: tapping the third item
        // sends 2.
        intent.putExtra("Sel Index", items.indexOf(item));

        startActivity(intent);
    }

    public final void loadDpItems() {

        // The swipe spinner is stopped at once, and the binding's loading flag shows progress
        // instead.
        binding.refreshLayout.setRefreshing(false);
        binding.setLoading(true);


        items.clear();
        adapter.notifyDataSetChanged();


        // The endpoint path comes from a string resource. The callback gets the value 1, where
        // DeveloperApps passes 0.
        ApiClient.service.getDpItems(getString(R.string.end_point)).enqueue(new ResponseCallback(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.more_apps) {
            // The view parameter is not read by showApps, so passing null is harmless.
            showApps(null);
        } else if (item.getItemId() == R.id.privacy_policy) {
            startActivity(new Intent(this, PrivacyScreen.class));
        } else if (item.getItemId() == R.id.rate_app) {
            DialogHelper.showConfirmDialog(this, getString(R.string.rate_app),
                    "Would you like to rate " + getString(R.string.app_name) + " in PlayStore?", "Rate",
                    "No", new DialogActions(2, this, getPackageName()));
        }

        // Like the details screen, handled items still fall through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    public final void showApps(View view) {
        Intent intent = new Intent(this, DeveloperApps.class);
        startActivity(intent);
    }

    /**
     * The activity's binding must already exist, which onCreate ensures; before then
     * activity.binding is null and the cast target is missing.
     */
    public static final void updateLoadingState(MainActivity activity) {
        // Store the title variable, mark it dirty and schedule a rebind
        RefreshListBindingImpl bindingImpl = (RefreshListBindingImpl) activity.binding;
        // The title flag is set to TRUE and bit 2L is marked dirty, and then loading is cleared
        // through the public setter.
        bindingImpl.mTitleVisible = Boolean.TRUE;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        activity.binding.setLoading(false);
    }
}
