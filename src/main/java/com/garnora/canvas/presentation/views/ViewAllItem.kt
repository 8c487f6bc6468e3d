/*
 * Groupie list item for a "view all" card: construction injects the link helper, and bind sets the
 * card width from the item size and makes a tap on the row open the stored URL.
 */
package com.garnora.canvas.presentation.views

import android.view.View
import android.view.ViewGroup
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.widget.ItemSize
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemViewAllBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

class ViewAllItem (private val itemSize: ItemSize, private val viewAllUrl: String) :
    BindableItem<ItemViewAllBinding>() {

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        // This runs before any bind, so the lateinit helper is already set when a click reads it.
        GarnoRaWidgets.component.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.item_view_all
    }

    override fun bind(viewBinding: ItemViewAllBinding, position: Int) {
        viewBinding.viewAllCard?.layoutParams?.width = when (itemSize) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so large items span the parent's width.
            ItemSize.LARGE -> -1
            else -> viewBinding.viewAllCard.context.resources.getDimensionPixelSize(R.dimen.small_widget_width)
        }
        viewBinding.root.setOnClickListener {
            webLinkHelper.openWebLink(viewAllUrl, it.context)
        }
    }
}
