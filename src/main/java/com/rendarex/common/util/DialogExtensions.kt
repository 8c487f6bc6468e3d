/*
 * Lets a Boolean drive an AlertDialog: true shows it, false dismisses it.
 */
package com.rendarex.common.util

import androidx.appcompat.app.AlertDialog

fun AlertDialog.show(show: Boolean) {
    if (show) {
        this.show()
    } else {
        dismiss()
    }
}
