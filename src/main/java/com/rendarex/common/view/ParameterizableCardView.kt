package com.rendarex.common.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.card.MaterialCardView
import com.rendarex.data.R

/**
 * The card counterpart of ParameterizableButton: its corner radius comes from the app's
 * CornerRadius_Card setting, after the superclass has read the XML attributes.
 */
open class ParameterizableCardView : MaterialCardView {
    constructor(context: Context)
            : super(context) { init() }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttribute: Int)
            : super(context, attrs, defStyleAttribute) { init() }

    private fun init() {
        radius = resources.getDimension(R.dimen.CornerRadius_Card)
    }
}
