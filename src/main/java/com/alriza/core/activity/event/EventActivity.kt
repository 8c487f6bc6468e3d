/*
 * Hosts the events hub: onCreate logs an analytics view event, inflates the layout, picks an
 * EventTabType and places an EventHubFragment in the container. Back press and the toolbar home
 * button both publish a ForceRefresh on RxBus.
 */
package com.alriza.core.activity.event

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.alriza.core.R
import com.alriza.core.databinding.ActivityEventBinding
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.data.model.EventTabType
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.fragment.events.EventHubFragment
import com.rendarex.sdk.util.startFragmentWithAnimation

class EventActivity : CliveAppCompatActivity() {

    private lateinit var binding: ActivityEventBinding

    override fun isUsingDynamicTheme() = true

    companion object {
        const val EVENT_TAB_TYPE = "event_tab_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics.logEvent(
            FirebaseInfo.FirebaseAnalyticsFrag.EVENT_LIST_VIEW.type,
            null
        )

        binding = ActivityEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // STANDARD is kept when there is no saved state or the stored index is negative.
        var eventTabType = EventTabType.STANDARD

        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without this key selects the
            // constant at index 0.
            val eventTabTypeIndex = savedInstanceState.getInt(EVENT_TAB_TYPE)

            if (eventTabTypeIndex >= 0) {
                // The index is an enum ordinal and must be below the count of EventTabType
                // constants; for example, 1 picks the second constant.
                eventTabType = EventTabType.values()[eventTabTypeIndex]
            }
        }

        binding.toolbar.visibility = View.GONE

        // Runs on every onCreate, including recreation, and adds a fresh fragment for the chosen
        // tab.
        startFragmentWithAnimation(
            EventHubFragment.newInstance(eventTabType),
            R.id.container,
            null,
            null,
            false
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        refreshPageWithSelectedEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        if (id == android.R.id.home) {
            // The refresh is published before super handles the item, and super's result is
            // returned for every item.
            refreshPageWithSelectedEvent()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun refreshPageWithSelectedEvent() {
        RxBus.publish(ForceRefresh())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
