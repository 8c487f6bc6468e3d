/*
 * Loads the event list through TmxEventListRepoImpl and reports converted PSDKEvent objects to a
 * caller's listener. getEvents stores the listener and hands the repo a wrapper that reinstates it
 * before delegating to the shared mEventsNetworkListener. That listener logs each callback, sends
 * errors to onEventsFailure and passes response bodies to handleResponse.
 */
package com.dranotix.presencesdk

import android.content.Context
import android.text.TextUtils

import com.dranotix.presencesdk.eventlist.PSDKEvent
import com.dranotix.presencesdk.eventlist.TmxEventListRepo
import com.dranotix.presencesdk.eventlist.TmxEventListRepoImpl
import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody
import com.dranotix.presencesdk.eventlist.convertToPSDKEvent
import com.dranotix.presencesdk.network.TmxNetworkRequestListener
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.util.Log

class EventsManager(val mContext: Context) {
    /**
     * Holds the listener of the response being handled. Each getEvents call restores its own
     * listener before its response is handled, so overlapping calls each reach their own listener.
     */
    private lateinit var eventsListener: EventsListener
    private val TAG = EventsManager::class.java.simpleName
    private val eventListRepo: TmxEventListRepo
    /**
     * Shared by every getEvents call. It reads eventsListener when the callback runs, which is why
     * the wrapper in getEvents sets that field first.
     */
    private val mEventsNetworkListener: TmxNetworkRequestListener
    init {
        eventListRepo = TmxEventListRepoImpl(mContext, TmxNetworkRequestQueue.getInstance(mContext))

        mEventsNetworkListener = object : TmxNetworkRequestListener {
            override fun onError(statusCode: Int, error: String?) {
                Log.d(TAG, "onError() called with: statusCode = [" + statusCode + "], error = [" + error + "]")
                // This case is only logged; the failure below is still reported with the empty
                // error.
                if (statusCode == -1 && TextUtils.isEmpty(error)) {
                    Log.d(TAG, "Volley reports an empty error")
                }
                eventsListener.onEventsFailure(error)
            }

            override fun onResponse(response: String?) {
                Log.d(TAG, "onResponse() called with: response = [" + response + "]")
                handleResponse(response)
            }
        }
    }

    private fun handleResponse(response: String?) {
        val events = ArrayList<PSDKEvent>()
        // If the body does not parse, the listener receives a failure.
        val eventsResponseBody = TmxEventListResponseBody.fromJson(response)
        if (eventsResponseBody == null) {
            eventsListener.onEventsFailure("Unable to parse event list response")
            return
        }
        eventsResponseBody?.let {
            for (event in it.events) {
                // Set on each event before conversion, replacing whatever filter value it arrived
                // with.
                event.memberIdFilter = "*HOST*"
                events.add(event.convertToPSDKEvent())
            }
            // Called even when no events came back, so an empty list reaches onEventsSuccess
            // rather than a failure.
            eventsListener.onEventsSuccess(events)
        }
    }

    fun getEvents(eventsListener: EventsListener) {
        this.eventsListener = eventsListener
        eventListRepo.getEventList(object : TmxNetworkRequestListener {
            override fun onError(statusCode: Int, error: String?) {
                // Restores the listener passed to this call, since another getEvents may have
                // replaced the field before this response arrived.
                this@EventsManager.eventsListener = eventsListener
                mEventsNetworkListener.onError(statusCode, error)
            }

            override fun onResponse(response: String?) {
                this@EventsManager.eventsListener = eventsListener
                mEventsNetworkListener.onResponse(response)
            }
        })
    }
}
