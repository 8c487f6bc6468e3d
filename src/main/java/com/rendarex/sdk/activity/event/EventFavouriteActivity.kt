/*
 * Hosts a favourites page of events. On creation it logs an analytics event and sets up the
 * toolbar with an up arrow. It reads the event widget type from the launching intent and places a
 * favourites EventPageFragment for that type in the container. Leaving through the up arrow or the
 * back press publishes ForceRefresh on RxBus, so anything subscribed to that event can reload.
 */
package com.rendarex.sdk.activity.event

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.data.model.EventWidgetType
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ActivityEventFavouriteBinding
import com.rendarex.sdk.fragment.events.EventPageFragment
import com.rendarex.sdk.util.startFragmentWithoutAnimation

class EventFavouriteActivity : CliveAppCompatActivity() {

    private lateinit var binding: ActivityEventFavouriteBinding

    companion object {
        private const val EVENT_WIDGET_TYPE = "widget_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.EVENT_LIST_VIEW.type, null)

        binding = ActivityEventFavouriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The int extra under EVENT_WIDGET_TYPE is used as an EventWidgetType ordinal: 2 gives the
        // third constant, and a negative value falls back to EVENT. An absent key reads as 0,
        // which gives the first constant. With no extras at all, type is null and no fragment is
        // started.
        val type = intent?.extras?.run {
            var type: EventWidgetType?
            val widgetType = getInt(EVENT_WIDGET_TYPE)
            type = EventWidgetType.EVENT
            if (widgetType >= 0) {
                type = EventWidgetType.values()[widgetType]
            }
            type
        }

        type?.let { eventType ->
            startFragmentWithoutAnimation(
                EventPageFragment.newInstance(
                    eventWidgetType = eventType,
                    isFavouritePage = true
                ),
                R.id.container
            )
        }

        supportActionBar?.title = getString(R.string.wish_list_title)
    }

    private fun refreshPageWithSelectedEvent() {
        RxBus.publish(ForceRefresh())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow publishes the refresh, and every item is still passed to super for its
        // default handling.
        if (item.itemId == android.R.id.home) {
            refreshPageWithSelectedEvent()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The refresh is published after the default back handling has run.
        refreshPageWithSelectedEvent()
    }

    override fun isUsingDynamicTheme(): Boolean {
        return true
    }

}
