/*
 * Data binding adapter that loads a remote image into an ImageView with Glide, using a cross-fade
 * and optional center crop.
 */
package com.rendarex.common.binding

import android.webkit.URLUtil
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

/**
 * With requireAll false either attribute may be set alone; an omitted isCropped arrives as false.
 */
@BindingAdapter("bind:imageUrl", "bind:isCropped", requireAll = false)
fun setImageUrl(imageView: ImageView, url: String?, isCropped: Boolean = false) {
    val options: BaseRequestOptions<RequestOptions> = RequestOptions()
    // A null or malformed URL loads nothing and leaves the current image in place.
    if (URLUtil.isValidUrl(url)) {
        if (isCropped) {
            options.centerCrop()
        }
        Glide.with(imageView.context)
            .load(url)
            .apply(options)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
}
