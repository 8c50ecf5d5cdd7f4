/*
 * Shows a list of app items under a toolbar. onCreate inflates the layout, puts the adapter into
 * the binding and marks it loading. It then empties the list and queues an asynchronous fetch
 * whose callback receives this activity. Tapping an AppItem opens a confirm dialog whose actions
 * receive that item.
 */
package cute.sweet.wallpapers.screens;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import ui.list.WallpaperAdapter;

import api.ApiClient;

import androidx.appcompat.app.ActionBar;

import cute.sweet.wallpapers.responses.AppItem;

import app.databinding.ToolbarBannerBinding;
import app.databinding.ToolbarBannerBindingImpl;

import girls.pictures.dp.R;

import helpers.DialogHelper;

import java.io.Serializable;
import java.util.ArrayList;

import ui.BaseActivity;
import app.actions.DialogActions;
import app.actions.ResponseCallback;

public final class DeveloperApps extends BaseActivity {
    public ToolbarBannerBinding binding;
    public WallpaperAdapter adapter;
    public final ArrayList<AppItem> items = new ArrayList<>();

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_developer_apps, null, false);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());


        setSupportActionBar(binding.toolbar);
        // getSupportActionBar can return null, so each use of it is guarded.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.dev_apps));
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        adapter = new WallpaperAdapter(items, this);
        // Store the adapter variable, mark it dirty and schedule a rebind
        ToolbarBannerBindingImpl bindingImpl = (ToolbarBannerBindingImpl) binding;
        bindingImpl.mAdapter = adapter;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        // Loading is shown before the request goes out; nothing in this file sets it back to
        // false.
        binding.setLoading(true);

        items.clear();
        // Tell the list observers that the data changed
        adapter.notifyDataSetChanged();

        // The list is emptied and observers are notified before the request is queued, so no stale
        // rows stay on screen while the fetch runs.
        ApiClient.service.getAppItems().enqueue(new ResponseCallback(this, 0));
    }

    @Override
    public final void onItemClick(Serializable item) {
        // Items of any other type are ignored. The item's name is used both as the dialog title
        // and inside the message.
        if (item instanceof AppItem) {
            String name = ((AppItem) item).getName();

            DialogHelper.showConfirmDialog(this, name, "Would you like to view the " + name + " in PlayStore?",
                    "View", "No", new DialogActions(0, this, item));
        }
    }

    public final ToolbarBannerBinding getBinding() {
        return binding;
    }
}
