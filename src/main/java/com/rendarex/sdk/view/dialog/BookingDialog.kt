/*
 * Shows a dialog with a title, a message and one button, all read from string resources, and the
 * button only dismisses it.
 */
package com.rendarex.sdk.view.dialog

import android.content.Context
import android.content.DialogInterface
import com.rendarex.common.util.DialogUtil
import com.rendarex.sdk.R

class BookingDialog(val context: Context) {

    fun show() {
        // Strings are resolved through the context given at construction each time show is called.
        val resources = context.resources
        DialogUtil.showSimpleDialog(
                context,
                resources.getString(R.string.booking_dialog_title),
                resources.getString(R.string.booking_dialog_message),
                resources.getString(R.string.ok),
                DialogInterface.OnClickListener { d, wich ->
                    d.dismiss()
                })
    }
}
