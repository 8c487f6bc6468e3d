/*
 * Hosts the ticket login dialog behind a login requirement: onCreate starts the base class's login
 * flow, and once onUserLoggedIn fires, the dialog is shown with BLUE_TICKET under a fixed fragment
 * tag.
 */
package com.rendarex.sdk.view.tickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rendarex.sdk.activity.base.RequireLoginActivity

internal class TicketLoginActivity : RequireLoginActivity() {

    companion object {
        private const val TICKET_DIALOG: String = "ticket_dialog"

        fun newIntent(context: Context) = Intent(context, TicketLoginActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireLoginFlow(savedInstanceState)
    }

    override fun onUserLoggedIn() {
        TicketLoginDialog.newInstance(TicketLoginType.BLUE_TICKET)
            .show(supportFragmentManager, TICKET_DIALOG)
    }
}
