package app.actions;

import checks.Checks;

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
                // Kind 0 resets backPressedOnce, so the next back press counts as the first again.
                Checks.checkParameter(activity, "this$0");
                activity.backPressedOnce = false;
                return;
            default :
                Checks.checkParameter(activity, "this$0");
                RefreshListBinding binding = activity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The refresh spinner is turned on before loadDpItems, so it shows while the fetch
                // runs.
                binding.refreshLayout.setRefreshing(true);
                activity.loadDpItems();
        }
    }
}
