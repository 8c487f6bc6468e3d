@file:JvmName("QuickModernAccountsLoginFragmentKt")

package com.dranotix.presencesdk.login

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

internal const val BACKEND_TYPE = "BACKEND_TYPE"

/**
 * Replaces the URL spans of this text with clickable spans that pass the URL to [onClicked].
 */
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    // valueOf reuses the text if it is already a SpannableStringBuilder; otherwise it copies it.
    val spannableText = SpannableStringBuilder.valueOf(text)
    spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(span.url)
            }
        }, spannableText.getSpanStart(span), spannableText.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The URLSpan is removed so that only the new span handles the click.
        spannableText.removeSpan(span)
    }
    text = spannableText
    // Without LinkMovementMethod, clickable spans never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
