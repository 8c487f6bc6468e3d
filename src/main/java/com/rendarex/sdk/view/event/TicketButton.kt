/*
 * A button that opens ticket links for one event date. It injects its presenter and link helper at
 * construction, and on bind hands itself to the presenter, which subscribes to its clicks. On each
 * click the presenter decides what happens. If eventDate.singleNonNullUrl() gives a url,
 * navigateToUrlOrDeeplink opens it. Otherwise a TicketSelectionFragment offers the ticket kinds,
 * and the chosen type comes back through onTicketSelected. bind must run with a non-null date
 * before any click, since eventDate and fragmentManager are lateinit.
 */
package com.rendarex.sdk.view.event

import android.content.Context
import android.content.Intent
import android.util.AttributeSet

import androidx.fragment.app.FragmentManager

import com.jakewharton.rxbinding2.view.RxView
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.view.ParameterizableButton
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.data.client.model.v2.response.singleNonNullUrl
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.page.WebPageFragment
import com.rendarex.sdk.util.EventUtil
import com.rendarex.sdk.util.IntentBuilder

import io.reactivex.Observable

import javax.inject.Inject

class TicketButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ParameterizableButton(context, attrs, defStyleAttr), TicketSelectionFragment.OnTicketSelectListener, TicketButtonView {
    lateinit var eventDate: EventDateResponse

    // Fills the @Inject fields below as soon as the view is built, so presenter is ready when bind
    // is called.
    init {
        RendaRex.getComponent().inject(this)
    }

    @Inject
    lateinit var presenter: TicketButtonPresenter

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    private lateinit var fragmentManager: FragmentManager

    fun bind(eventDate: EventDateResponse?, fragmentManager: FragmentManager) {
        presenter.bindView(this)
        // With a null date the view is still bound but no click subscription is made, and
        // eventDate and fragmentManager stay unset.
        eventDate?.let {
            this.eventDate = it
            this.fragmentManager = fragmentManager
            presenter.subscribeToTicketButton(it)
        }
    }

    override fun displayTicketSelectionFragment() {
        // Each flag tells the fragment whether that ticket kind has a non-empty url.
        val ticketSelectionFragment =
            TicketSelectionFragment.newInstance(
                eventDate.alertTicketUrl.isNotNullOrEmpty(),
                eventDate.generalTicketUrl.isNotNullOrEmpty(),
                eventDate.premiumTicketUrl.isNotNullOrEmpty(),
                eventDate.suiteTicketUrl.isNotNullOrEmpty())
        ticketSelectionFragment.setTicketSelectListener(this)
        ticketSelectionFragment.show(fragmentManager, ticketSelectionFragment.tag)
    }

    override fun navigateToUrlOrDeeplink() {
        openUrlOrDeeplink(eventDate.singleNonNullUrl(), context)
    }

    override fun onTicketButtonClicked(): Observable<Any> =
        RxView.clicks(this)

    override fun onTicketSelected(type: TicketType?) {
        when (type) {
            TicketType.TICKET_ALERT -> openUrlOrDeeplink(eventDate.alertTicketUrl, context)
            TicketType.TICKET_SUITE -> openUrlOrDeeplink(eventDate.suiteTicketUrl, context)
            TicketType.TICKET_NORMAL -> openUrlOrDeeplink(eventDate.generalTicketUrl, context)
            TicketType.TICKET_PREMIUM -> openUrlOrDeeplink(eventDate.premiumTicketUrl, context)
            // A null type, meaning nothing was chosen, opens nothing.
            null -> Unit
        }
    }

    // Web addresses open in the in-app ticket page, anything else goes through the link helper
    private fun openUrlOrDeeplink(url: String?, context: Context) {
        url?.let {
            if (it.contains(WWW) || it.contains(HTTP)) {
                context.startActivity(createTicketPage(it))
            } else {
                webLinkHelper.openWebLink(it, context)
            }
        } ?: webLinkHelper.openWebLink(url, context)
    }

    private fun createTicketPage(url: String?): Intent {
        // Builds an intent for WebPageFragment carrying the url rewritten by
        // EventUtil.createTicketUrl, param_javascript set to true, and the tickets header as
        // title.
        return IntentBuilder(context, WebPageFragment::class.java)
            .putExtra("param_url", EventUtil.createTicketUrl(url, context))
            .putExtra("param_javascript", true)
            .setTitle(context.getString(R.string.tickets_header))
            .create()
    }

    companion object {
        private const val WWW = "www"
        private const val HTTP = "http"
    }
}
