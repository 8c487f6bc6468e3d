/*
 * Fetches the tickets of one order for an event and reports them to a caller's listener.
 * getOrderTickets stores the listener and queues a request built by createEventTicketsRequest.
 * That request is a GET whose URL comes from the event's ids, its series flag, the barcode and NFC
 * settings and the host environment. Its callbacks reinstate the listener captured when the
 * request was built, then hand the body to processTicketsFromServer or the error to processError.
 * The host access token is read once in init, so a manager keeps the token it saw at construction.
 */
package com.dranotix.presencesdk

import android.content.Context
import android.text.TextUtils

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dranotix.presencesdk.entry.PresenceEntry
import com.dranotix.presencesdk.event_tickets.PSDKEventTicket
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.presencesdk.eventlist.GetTicketsUrlBuilder
import com.dranotix.presencesdk.eventlist.PSDKEvent
import com.dranotix.presencesdk.eventlist.convertToPSDKEventTicket
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.network.RequestTag
import com.dranotix.presencesdk.network.TmxNetworkRequest
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.util.CommonUtils

class EventTicketsManager(val mContext: Context) {
    /**
     * Holds the listener of the response being handled. Each request restores its own listener
     * before its callbacks run, so overlapping calls each reach their own listener.
     */
    private lateinit var eventTicketsListener: EventTicketsListener
    /**
     * An empty token turns off host mode on each request and leaves out both token headers.
     */
    internal val mHostAccessToken: String
    private val mRequestQueue: TmxNetworkRequestQueue


    init {
        val tokenManager = TokenManager.getInstance(mContext)
        mHostAccessToken = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)

        mRequestQueue = TmxNetworkRequestQueue.getInstance(mContext)
    }

    private fun createEventTicketsRequest(
        mEventInfo: PSDKEvent,
        orderId: String
    ): TmxNetworkRequest {
        val mHostEventId =  mEventInfo.mHostEventId
        val mHostOrders =  mEventInfo.mHostOrders
        val mTapEventId =  mEventInfo.tapEventId
        val mChildSeries =  mEventInfo.isSeriesChild
        val mBarcodeV2Enabled = ConfigManager.getInstance(mContext).mBarcodeV2Enabled
        val mNfcTicketSupported = PresenceEntry.shared.isNfcSupported(mContext)

        val urlToRequest = GetTicketsUrlBuilder.buildCompleteEventTicketsUrl(true, mHostEventId, mHostOrders,
            mTapEventId, mChildSeries, orderId, null,
            mBarcodeV2Enabled, mNfcTicketSupported,
            ConfigManager.getInstance(mContext).hostEnvironment
        )
        // Captured because a later getOrderTickets call may replace the field before this response
        // arrives. The callbacks put it back first because processTicketsFromServer and
        // processError both read the field.
        val listener = eventTicketsListener
        val request = object : TmxNetworkRequest(mContext, Request.Method.GET, urlToRequest, "", Response.Listener { response ->
            eventTicketsListener = listener
            processTicketsFromServer(response, orderId)
        }, Response.ErrorListener { error ->
            eventTicketsListener = listener
            processError(error, orderId)
        }) {
            // Starts from the superclass headers, or a new map when those are null, so existing
            // headers are kept. Access-Token-Host is sent whenever a token exists, but the Bearer
            // Authorization header is added only outside the TEST environment.
            override fun getHeaders(): Map<String, String> {
                val headers = super.getHeaders()
                val customHeaders: MutableMap<String, String> = headers ?: HashMap()
                if (!TextUtils.isEmpty(mHostAccessToken)) {
                    customHeaders["Access-Token-Host"] = mHostAccessToken
                    if (TmxGlobalConstants.getEnvironment() != PresenceSDK.SDKEnvironment.TEST) {
                        customHeaders["Authorization"] = String.format("Bearer %s", mHostAccessToken)
                    }
                }
                return customHeaders
            }
        }
        request.enableHostRequest(!TextUtils.isEmpty(mHostAccessToken))
        request.tag = RequestTag.GET_EVENT_ORDER //Make sure we set the correct tag always
        return request
    }
    private fun processError(error: VolleyError, orderId: String) {
        // Forwards only the error message, which can be null for a VolleyError.
        eventTicketsListener.onEventTicketsFailure(error.message)
    }
    private fun processTicketsFromServer(response: String, orderId: String) {
        // An empty body is reported as a failure.
        if (TextUtils.isEmpty(response)) {
            eventTicketsListener.onEventTicketsFailure("Empty response")
            return
        }
        val eventTickets = ArrayList<PSDKEventTicket>()
        // A null parse result ends in "Unparseable response", and a parsed body whose tickets are
        // null ends in "No tickets in response".
        val responseData = TmxEventTicketsResponseBody.fromJson(response)
        responseData?.let {
            // When the body holds a rotating entry ticket, the secure-entry clock is synced before
            // any ticket is converted.
            if (responseData.hasRotatingEntryTicket()) {
                CommonUtils.getSecureEntryClock(mContext).syncTime()
            }
            val resultList = it.tickets
            resultList?.let {
                for (result in resultList) {
                    val ticket = result.convertToPSDKEventTicket()
                    eventTickets.add(ticket)
                }
                // Reached even when the ticket list is empty, so zero tickets counts as success.
                eventTicketsListener.onEventTicketsSuccess(eventTickets)
            } ?: eventTicketsListener.onEventTicketsFailure("No tickets in response")
        } ?: eventTicketsListener.onEventTicketsFailure("Unparseable response")
    }

    fun getOrderTickets(mEventInfo: PSDKEvent, orderId: String, eventTicketsListener: EventTicketsListener) {
        // Must be set before building the request, because createEventTicketsRequest captures this
        // field for its callbacks.
        this.eventTicketsListener = eventTicketsListener
        val request = createEventTicketsRequest(mEventInfo, orderId)
        mRequestQueue.addNewRequest(request)
    }
}
