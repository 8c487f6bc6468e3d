/*
 * Static Glide wrappers that load an image URL into an ImageView or a custom target, each caching
 * with DiskCacheStrategy.ALL. All but updateHomeAwayImage return without a request on an empty
 * URL, or a null context where it is nullable, so the view keeps whatever image it already had.
 * The methods differ only in request setup: plain, crop or fit, fixed size, a result listener, or
 * a team crest chosen by side and colour scheme. @JvmStatic lets Java call the annotated methods
 * statically; updateHomeAwayImage lacks it and is reached through the object instance from Java.
 */
package com.rendarex.common.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.rendarex.data.client.model.v2.response.Fixture

object GlideUtils {
    @JvmStatic
    fun updateImage(
        context: Context?,
        updateView: ImageView,
        url: String?
    ) {
        // A null context or a null or empty URL skips the load entirely.
        if (!url.isNullOrEmpty() && context != null) {
            Glide.with(context)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(updateView)
        }
    }

    @JvmStatic
    fun updateImageCentered(
        context: Context?,
        updateView: ImageView,
        url: String?,
        centerCrop: Boolean,
        fitCenter: Boolean
    ) {
        // Options are built whenever the URL is present, but the request is issued only if context
        // is also non-null.
        if (!url.isNullOrEmpty()) {
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.ALL)

            if (centerCrop) {
                options.centerCrop()
            }

            // Both flags may be true, in which case both calls are made on the same options,
            // fitCenter after centerCrop.
            if (fitCenter) {
                options.fitCenter()
            }

            if (context != null) {
                Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(updateView)
            }
        }
    }

    @JvmStatic
    fun updateImageResized(
        context: Context,
        updateView: ImageView,
        url: String,
        widthResize: Int,
        heightResize: Int
    ) {
        if (url.isNotEmpty()) {
            val options = RequestOptions()
            // override makes Glide size the loaded image to exactly these pixel dimensions, for
            // example 200 by 100, instead of the view's size.
            options.override(widthResize, heightResize)
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(updateView)
        }
    }

    @JvmStatic
    fun updateImageWithListener(
        context: Context,
        updateView: ImageView,
        url: String,
        listener: RequestListener<Drawable>
    ) {
        // The listener receives Glide's success and failure callbacks for this load.
        if (url.isNotEmpty()) {
            Glide.with(context)
                .load(url)
                .listener(listener)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(updateView)
        }
    }

    @JvmStatic
    fun updateTarget(
        context: Context,
        updateView: SimpleTarget<BitmapDrawable>,
        url: String?
    ) {
        if (!url.isNullOrEmpty()) {
            // as is written in backticks because it is a Kotlin keyword; it makes the request
            // decode to BitmapDrawable to match the target's type.
            Glide.with(context).`as`(BitmapDrawable::class.java)
                .load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(updateView)
        }
    }

    fun updateHomeAwayImage(
        context: Context,
        updateView: ImageView,
        useLightColorScheme: Boolean,
        isHome: Boolean,
        fixture: Fixture?
    ) {
        // A light colour scheme selects the dark crest and vice versa; for example isHome false
        // with useLightColorScheme false loads the away team's lightCrestUrl.
        val urlHome = if (useLightColorScheme) {
            fixture?.home?.darkCrestUrl
        } else {
            fixture?.home?.lightCrestUrl
        }

        val urlAway = if (useLightColorScheme) {
            fixture?.away?.darkCrestUrl
        } else {
            fixture?.away?.lightCrestUrl
        }

        // There is no empty check here, so a null fixture or missing crest still issues a load
        // with a null model.
        Glide.with(context)
            .load(if (isHome) urlHome else urlAway)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(updateView)
    }
}
