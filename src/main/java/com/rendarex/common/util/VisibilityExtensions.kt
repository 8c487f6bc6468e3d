package com.rendarex.common.util

import android.view.View

private const val GREYED_OUT_ALPHA = 0.4f

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View?, visible: Boolean) {
    view?.setVisible(visible)
}

/** Disables the view and fades it, or enables it at full opacity. */
fun View.setDisabledAndGreyedOut(disabled: Boolean) {
    isEnabled = !disabled
    alpha = if (disabled) GREYED_OUT_ALPHA else 1f
}
