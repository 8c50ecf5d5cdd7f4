/*
 * One object serves two screens. As a refresh listener, it posts MainActivityRunnable with kind 1
 * to the activity's main-thread handler. As a permission-result callback, it resumes
 * DpDetailsScreen's pending action. Each path casts activity to its own screen, so an instance
 * must be built with the screen whose callback it is registered for.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions.MainActivityRunnable;

import cute.sweet.wallpapers.screens.DpDetailsScreen;
import cute.sweet.wallpapers.screens.MainActivity;

import ui.BaseActivity;

/**
 * MainActivity's pull to refresh, and DpDetailsScreen's storage permission result.
 */
public final class ActivityCallback implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Boolean> {

    public final BaseActivity activity;

    public ActivityCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.handler.post(new MainActivityRunnable((MainActivity) activity, 1));
    }

    /**
     * On a grant the action that waited for the permission runs; a refusal leaves it waiting.
     */
    @Override
    public void onActivityResult(Boolean granted) {
        if (granted) {
            ((DpDetailsScreen) activity).runPendingAction();
        }
    }
}
