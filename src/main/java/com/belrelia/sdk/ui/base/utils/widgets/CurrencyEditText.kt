package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.graphics.Rect
import android.text.InputType
import android.util.AttributeSet
import com.belrelia.sdk.core.base.CurrencyFormat
import com.belrelia.sdk.models.AXSRegionData
import com.google.android.material.textfield.TextInputEditText

/**
 * An amount field: takes a number, and once the user leaves it shows the amount in the currency
 * of [setFormat] (e.g. "12.5" becomes "$12.50"). Text it can't read stays as typed.
 */
class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs) {

    private var format: CurrencyFormat? = null

    /** The region whose currency the amount is in. */
    var region: AXSRegionData? = null
        private set

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    fun setFormat(format: CurrencyFormat, region: AXSRegionData) {
        this.format = format
        this.region = region
        if (!hasFocus()) reformat()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (!focused) reformat()
    }

    private fun reformat() {
        val format = format ?: return
        val amount = format.parse(text?.toString()) ?: return
        format.format(amount)?.takeIf { it != text?.toString() }?.let { setText(it) }
    }
}
