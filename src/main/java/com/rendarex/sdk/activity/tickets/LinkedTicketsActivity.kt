/*
 * Hosts the linked-tickets screen: onCreate logs an analytics event, sets the activity layout and
 * then puts a new LinkedTicketsFragment into its container.
 */
package com.rendarex.sdk.activity.tickets

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.tickets.LinkedTicketsFragment

class LinkedTicketsActivity: CliveAppCompatActivity() {

    private fun initFragment() {
        // replace swaps out any fragment already in the container, and setContentView must run
        // first so that the container view exists.
        supportFragmentManager.beginTransaction().replace(R.id.container, LinkedTicketsFragment.newInstance()).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.LINKED_TICKETS_ACTIVITY.type, null)
        setContentView(R.layout.activity_linked_tickets)
        initFragment()
    }
}
