/*
 * MaterialButton subclass that sets its corner radius from a dimension resource when created. Its
 * enableButton sets the enabled state and calls setColor with a transparent text color when
 * disabled and with white when enabled.
 */
package com.rendarex.common.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton
import com.rendarex.common.util.setColor
import com.rendarex.data.R

open class ParameterizableButton : MaterialButton {
    constructor(context: Context)
            : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttribute: Int)
            : super(context, attrs, defStyleAttribute) { init() }

    private fun init() {
        // This runs from every constructor, so inflated and code-created buttons get the same
        // radius.
        cornerRadius = resources.getDimensionPixelSize(R.dimen.CornerRadius_Button)
    }

    fun enableButton(enable: Boolean) {
        this.isEnabled = enable
        if (!enable) {
            this.setColor(com.rendarex.common.R.color.colorTextTransparent)
        } else if (enable) {
            this.setColor(com.rendarex.common.R.color.white)
        }
    }
}
