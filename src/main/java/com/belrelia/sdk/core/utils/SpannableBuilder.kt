/*
 * Assembles styled CharSequence text from pieces, putting spans over each piece's character range
 * in a SpannableStringBuilder. buildSpannable handles a list of SpanData in one pass. Builder
 * appends string resources one call at a time, and its links hand their UrlLoader to onLinkClick
 * when tapped. Both use the private Click span, which sets the paint's underline and, when one is
 * given, its color. Fonts are loaded with ResourcesCompat.getFont; if that gives null, the piece
 * keeps the default typeface.
 */
package com.belrelia.sdk.core.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

/** Gives a link's address to a callback (null when there is none). */
typealias UrlLoader = ((String?) -> Unit) -> Unit

/** Builds styled text: pieces in a font, underlined, tappable; links whose address is loaded when tapped. */
object SpannableBuilder {

    data class SpanData(
        val text: String?,
        @FontRes val font: Int? = null,
        val underlined: Boolean = false,
        val onClick: (() -> Unit)? = null,
    )

    fun buildSpannable(context: Context, spans: List<SpanData>): CharSequence {
        val out = SpannableStringBuilder()
        spans.forEach { span ->
            val text = span.text ?: return@forEach
            // start is taken before the append so each span covers only this piece. With "ab"
            // already in out and text "cd", the spans run from 2 to 4.
            val start = out.length
            out.append(text)
            span.font?.let { font -> ResourcesCompat.getFont(context, font)?.let { out.setSpan(TypefaceSpan(it), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } }
            if (span.underlined) out.setSpan(UnderlineSpan(), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Click gets no color here, so a tappable piece keeps the text color, and it
            // underlines only when underlined is set.
            span.onClick?.let { click -> out.setSpan(Click(null, span.underlined, click), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return out
    }

    /** A builder of text and links; a tapped link's loader is handed to onLinkClick. */
    fun newBuilder(
        context: Context,
        @FontRes textFont: Int?,
        @FontRes linkFont: Int?,
        @ColorInt linkColor: Int?,
        onLinkClick: (UrlLoader) -> Unit,
    ) = Builder(context, textFont, linkFont, linkColor, onLinkClick)

    class Builder internal constructor(
        private val context: Context,
        private val textFont: Int?,
        private val linkFont: Int?,
        private val linkColor: Int?,
        private val onLinkClick: (UrlLoader) -> Unit,
    ) {
        private val out = SpannableStringBuilder()

        fun text(@StringRes text: Int) = apply { append(context.getString(text), textFont) }

        fun link(@StringRes text: Int, loader: UrlLoader) = apply {
            val start = out.length
            append(context.getString(text), linkFont)
            // The tap calls onLinkClick with the loader; the link does not load an address itself.
            out.setSpan(Click(linkColor, true) { onLinkClick(loader) }, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            linkColor?.let { out.setSpan(ForegroundColorSpan(it), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        // Returns the live builder, not a copy, so later text() or link() calls also change text
        // that was already built.
        fun build(): CharSequence = out

        private fun append(text: String, font: Int?) {
            val start = out.length
            out.append(text)
            font?.let { ResourcesCompat.getFont(context, it) }?.let { out.setSpan(TypefaceSpan(it), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }

    private class Click(private val color: Int?, private val underline: Boolean, private val onClick: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        /**
         * Replaces ClickableSpan's default drawing: the underline follows the flag, and the color
         * changes only when one was given.
         */
        override fun updateDrawState(ds: TextPaint) {
            color?.let { ds.color = it }
            ds.isUnderlineText = underline
        }
    }
}
