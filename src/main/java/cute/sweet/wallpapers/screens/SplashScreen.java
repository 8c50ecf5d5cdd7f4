/*
 * Shows the splash layout and, after 2000 ms, runs a SplashRunnable, which receives this activity,
 * on the inherited handler.
 */
package cute.sweet.wallpapers.screens;

import android.os.Bundle;

import girls.pictures.dp.R;

import ui.BaseActivity;
import ui.SplashRunnable;

public final class SplashScreen extends BaseActivity {
    public static final int splashMode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        handler.postDelayed(new SplashRunnable(this, 0), 2000);
    }
}
