/*
 * Downloads an image from a URL and sets it as the device wallpaper. Each dialog step is switched
 * onto the main dispatcher, and any exception ends in a failure message.
 */
package app.actions

import android.app.WallpaperManager
import callbacks.ResultDialogListener
import cute.sweet.wallpapers.screens.DpDetailsScreen
import helpers.DialogHelper
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetWallpaperJob(
    private val url: String,
    private val screen: DpDetailsScreen
) {
    suspend fun setWallpaper() {
        try {
            // openStream does blocking network I/O on the caller's dispatcher, since this method
            // does not switch to an I/O one.
            val input: InputStream? = URL(url).openStream()
            if (input == null)
                withContext(Dispatchers.Main) { ClearDialogCoroutine().invoke(this, null) }

            if (input != null) {
                val wallmanager: WallpaperManager = WallpaperManager.getInstance(screen)

                // use closes the stream even when setStream throws, and that exception then
                // reaches the catch below.
                input.use { wallmanager.setStream(it) }
                withContext(Dispatchers.Main) { ShowWallpaperSetCoroutine(screen, null).invoke(this, null) }
            }
        } catch (e: java.lang.Exception) {
            // Any failure, including a network error, dismisses the dialog and is reported.
            withContext(Dispatchers.Main) {
                DismissDialogCoroutine().invoke(this, null)
                DialogHelper.showMessage(screen, "Failed", "The Wallpaper could not be set.", ResultDialogListener(1))
            }
        }
    }
}
