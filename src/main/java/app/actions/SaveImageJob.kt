/*
 * Saves a bitmap as a JPEG in the device's DCIM folder, in a subfolder named by the app's
 * short-name string, and then reports the result in a dialog. The caller passes a Deferred bitmap
 * and the details screen, and save awaits the bitmap before writing. On API 29 and newer it
 * inserts a MediaStore row (display name, MIME type, relative path) and writes through the
 * resolver's output stream. On older versions it writes a File directly and asks the media scanner
 * to index it. No dispatcher is switched, so the dialog calls run on whatever thread the caller
 * resumes on.
 */
package app.actions

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import cute.sweet.wallpapers.screens.DpDetailsScreen
import girls.pictures.dp.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Deferred
import helpers.DialogHelper
import callbacks.ResultDialogListener

class SaveImageJob(
    private val bitmap: Deferred<Bitmap?>,
    private val screen: DpDetailsScreen
) {
    /**
     * A null bitmap, or a media store that gives no entry, writes nothing and is reported as a
     * failure.
     */
    suspend fun save() {
        // Suspends until the bitmap is ready; a null result skips the whole write block and leaves
        // saved false.
        val bitmap: Bitmap? = this.bitmap.await()
        // Becomes true only when compress returns true.
        var saved = false
        bitmap?.let { bit ->
            val fos: OutputStream?
            val image: File?
            if (Build.VERSION.SDK_INT >= 29) {
                val resolver: ContentResolver = screen.contentResolver
                val contentValues: ContentValues = ContentValues()
                // If formatting throws, this stays null and string concatenation puts the text
                // "null" into the name. A time of 14:05:09 gives a 14-digit stamp ending in
                // 140509.
                var currentTime: String? = null
                try {
                    val currenttime =
                        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                    currentTime = currenttime
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                contentValues.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    screen.getString(R.string.app_name_short) + "_" + currentTime + ".jpg"
                )
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH exists only from API 29, which is why this branch is
                // version-gated. It places the entry under DCIM/<short app name>.
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + File.separator + screen.getString(R.string.app_name_short)
                )
                // insert can return null; then fos is null, compress is skipped and the save
                // counts as failed.
                val imageUri: Uri? =
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
                // A null file skips the media scan, since the MediaStore row was inserted
                // directly.
                image = null

            } else {
                // These for devices running on android < Q
                val imagesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                        .toString() + File.separator + screen.getString(R.string.app_name_short)

                val file = File(imagesDir)
                if (!file.exists()) {
                    // mkdir creates only this last level and its result is ignored. If the folder
                    // is still missing, FileOutputStream below throws and the exception leaves
                    // save.
                    file.mkdir()
                }

                var currentTime: String? = null
                try {
                    val currenttime =
                        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                    currentTime = currenttime
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Unlike the API 29 branch, the file name uses a fixed prefix instead of the
                // string resource.
                image = File(
                    file.absolutePath,
                    "Cute Wallpaper_" + currentTime + ".jpg"
                )
                fos = FileOutputStream(image)
            }
            // Quality 100 is JPEG's maximum; saved takes compress's own success flag.
            fos?.let { saved = bit.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            fos?.flush()
            // Closing before the scan makes the file complete when the scanner reads it.
            fos?.close()
            image?.let {
                // With null MIME types the scanner infers the type from the .jpg extension; the
                // null callback means nothing waits for the scan.
                MediaScannerConnection.scanFile(screen, arrayOf(it.absolutePath), null, null)
            }
        }
        // The progress dialog is nullable and is dismissed on both outcomes before either message
        // appears.
        DialogHelper.progressDialog?.dismiss()
        if (!saved) {
            DialogHelper.showMessage(screen, "Download Failed", "The Wallpaper could not be downloaded.", ResultDialogListener(0))
            return
        }
        DialogHelper.showMessage(
            screen,
            "Download Success",
            "The Wallpaper is successfully downloaded into your device Gallery/Albums.",
            ResultDialogListener(0)
        )


    }
}
