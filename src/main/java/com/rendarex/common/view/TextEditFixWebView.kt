package com.rendarex.common.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that always reports itself as a text editor, so the soft keyboard opens for the input
 * fields of the page on devices whose WebView inside a dialog otherwise never shows it.
 */
class TextEditFixWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    override fun onCheckIsTextEditor(): Boolean = true
}
