/*
 * Runnable that starts MainActivity from the held activity and then finishes that activity, so it
 * no longer sits beneath the home screen.
 */
package ui;

import android.app.Activity;
import android.content.Intent;

import cute.sweet.wallpapers.screens.MainActivity;

/**
 * Leaves the splash screen for the home screen.
 */
public final class SplashRunnable implements Runnable {

    public final Activity activity;
    public final int kind;

    public SplashRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
