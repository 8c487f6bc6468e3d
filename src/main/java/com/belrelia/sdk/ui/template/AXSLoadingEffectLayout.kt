package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row that fades its content while what it shows is loading. */
class AXSLoadingEffectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var isEffectEnabled: Boolean = false
        private set

    fun setEffectEnabled(enabled: Boolean) {
        isEffectEnabled = enabled
        alpha = if (enabled) LOADING_ALPHA else 1f
    }

    private companion object {
        const val LOADING_ALPHA = 0.4f
    }
}
