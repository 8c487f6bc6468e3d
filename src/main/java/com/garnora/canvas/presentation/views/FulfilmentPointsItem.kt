/*
 * Shows one fulfilment point as a card with an image, title and description. The image height is
 * derived from screen width, margin and the widget's padding style. Tapping the card starts the
 * activity named by ClassPath.fulfilmentPointsActivity and passes the point's id as an extra.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.content.Intent
import android.webkit.URLUtil

import com.rendarex.common.util.ClassPath
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.IntentUtil
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.widget.ItemSize
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.description
import com.rendarex.data.network.core.data.model.fulfilmentPoint.title
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemFulfilmentPointsBinding
import com.xwray.groupie.databinding.BindableItem

class FulfilmentPointsItem(
    private val item: FulfilmentPoint,
    private val itemSize: ItemSize,
    private val widget: Widget
) : BindableItem<ItemFulfilmentPointsBinding>() {

    companion object {
        /**
         * The percentage of the image width used as its height for any size other than LARGE.
         */
        private const val MEDIUM_HEIGHT = 46
        /**
         * The intent extra key that carries item.id to the opened activity.
         */
        private const val FULFILMENT_POINT_ID = "fulfilment-point-id"
    }

    private fun openFulfilmentPointActivity(context: Context) {
        // Does nothing when no class path is configured. Class.forName throws
        // ClassNotFoundException if the configured name does not resolve.
        ClassPath.fulfilmentPointsActivity?.let { classPath ->
            val intent = Intent(context, Class.forName(classPath))
            intent.putExtra(FULFILMENT_POINT_ID, item.id)
            IntentUtil.startActivity(context, intent, null)
        }
    }

    override fun getLayout() = R.layout.item_fulfilment_points

    override fun bind(binding: ItemFulfilmentPointsBinding, position: Int) {
        binding.apply {
            val screenWidth = root.context.resources.displayMetrics.widthPixels
            val margin = root.context.resources.getDimensionPixelSize(R.dimen.margin_big)
            // The padded flag is true only when the widget has a style and its padded value is
            // true.
            val imageWidth = ViewItemUtils.widthAdj(screenWidth, margin, widget.style?.padded == true)
            fulfilmentImage.layoutParams?.let { layoutParams ->
                layoutParams.height = imageWidth
                if (itemSize != ItemSize.LARGE) {
                    layoutParams.height = ViewItemUtils.percentageOf(imageWidth, MEDIUM_HEIGHT)
                }
            }
            fulfilmentTitle.setText(item.title)
            fulfilmentPointDescription.setText(item.description)
            // The image is loaded only for a URL that URLUtil accepts; otherwise no load is
            // started.
            if (URLUtil.isValidUrl(item.imageUrl)) {
                GlideUtils.updateImage(binding.root.context.applicationContext, fulfilmentImage, item.imageUrl)
            }
            root.setOnSingleClickListener {
                // The view's own context starts the activity, so the intent has a context to
                // launch from.
                openFulfilmentPointActivity(it.getContext())
            }
        }
    }
}
