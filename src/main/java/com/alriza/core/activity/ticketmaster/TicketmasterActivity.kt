/*
 * Once login completes, this activity asks the Ticketmaster SDK manager to fetch tickets for the
 * stored user email, registering itself as the listener, and then closes itself at once. onCreate
 * injects dependencies before the login flow starts, so they are set by the time onUserLoggedIn
 * runs. All listener callbacks are empty.
 */
package com.alriza.core.activity.ticketmaster

import android.os.Bundle
import co.uk.dranotix.ticketmastersdk.TicketmasterListener
import co.uk.dranotix.ticketmastersdk.TicketmasterManager as CoreTicketmasterManager
import com.alriza.core.activity.BaseApplication
import com.rendarex.sdk.activity.base.RequireLoginActivity

class TicketmasterActivity : RequireLoginActivity(), TicketmasterListener {

    override fun onUserLoggedIn() {
        setupTicketMaster()
    }

    override fun onFetchTicketsSuccess() {

    }

    override fun onFetchTicketsFail(errorMessage: String) {

    }

    override fun onLoginSuccess() {

    }

    override fun onLoginFail(errorMessage: String) {

    }

    override fun onLoginCancel() {

    }

    private fun setupTicketMaster() {
        with(CoreTicketmasterManager) {
            fetchTickets(preferences.getUserEmail(), this@TicketmasterActivity, applicationContext)
        }
        // This runs right after fetchTickets returns, without waiting for any listener callback.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.get(this).component.inject(this)
        requireLoginFlow(savedInstanceState)
    }
}
