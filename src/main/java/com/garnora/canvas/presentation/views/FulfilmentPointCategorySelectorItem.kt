/*
 * A stateless button row with a location icon and a fixed label. Tapping it publishes
 * FfpCategorySelectorClicked on RxBus, so this item itself holds no state. Any subscriber to that
 * event decides what happens next, and every instance binds identically.
 */
package com.garnora.canvas.presentation.views

import androidx.core.content.ContextCompat

import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.FfpCategorySelectorClicked
import com.rendarex.common.util.setImage
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemSmallButtonBinding
import com.xwray.groupie.databinding.BindableItem

class FulfilmentPointCategorySelectorItem : BindableItem<ItemSmallButtonBinding>() {
    override fun getLayout(): Int = R.layout.item_small_button

    override fun bind(viewBinding: ItemSmallButtonBinding, position: Int) {
        viewBinding.apply {
            buttonTitle.apply {
                setText(R.string.choose_location_fulfilment_point_selector)
                setVisible(true)
            }
            buttonIcon.apply {
                setImage(R.drawable.ic_location_button)
                setColorFilter(ContextCompat.getColor(context, R.color.colorSecondary))
                setVisible(true)
            }
            // Single-click listener, so repeated fast taps do not publish several events.
            root.setOnSingleClickListener {
                RxBus.publish(FfpCategorySelectorClicked())
            }
        }
    }
}
