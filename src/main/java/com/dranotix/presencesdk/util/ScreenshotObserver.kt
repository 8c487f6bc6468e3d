/*
 * Watches the external images MediaStore collection and, on each change, shows a warning dialog
 * and checks on a background thread whether the changed item looks like a screenshot, reporting
 * each match to analytics. The observer's callbacks run on the main looper, so the dialog and its
 * alertShown flag are used only on the main thread, while the MediaStore query runs on the
 * single-thread executor. No callbacks arrive until startListeningForScreenshots registers the
 * observer, and stopListeningForScreenshots removes it. On Android Q and newer the check reads
 * display name and relative path; on older versions it reads the DATA path.
 */
package com.dranotix.presencesdk.util

import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.presencesdk.permissions.ReadExternalPermissioner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class ScreenshotObserver(
    private val context: AppCompatActivity,
    private val readExternalPermissioner: ReadExternalPermissioner
) {
    /**
     * True while a dialog is up, so repeated change callbacks do not stack dialogs; the dialog's
     * cancel and dismiss listeners clear it.
     */
    private var alertShown = false
    /**
     * One thread, so checks for successive changes run one at a time in arrival order and never
     * block the main thread.
     */
    internal val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            // The dialog appears for every change callback, before and independently of the
            // screenshot check.
            showScreeshotDialog()
            executor.submit { checkIfIsAScreenshot(uri) }
        }
    }

    private fun checkFileData(cursor: Cursor) {
        try {
            val dataColumnIndexData = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            while (cursor.moveToNext()) {
                val currentFileName = cursor.getString(dataColumnIndexData)
                // Example: a DATA value ending in Pictures/Screenshots/a.png matches because case
                // is ignored; each matching row sends its own analytics event.
                if (currentFileName.contains("screenshot", ignoreCase = true)) {
                    sendScreenshotTakenToAnalytics()
                }
            }
        } catch (e: Exception) {
            // A missing column or a null value throws, which ends the scan for this change and is
            // only logged.
            Log.e("ScreenshotObserver", "Screenshot cannot be sent to analytics")
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun checkFilePath(cursor: Cursor) {
        try {
            val pathColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
            val fileNameColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val currentFileName = cursor.getString(fileNameColumnIndex)
                val currentPath = cursor.getString(pathColumnIndex)
                // Example: DISPLAY_NAME IMG_1.png with RELATIVE_PATH Pictures/Screenshots/ matches
                // through the path alone.
                if (currentFileName.contains("screenshot", ignoreCase = true)
                    || currentPath.contains("screenshot", ignoreCase = true)
                ) {
                    sendScreenshotTakenToAnalytics()
                }
            }
        } catch (e: Exception) {
            Log.e("ScreenshotObserver", "Screenshot cannot be sent to analytics")
        }
    }

    internal fun checkIfIsAScreenshot(uri: Uri?) {
        if (uri == null) return
        // Without read permission the query is skipped and nothing is reported.
        if (!readExternalPermissioner.isReadPermissionsGranted()) return

        //Query media store and compare names (screenshot is included)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            queryRelativeDataColumn(uri)
        } else {
            queryDataColumn(uri)
        }
    }

    private fun queryDataColumn(uri: Uri) {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        context.contentResolver.query(uri, projection, null, null, null)
            ?.use { cursor ->
                checkFileData(cursor)
            }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun queryRelativeDataColumn(uri: Uri) {
        val projectionOreo = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.RELATIVE_PATH
        )
        context.contentResolver.query(uri, projectionOreo, null, null, null)
            ?.use { cursor ->
                checkFilePath(cursor)
            }
    }

    private fun sendScreenshotTakenToAnalytics() {
        TmxProxyAnalyticsApi.getInstance(context).screenshotTaken()
    }

    internal fun showScreeshotDialog() {
        if (alertShown) return
        // Set before building the dialog, so a second callback arriving while it is up returns at
        // the guard above.
        alertShown = true
        AlertDialog.Builder(context).setTitle(context.getString(R.string.trying_to_screenshot))
            .setMessage(
                context.getString(R.string.screenshot_message)
            )
            .setPositiveButton(
                context.getString(R.string.presence_sdk_tickets_cannot_transfer_resale_button_label)
            ) { dialog, _ -> dialog.dismiss() }
            .setOnCancelListener { alertShown = false }
            .setOnDismissListener { alertShown = false }.create().show()
    }

    fun startListeningForScreenshots() {
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
    }

    fun stopListeningForScreenshots() {
        context.contentResolver.unregisterContentObserver(contentObserver)
    }

}
