/*
 * Opens a bottom-sheet map dialog for a map URL, or shows a short Snackbar error on the given
 * container view when the URL is null. The Fragment overload only forwards to the FragmentManager
 * overload.
 */
package com.rendarex.common.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.R
import com.rendarex.common.fragment.BottomSheetMapFragment

fun Fragment.openBottomMapDialog(mapUrl: String?, title: String?, container: View ,mapImageWidth: Int? = null, mapImageHeight: Int? = null) {
    // When the fragment has no fragmentManager, nothing happens at all, not even the error
    // Snackbar.
    fragmentManager?.openBottomMapDialog(mapUrl, title, container, mapImageWidth, mapImageHeight)
}

fun FragmentManager.openBottomMapDialog(mapUrl: String?, title: String?, container: View, mapImageWidth: Int? = null, mapImageHeight: Int? = null) {
    // Inside run the receiver is the URL string, so the labelled this refers to the manager; an
    // empty but non-null URL still opens the dialog.
    mapUrl?.run {
        BottomSheetMapFragment.newInstance(mapUrl, title, mapImageWidth, mapImageHeight).
        show(this@openBottomMapDialog, null)
    } ?: run {
        Snackbar.make(
            container,
            R.string.order_view_location_error,
            BaseTransientBottomBar.LENGTH_SHORT
        ).show()
    }
}
