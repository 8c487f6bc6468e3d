/*
 * Bottom sheet dialog that shows a titled map image. newInstance packs the URL, the title and an
 * optional size into the arguments. onCreateDialog inflates the layout, reads the arguments back,
 * loads the image through GlideUtils and overrides the image view's layout size only for the
 * values that were given.
 */
package com.rendarex.common.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.R
import com.rendarex.common.util.GlideUtils

class BottomSheetMapFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(View.inflate(context, R.layout.dialog_bottom_sheet_map, null))

        val mapImageView = dialog.findViewById<ImageView>(R.id.map_image)
        val mapTitleView = dialog.findViewById<TextView>(R.id.map_title)

        // With no arguments, the dialog shows the inflated layout unchanged.
        arguments?.let {
            mapTitleView.text = it.getString(MAP_TITLE)

            GlideUtils.updateImage(context, mapImageView, it.getString(MAP_URL))

            // A missing key reads back as EMPTY_VALUE. A width of -1 passed in therefore also
            // counts as absent, and the layout's own width is kept.
            val mapImageWidth = it.getInt(MAP_IMAGE_WIDTH, EMPTY_VALUE)
            if (mapImageWidth != EMPTY_VALUE) {
                mapImageView.layoutParams.width = mapImageWidth
            }

            val mapImageHeight = it.getInt(MAP_IMAGE_HEIGHT, EMPTY_VALUE)
            if (mapImageHeight != EMPTY_VALUE) {
                mapImageView.layoutParams.height = mapImageHeight
            }
        }

        return dialog
    }

    companion object {
        fun newInstance(
            mapUrl: String?,
            mapTitle: String?,
            mapImageWidth: Int? = null,
            mapImageHeight: Int? = null
        ): BottomSheetMapFragment {
            return BottomSheetMapFragment().apply {
                val args = Bundle()
                args.putString(MAP_URL, mapUrl)
                args.putString(MAP_TITLE, mapTitle)
                // Sizes are stored only when non-null, so onCreateDialog finds no key and falls
                // back to EMPTY_VALUE.
                mapImageWidth?.let { args.putInt(MAP_IMAGE_WIDTH, it) }
                mapImageHeight?.let { args.putInt(MAP_IMAGE_HEIGHT, mapImageHeight) }

                arguments = args
            }
        }

        const val MAP_URL = "map_url"
        const val MAP_TITLE = "map_title"
        const val MAP_IMAGE_HEIGHT = "image_height"
        const val MAP_IMAGE_WIDTH = "image_width"
        /**
         * Sentinel default for the size lookups. Any size equal to it is ignored rather than
         * applied.
         */
        const val EMPTY_VALUE = -1
    }
}
