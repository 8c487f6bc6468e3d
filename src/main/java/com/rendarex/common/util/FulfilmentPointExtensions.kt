/*
 * Maps fulfilment point types to drawable icons and loads a fulfilment point's image into an
 * ImageView with center crop, falling back to a placeholder drawable when the image URL is not
 * valid.
 */
package com.rendarex.common.util

import android.webkit.URLUtil
import android.widget.ImageView
import com.rendarex.common.R
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.garnora.type.FulfilmentPointType

/**
 * Any type not listed here falls back to the collection icon.
 */
val FulfilmentPointType.collectionIcon: Int
    get() = when (this) {
        FulfilmentPointType.HOME_DELIVERY -> R.drawable.ic_sf_home_delivery
        FulfilmentPointType.SEAT_DELIVERY -> R.drawable.ic_sf_seat_delivery
        FulfilmentPointType.COLLECTION -> R.drawable.ic_sf_collection
        FulfilmentPointType.COLLECT_WHEN_READY -> R.drawable.ic_sf_collect_when_ready
        FulfilmentPointType.DIGITAL_REDEMPTION -> R.drawable.ic_sf_digital_redemption
        else -> R.drawable.ic_sf_collection
    }

fun FulfilmentPoint.setImageTo(imageView: ImageView) {
    // isValidUrl returns false for null, so the non-null assertion below is reached only with a
    // usable string.
    if (URLUtil.isValidUrl(imageUrl)) {
        imageView.setImageWithGlideCenterCrop(imageUrl!!)
    } else {
        imageView.setImageWithGlideCenterCrop(R.drawable.shop_fulfilmentpoint_placeholder)
    }
}
