/*
 * A screen that shows one invited event's details, with accept and deny buttons. It reads an
 * EventDetailUIModel from the intent extras. It builds EventDetailsDIFactory over the shared
 * request queue and hands the event to its uiActions. Accept forwards the event's inviteId to
 * screenController. Deny and toolbar navigation just finish.
 */
package com.dranotix.presencesdk.transfer.inapp.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.base.TmxBaseActivity
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.presencesdk.transfer.inapp.details.di.EventDetailsDIFactory
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

class TransferInAppDetailsActivity : TmxBaseActivity() {

    companion object {

        const val EXTRA_EVENT_DETAILS = "EVENT_DETAILS"

        /**
         * Uses from.activity as the Intent context, so the fragment must be attached when this is
         * called. The model travels as a Serializable extra.
         */
        internal fun newInstance(
            from: Fragment, eventDetails: EventDetailUIModel
        ) {
            from.startActivity(Intent(from.activity, TransferInAppDetailsActivity::class.java).apply {
                putExtra(EXTRA_EVENT_DETAILS, eventDetails)
            })
        }
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.presence_sdk_tb_transfer_inapp_details)


    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so getToolbar can already find its view if the
        // base setup calls it.
        setContentView(R.layout.presence_sdk_fragment_transfer_inapp_details)
        super.onCreate(savedInstanceState)
        this.toolbar.setNavigationOnClickListener { finish();  }
        val queue = TmxNetworkRequestQueue.getInstance(this)
        val di = EventDetailsDIFactory(this, queue)
        // The safe cast yields null when the extra is missing or of another type. In that case no
        // details are shown and the accept button gets no listener.
        val eventDetails = intent.extras?.getSerializable(EXTRA_EVENT_DETAILS) as? EventDetailUIModel
        eventDetails?.let { event ->
            di.uiActions.showDetails(event)
            findViewById<ButtonAcceptInvite>(R.id.presence_sdk_transfer_inapp_details_accept_button).setOnClickListener { di.screenController.acceptTicket(event.inviteId) }
        }
        findViewById<View>(R.id.presence_sdk_transfer_inapp_details_deny_button).setOnClickListener { finish() }
        // This runs whether or not an event was found in the extras.
        di.screenController.listenInvite()
    }
}
