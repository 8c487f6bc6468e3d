/*
 * Hosts EventDetailFragment, passing it an event id and an optional Event parcel taken from the
 * launching intent or a deep-link path, and closes itself on resume once
 * preferences.isPaymentProceed() returns true. newIntent builds the matching intent with both
 * extras.
 */
package com.rendarex.sdk.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.client.model.event.Event
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.eventDetail.EventDetailFragment
import com.rendarex.sdk.util.TransitionUtils

@Suppress("unused", "MemberVisibilityCanBePrivate")
class EventDetailActivity : CliveAppCompatActivity() {

    override fun isUsingDynamicTheme(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A deep-link path wins over the extra. A non-numeric path falls back to the extra,
        // and a missing extra gives 0.
        val eventId: Int = deepLinkPath?.toIntOrNull() ?: intent.getIntExtra(EVENT_ID, 0)
        // Null when the intent carries no event, in which case the fragment is created with a null
        // event.
        val event: Event? = intent.getParcelableExtra(EVENT)

        setContentView(R.layout.activity_event_detail)

        // Skipped on recreation because the fragment manager restores the existing fragment, and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container,
                            EventDetailFragment.newInstance(eventId, event))
                    .commit()
        }

        window.enterTransition = TransitionUtils.makeEnterTransition()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so coming back after a payment has proceeded closes this
        // screen.
        if (preferences.isPaymentProceed()) {
            finish()
        }
    }

    companion object {
        const val EVENT_ID = "eventId"
        const val EVENT = "event"

        fun newIntent(context: Context?, eventId: Int, event: Event?): Intent {
            return Intent(context, EventDetailActivity::class.java)
                    .putExtra(EVENT_ID, eventId)
                    .putExtra(EVENT, event)
        }
    }
}
