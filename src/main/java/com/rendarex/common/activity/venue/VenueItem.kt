/*
 * Renders one venue as a row in a Groupie adapter, showing its name and image, and passes that
 * venue to the supplied callback when the row is tapped.
 */
package com.rendarex.common.activity.venue

import android.content.Context

import com.rendarex.common.R
import com.rendarex.common.databinding.ItemVenueBinding
import com.rendarex.common.util.GlideUtils
import com.rendarex.data.network.core.data.model.venue.Venue
import com.xwray.groupie.databinding.BindableItem

class VenueItem(
    private val venue: Venue,
    private val onClickListener: (Venue) -> Unit
) : BindableItem<ItemVenueBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_venue
    }

    override fun bind(viewBinding: ItemVenueBinding, position: Int) {
        viewBinding.venueName.text = venue.name
        // The image loader gets the application context, not the view's own context.
        val context: Context = viewBinding.getRoot().getContext().applicationContext

        GlideUtils.updateImage(context, viewBinding.venueImage, venue.imageUrl)
        // The listener is set on each bind and replaces any left on a recycled row, so a tap
        // reports the venue bound now.
        viewBinding.root.setOnClickListener {
            onClickListener.invoke(venue)
        }

    }

}
