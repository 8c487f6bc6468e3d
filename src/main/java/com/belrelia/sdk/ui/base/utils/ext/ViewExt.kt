/*
 * Extension helpers for Android views: switching visibility, hiding the soft keyboard, setting
 * text and HTML, adding touch and click handlers, adding layout transitions and measuring. Each
 * function works only on its receiver, apart from keyboard hiding, which uses the input method
 * service and the window's focus. The functions share no state. The touch and click handlers they
 * set replace any set earlier on that view, while addOnTextChangedListener adds a watcher
 * alongside any others.
 */
package com.belrelia.sdk.ui.base.utils.ext

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.text.toSpannable
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisibleOrGone(visible: Boolean) {
    // GONE frees the view's layout space, unlike INVISIBLE in makeVisibleOrInvisible, which keeps
    // the space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.makeVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.hideKeyboard() {
    // Because of the as? cast, a context whose service is not an InputMethodManager makes the call
    // do nothing instead of throwing.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flags 0 hides the keyboard whether it was opened explicitly or implicitly.
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.clearText() {
    text?.clear()
}

/** Calls [block] with the new text after each change. */
fun EditText.addOnTextChangedListener(block: (String) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only afterTextChanged is used, so block gets the whole text once per edit, and a null
        // Editable is passed as an empty string.
        override fun afterTextChanged(s: Editable?) = block(s?.toString().orEmpty())
    }
    addTextChangedListener(watcher)
    // The watcher is returned so the caller can remove it later with removeTextChangedListener.
    return watcher
}

fun TextInputLayout.setText(text: CharSequence?) {
    // If the layout holds no EditText, nothing happens.
    editText?.setText(text)
}

fun TextInputLayout.setText(@StringRes res: Int) {
    editText?.setText(res)
}

fun ViewGroup.enableLayoutTransition(transitionType: Int) {
    // The group's existing LayoutTransition is reused, and a new one is created and installed only
    // when none is set, so repeated calls enable more types on the same object.
    val transition = layoutTransition ?: LayoutTransition().also { layoutTransition = it }
    transition.enableTransitionType(transitionType)
}

/** A touch outside the inputs hides the keyboard and drops the focus. */
@SuppressLint("ClickableViewAccessibility")
fun View.enableKeyboardHidingOnTouch() {
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            v.hideKeyboard()
            // Focus is cleared from whichever view in the whole tree holds it, not only from the
            // touched view.
            v.rootView.findFocus()?.clearFocus()
        }
        // Returning false leaves the touch unconsumed, so clicks and scrolling on the view keep
        // working.
        false
    }
}

fun TextView.setHtmlText(html: String?) {
    // A null html sets null text, which clears the view.
    text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

/** Shows [origin] as HTML; a tap on one of its links calls [onUrlClicked] with the link's URL. */
fun TextView.setWithUrlHandling(fragment: Fragment, origin: String, onUrlClicked: (String) -> Unit) {
    val spannable = HtmlCompat.fromHtml(origin, HtmlCompat.FROM_HTML_MODE_LEGACY).toSpannable()
    // Each URLSpan is replaced by a ClickableSpan over the same start and end, so a tap goes to
    // onUrlClicked instead of the span's default handling.
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        // The URLSpan has to be removed, or its own onClick would also run on the same tap.
        spannable.removeSpan(span)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The callback is skipped once the fragment is no longer added, because the text
                // view can still receive taps after that.
                if (fragment.isAdded) onUrlClicked(span.url)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    // Without LinkMovementMethod the ClickableSpans never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.setOnClickListenerWithHaptic(block: (View) -> Unit) {
    setOnClickListener {
        // The haptic pulse plays before block runs.
        it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        block(it)
    }
}

/** Calls [block] when the end (right) compound drawable is tapped. */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnCompoundDrawableClickListener(block: (TextView, Drawable) -> Unit) {
    setOnTouchListener { _, event ->
        val drawable = compoundDrawablesRelative[2] ?: compoundDrawables[2]
        // The hit zone is the drawable's width inside the right padding: for example, width 400,
        // paddingRight 16 and a drawable 48 wide give x >= 336. Only ACTION_UP counts, and every
        // other event returns false.
        if (event.action == MotionEvent.ACTION_UP && drawable != null &&
            event.x >= width - paddingRight - drawable.bounds.width()
        ) {
            block(this, drawable)
            // Consuming the UP keeps the tap on the drawable from also reaching the view's normal
            // touch handling.
            true
        } else false
    }
}

/** Measures the view at its current width with an unbounded height. */
fun View.makeMeasureSpec() {
    // The parent's width is used when it is above zero; otherwise the view's own width is used,
    // which is 0 before its first layout.
    val width = (parent as? View)?.width?.takeIf { it > 0 } ?: width
    // An exact width with an UNSPECIFIED height makes measuredHeight the height the content needs
    // at that width.
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
}

/** Once laid out, sets the view's height to [height] if it differs. */
fun View.doOnLayoutWithHeight(height: Int) {
    // doOnLayout runs at once if the view is already laid out and no layout is pending; otherwise
    // it runs after the next layout.
    doOnLayout { view ->
        if (height > 0 && view.layoutParams.height != height) {
            // Reassigning layoutParams, and not only changing height, calls requestLayout so the
            // new height takes effect.
            view.layoutParams = view.layoutParams.also { it.height = height }
        }
    }
}

/**
 * With attachToRoot true the view is added to root and root is returned instead of the inflated
 * view.
 */
fun inflate(context: Context, @LayoutRes layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layout, root, attachToRoot)
