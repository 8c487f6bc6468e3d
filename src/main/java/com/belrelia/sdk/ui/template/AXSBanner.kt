package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.belrelia.sdk.ui.R

/**
 * A message strip above a screen's content, coloured by its [Type]; built with chained calls
 * (`reset().message(...).icon(...).show()`). Hidden until [show]; with [autoHide] it hides itself
 * after a few seconds.
 */
class AXSBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Type(val colorRes: Int) {
        Error(R.color.axs_banner_error),
        Info(R.color.axs_banner_info),
        Success(R.color.axs_banner_success),
        Warning(R.color.axs_banner_warning)
    }

    private val messageView = TextView(context)
    private val buttonView = Button(context)
    private val iconView = ImageView(context)
    private var autoHide = false
    private var onClick: ((AXSBanner) -> Unit)? = null
    private var onHidden: (() -> Unit)? = null
    private val hideRunnable = Runnable { hide() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        messageView.setTextColor(ContextCompat.getColor(context, R.color.axs_banner_text))
        addView(messageView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(buttonView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        iconView.setOnClickListener { hide() }
        setOnClickListener { onClick?.invoke(this) }
        reset()
        visibility = View.GONE
    }

    /** Drops the icon, button, click action and auto-hide of a previous message. */
    fun reset(): AXSBanner = apply {
        iconView.visibility = View.GONE
        buttonView.visibility = View.GONE
        autoHide = false
        onClick = null
        onHidden = null
    }

    fun message(type: Type, message: CharSequence): AXSBanner = apply {
        setBackgroundColor(ContextCompat.getColor(context, type.colorRes))
        messageView.text = message
    }

    fun message(type: Type, @StringRes messageRes: Int): AXSBanner = message(type, context.getString(messageRes))

    /** An icon at the end that closes the banner. */
    fun icon(@DrawableRes icon: Int): AXSBanner = apply {
        iconView.setImageResource(icon)
        iconView.visibility = View.VISIBLE
    }

    fun button(@StringRes text: Int, action: () -> Unit): AXSBanner = apply {
        buttonView.setText(text)
        buttonView.setOnClickListener { action() }
        buttonView.visibility = View.VISIBLE
    }

    fun onClick(action: ((AXSBanner) -> Unit)?): AXSBanner = apply { onClick = action }

    /** Shows [icon]; a tap on the banner runs [action] on it (e.g. hide). */
    fun icon(@DrawableRes icon: Int, action: (AXSBanner) -> Unit): AXSBanner = icon(icon).onClick(action)

    /** Hides the banner after a while; [onHidden] runs once when it hides. */
    fun autoHide(onHidden: (() -> Unit)? = null): AXSBanner = apply {
        autoHide = true
        this.onHidden = onHidden
    }

    fun show(): AXSBanner = apply {
        removeCallbacks(hideRunnable)
        visibility = View.VISIBLE
        if (autoHide) postDelayed(hideRunnable, AUTO_HIDE_DELAY)
    }

    fun hide(): AXSBanner = apply {
        removeCallbacks(hideRunnable)
        visibility = View.GONE
        onHidden?.also { onHidden = null }?.invoke()
    }

    private companion object {
        const val AUTO_HIDE_DELAY = 4000L
    }
}
