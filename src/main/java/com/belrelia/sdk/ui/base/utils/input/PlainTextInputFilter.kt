package com.belrelia.sdk.ui.base.utils.input

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets only plain text into a field: control characters (other than line breaks), markup
 * brackets and symbols such as emoji are dropped.
 */
class PlainTextInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            if (isPlain(cp)) kept.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        // null keeps the input as it is.
        return if (kept.length == end - start) null else kept
    }

    private fun isPlain(cp: Int): Boolean = when {
        cp == '\n'.code -> true
        cp == '<'.code || cp == '>'.code -> false
        Character.isISOControl(cp) -> false
        else -> when (Character.getType(cp)) {
            Character.OTHER_SYMBOL.toInt(), Character.SURROGATE.toInt(), Character.PRIVATE_USE.toInt(),
            Character.UNASSIGNED.toInt(), Character.FORMAT.toInt() -> false
            else -> true
        }
    }
}
