/*
 * Downloads an item's image into the app's cache, turns it into a FileProvider content URI and
 * adds it to a caller-supplied share intent as EXTRA_STREAM. ShareImageCoroutine then runs with
 * that intent on the main dispatcher. If the download fails, a failure message is shown instead
 * and the intent is left untouched.
 */
package app.actions

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.FileProvider
import callbacks.ResultDialogListener
import cute.sweet.wallpapers.responses.DpItem
import cute.sweet.wallpapers.screens.DpDetailsScreen
import helpers.DialogHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareImageJob(
    private val item: DpItem,
    private val screen: DpDetailsScreen,
    private val intent: Intent
) {
    suspend fun share() {

        val imgUrl = item.imgUrl

        // Downloads the image into the cache folder and returns its path, or "" on failure
        fun getImagePath(imgUrl: String?): String? {
            return try {
                val fos: FileOutputStream
                val dir = File(screen.cacheDir, "Temp")
                if (!dir.exists()) {
                    dir.mkdir()
                }
                // The name is fixed, so every share overwrites the previous temporary image;
                // FileOutputStream truncates the file.
                val file = File(dir, "temp_img.jpg")
                fos = FileOutputStream(file)
                fos.use {
                    val input: InputStream = URL(imgUrl).openConnection().getInputStream()
                    input.use {
                        // decodeStream returns null for data it cannot decode. Calling compress on
                        // that null throws, the catch turns it into "", and the share is reported
                        // as failed.
                        val mIcon = BitmapFactory.decodeStream(input)
                        mIcon.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                }
                file.absolutePath
            } catch (e: Exception) {
                ""
            }
        }

        var main_img_path = getImagePath(imgUrl)
        // getImagePath returns either a path or "", so the empty check is what detects failure
        // here.
        if (main_img_path.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                DialogHelper.showMessage(screen, "Share Failed", "The Wallpaper could not be downloaded for sharing.", ResultDialogListener(0))
            }
            return
        }

        val shareImagePath = File(main_img_path)
        // The authority must match a FileProvider declared by the app whose paths cover the
        // cache's Temp folder; otherwise getUriForFile throws IllegalArgumentException, which this
        // method does not catch.
        val photoURI = FileProvider.getUriForFile(
            screen,
            "girls.pictures.dp.fileProvider",
            shareImagePath
        )

        intent.putExtra(Intent.EXTRA_STREAM, photoURI)

        withContext(Dispatchers.Main) { ShareImageCoroutine(screen, intent, null).invoke(this, null) }
    }
}
