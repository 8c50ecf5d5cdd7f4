/*
 * A Runnable acting on MainActivity whose kind picks the effect: kind 0 resets the
 * back_pressed_once flag to false, and any other kind turns on the refresh spinner and reloads the
 * list through loadDpItems.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import cute.sweet.wallpapers.screens.MainActivity;

import app.databinding.RefreshListBinding;

public final class MainActivityRunnable implements Runnable {

    public final MainActivity activity;
    public final int kind;

    public MainActivityRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 :
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.back_pressed_once = false;
                return;
            default :
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RefreshListBinding binding = activity.binding;
                // A null binding ends in an uninitialized-property exception rather than a
                // NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner is switched on before loading starts so it shows while items are
                // fetched.
                binding.refreshLayout.setRefreshing(true);
                activity.loadDpItems();
        }
    }
}
