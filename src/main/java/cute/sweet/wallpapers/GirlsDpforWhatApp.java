/*
 * Reads the baseUrl string resource once at process start into a static field.
 */
package cute.sweet.wallpapers;

import android.app.Application;

import girls.pictures.dp.R;

public final class GirlsDpforWhatApp extends Application {
    public static String baseUrl;

    @Override
    public final void onCreate() {
        super.onCreate();
        baseUrl = getString(R.string.baseUrl);
    }
}
