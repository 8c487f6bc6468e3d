/*
 * Handles the alert's positive button by getting the nav controller of the sell click listener's
 * fragment and following the e-tickets-to-confirm-test-account action.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.content.DialogInterface

import com.belrelia.sdk.ui.base.utils.getNavController

/**
 * Navigates to the temp-account confirmation screen.
 */
internal class TempAccountAlertPositiveListener(
    private val listener: TicketsOnClickListener

) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        getNavController(listener.fragment).navigate(ETicketsFragmentDirections.actionAxsETicketsToConfirmTestAccount())
    }
}
