package com.belrelia.sdk.ui.base.utils.ext

import android.app.Activity

/** Hides the soft keyboard of the view that has the focus, if any. */
fun Activity.hideKeyboard() {
    (currentFocus ?: window?.decorView)?.hideKeyboard()
}
