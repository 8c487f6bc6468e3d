/*
 * Extension helpers for Android views, text views, image views, drawables and constraint sets that
 * set colors, sizes, margins, visibility, images and text, and open a share sheet. Most work alone
 * on their receiver. A few are chained: setTextWithMaxLine sets the text and line limit, then
 * hands off to onTextEllipsized. getTintedDrawable loads a drawable and runs Drawable.tint on it.
 * setColorForAppTheme picks a color and passes it to ImageView.setColor. The only shared state is
 * the two alpha constants at the end, which isDisabledAndGreyedOut uses both to write and to read.
 */
package com.rendarex.common.util

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.rendarex.common.R
import java.net.URL

fun View.getColor(colorId: Int) = ContextCompat.getColor(context, colorId)

/**
 * getDimensionPixelSize rounds the dimension to a whole pixel count.
 */
fun View.getDimension(@DimenRes resId: Int): Int = context.resources.getDimensionPixelSize(resId)

fun View.getDrawable(@DrawableRes drawableId: Int): Drawable? =
    ResourcesCompat.getDrawable(this.resources, drawableId, null)

fun Context.getTintedDrawable(@DrawableRes imageId: Int, @ColorRes colorId: Int): Drawable? =
    ContextCompat.getDrawable(this, imageId)?.apply { tint(this@getTintedDrawable, colorId) }

/**
 * Uses the system display metrics rather than a view's context, so it converts with the default
 * display's density; at density 2.0, 8.toPx is 16f.
 */
val Number.toPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * Reads true only when the view is disabled and its alpha is exactly DISABLED_ALPHA. A view
 * disabled by other means with alpha 1.0 reads false. Setting false always restores alpha to 1.0.
 */
var View.isDisabledAndGreyedOut: Boolean
    get() = !isEnabled && alpha == DISABLED_ALPHA
    set(v) {
        isEnabled = !v
        alpha = if (v) DISABLED_ALPHA else ENABLED_ALPHA
    }

var View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE
    set(v) {
        // False means GONE, so the view takes no space. The getter also reads INVISIBLE as false.
        visibility = if (v) View.VISIBLE else View.GONE
    }

fun TextView.onTextEllipsized(
    originalText: String,
    doOnEllipsized: (Boolean) -> Unit
) {
    // Posted so the check runs after the view has been laid out. The callback gets true when the
    // laid-out text differs from originalText, ignoring case. If no layout exists yet, null
    // differs from the string and the result is true.
    post { doOnEllipsized(layout?.text?.toString()?.lowercase() != originalText.lowercase()) }
}

fun ViewGroup.MarginLayoutParams.setAllMargins(margins: Int) {
    setMargins(margins, margins, margins, margins)
}

fun ImageView.setColor(@ColorRes colorId: Int) {
    // SRC_IN replaces the image's colors with the given color and keeps the image's alpha.
    setColorFilter(this.getColor(colorId), PorterDuff.Mode.SRC_IN)
}

fun ImageView.setColorForAppTheme(useLightColorScheme: Boolean) {
    setColor(
        if (useLightColorScheme) R.color.colorSecondary else R.color.colorOnSurface
    )
}

fun SwipeRefreshLayout.setColors() {
    setColorSchemeResources(R.color.swipe_loading_primaryVariant,
        R.color.swipe_loading_primary,
        R.color.swipe_loading_success,
        R.color.swipe_loading_primary)
}

fun ViewGroup.setHeightAsWrapContent() {
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
}

fun ImageView.setImage(@DrawableRes drawable: Int) {
    this.setImageDrawable(context.getDrawable(drawable))
}

fun ImageView.setImageWithGlide(url: URL) = setImageWithGlide(url.toString())

fun ImageView.setImageWithGlide(url: String) {
    GlideUtils.updateImage(context, this, url)
}

fun ImageView.setImageWithGlideCenterCrop(url: String) {
    // centerCrop fills the view and crops the overflow. The cross-fade blends from the view's
    // previous drawable to the new one.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().centerCrop())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.setImageWithGlideCenterCrop(@DrawableRes drawable: Int) {
    Glide.with(context)
        .load(drawable)
        .apply(RequestOptions().centerCrop())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun View.setMargins(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    val layoutParams = layoutParams
    // Only margin-capable layout params are changed; any other kind leaves the call with no
    // effect.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.setMargins(left, top, right, bottom)
        // Editing the params in place does not trigger a new layout, so one is requested
        // explicitly.
        requestLayout()
    }
}

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener {
        onSingleClick(it)
    })
}

fun TextView.setText(@StringRes id: Int) {
    text = context.getString(id)
}

fun TextView.setTextWithMaxLine(string: String, numberOfLines: Int) {
    this.text = string
    ellipsize = TextUtils.TruncateAt.END
    maxLines = numberOfLines
}

fun TextView.setTextWithMaxLine(
    text: String,
    numberOfLines: Int,
    doOnEllipsized: (Boolean) -> Unit
) {
    setTextWithMaxLine(text, numberOfLines)
    // The text and line limit are applied before the check is posted, so the posted check sees the
    // constrained layout.
    onTextEllipsized(text, doOnEllipsized)
}

fun ImageView.setTint(context: Context, @ColorRes colorId: Int) {
    // Tints the background, not the image; ImageView.setColor filters the image instead.
    backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
}

fun View.setViewSizeAndBottomMargin(viewWidth: Int, viewHeight: Int) {
    // Replaces any existing layout params with new FrameLayout params, so earlier margins and
    // gravity are dropped.
    layoutParams = FrameLayout.LayoutParams(viewWidth, viewHeight).apply {
        bottomMargin = context.resources.getDimensionPixelSize(R.dimen.padding_normal)
    }
}

fun ConstraintSet.setViewToBottomEnd(newItemId: Int) {
    connect(newItemId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    connect(newItemId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
}

fun ConstraintSet.setViewTopOFOtherView(newItemId: Int, previousFABId: Int) {
    // Calling this repeatedly, each time passing the previously placed id, stacks views upward in
    // a column along the parent's end edge.
    connect(newItemId, ConstraintSet.BOTTOM, previousFABId, ConstraintSet.TOP)
    connect(newItemId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
}

fun View.share(context: Context, title: String, content: String) {
    val shareWebsite = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, content)
    }
    // Passing null leaves the chooser without a title. It is started from the given context, not
    // from the view's context.
    context.startActivity(Intent.createChooser(shareWebsite, null))
}

fun Drawable.tint(context: Context, @ColorRes colorId: Int) {
    DrawableCompat.wrap(this)
    // Mutated first, so the tint stays on this drawable and not on the resource's shared state.
    DrawableCompat.setTint(mutate(), ContextCompat.getColor(context, colorId))
}

fun Drawable.setColor(context: Context, @ColorRes colorId: Int) =
    setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN)

fun TextView.setColor(@ColorRes colorId: Int) {
    setTextColor(context.getColor(colorId))
}

/**
 * The getter of isDisabledAndGreyedOut compares alpha against this value with exact float
 * equality.
 */
private const val DISABLED_ALPHA = 0.3f
private const val ENABLED_ALPHA = 1.0f
