package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in methods it only uses
 * on 16; on SDK 35 it must still load for the shadow to work at all. Nothing here uses it.
 */
public final class WallpaperDescription {
}
