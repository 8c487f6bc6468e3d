/*
 * Shows the user's ticket wallet behind a login requirement. onCreate injects the managers, sets
 * the layout and logs a wallet view, then hands off to the login flow; the ticket list fragment is
 * added only from onUserLoggedIn. Tapping a ticket swaps the list for a display fragment on the
 * back stack, and leaving that display screen also asks the reviews manager for a review prompt.
 */
package com.rendarex.sdk.activity.tickets

import android.os.Bundle
import android.view.MenuItem
import com.rendarex.common.dynamicModules.reviews.ReviewsManager
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.eventId
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.base.RequireLoginActivity
import com.rendarex.sdk.adapter.TicketListAdapter
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.tickets.TicketDisplayFragment
import com.rendarex.sdk.fragment.tickets.TicketSelectFragment
import javax.inject.Inject

class TicketActivity : RequireLoginActivity(), TicketListAdapter.TicketClickListener {

    @Inject lateinit var firebaseManager: FirebaseManager
    @Inject lateinit var reviewsManager: ReviewsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before firebaseManager is used two lines below, or the lateinit
        // property would throw.
        RendaRex.getComponent().inject(this)
        setContentView(R.layout.activity_my_tickets)
        firebaseManager.logTicketWalletViewAnalytics()
        requireLoginFlow(savedInstanceState)
    }

    override fun onUserLoggedIn() {
        initViews()
    }

    private fun initViews() {
        val ticketSelectFragment = TicketSelectFragment.newInstance()

        // The select fragment is added without a back stack entry, so it stays as the base screen
        // that the display fragment returns to.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.container, ticketSelectFragment, TAG_SELECT)
                .commit()
    }

    override fun ticketListClicked(ticket: Ticket) {
        firebaseManager.logSelectedTicketAnalytics(ticket)
        val displayTicketFragment = TicketDisplayFragment.newInstance(ticket.eventId, ticket.sessionDate)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, displayTicketFragment, TAG_DISPLAY)
                .addToBackStack(null)
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button acts like the system back key, so it also goes through the review
        // check.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Leaving the ticket display screen is a moment to ask for a review
        if (supportFragmentManager.findFragmentByTag(TAG_DISPLAY) != null) {
            // The review is requested only once initialization calls back, and it is skipped when
            // reviewsFeature is null.
            reviewsManager.initializeAndCallReviews {
                reviewsManager.reviewsFeature?.requestReview(this@TicketActivity)
            }
        }
        super.onBackPressed()
    }

    companion object {
        private const val TAG_SELECT = "select"
        private const val TAG_DISPLAY = "display"
    }

}
