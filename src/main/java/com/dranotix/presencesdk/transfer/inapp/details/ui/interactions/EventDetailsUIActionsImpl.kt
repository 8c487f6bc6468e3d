/*
 * Renders event-detail content into the views of the transfer details activity. showDetails fills
 * in the message, image, title, date and venue, then resets the accept button. showLoading puts
 * that button into its loading state, and showError shows a short toast. Images load through one
 * lazily built Picasso instance that is shared by all instances of this class.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.interactions

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.squareup.picasso.Picasso
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.transfer.inapp.common.widget.ButtonAcceptInvite
import com.dranotix.presencesdk.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

internal class EventDetailsUIActionsImpl(private val activity: TransferInAppDetailsActivity) :
    EventDetailsUIActions {

    companion object {
        /**
         * Volatile together with the second null check inside synchronized forms double-checked
         * locking, so concurrent first calls build only one Picasso.
         */
        @Volatile
        private var picasso: Picasso? = null

        private fun imageLoader(context: Context): Picasso =
            picasso ?: synchronized(this) {
                // The application context is used so that the cached instance does not hold on to
                // an activity.
                picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }
            }
    }

    // Picks the message variant depending on which of sender name and event name are present.
    private fun getTransferMessage(event: EventDetailUIModel): Spanned {
        // senderName is non-null, so only eventName needs a null check. For example, a sender with
        // a null eventName takes the second branch, and a blank sender with a blank event name
        // falls through to the plain message.
        var message = if (event.senderName.isNotBlank() && !event.eventName.isNullOrBlank()) {
            String.format(
                activity.getString(R.string.presence_sdk_transfer_in_app_details_message_with_sendername_and_eventname),
                event.senderName, event.eventName
            )
        } else if (event.senderName.isNotBlank()) {
            String.format(
                activity.getString(R.string.presence_sdk_transfer_in_app_details_message_with_sendername),
                event.senderName
            )
        } else if (!event.eventName.isNullOrBlank()) {
            String.format(
                activity.getString(R.string.presence_sdk_transfer_in_app_details_message_with_eventname),
                event.eventName
            )
        } else {
            activity.getString(R.string.presence_sdk_transfer_in_app_details_message)
        }
        // Legacy mode parses the string resources as HTML, so any markup in them becomes styled
        // text.
        return HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }


    override fun showDetails(event: EventDetailUIModel) {
        activity.findViewById<TextView>(R.id.presence_sdk_transfer_inapp_details_message).text =
            getTransferMessage(event)
        // If the load fails, Picasso shows the placeholder drawable. fit() waits until the
        // ImageView is measured and then scales the image to that size.
        imageLoader(activity)
            .load(event.eventImageLink)
            .error(R.drawable.presence_sdk_placeholder_event_image)
            .fit()
            .into(activity.findViewById<ImageView>(R.id.presence_sdk_iv_event_image))
        activity.findViewById<AppCompatTextView>(R.id.presence_sdk_tv_event_title).apply {
            text = event.eventName
            // The live-stream icon goes at the end of the title. The else branch clears it, which
            // matters when showDetails runs again for a non-streaming event.
            if (event.streamingEvent) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.presence_sdk_icon_live_stream,
                    0
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        activity.findViewById<AppCompatTextView>(R.id.presence_sdk_tv_event_date).apply {
            // TextUtils.isEmpty treats null and empty the same way, so both hide the date. A
            // string made only of spaces is still shown.
            if (!TextUtils.isEmpty(event.eventDate)) {
                visibility = View.VISIBLE
                text = event.eventDate
            } else {
                visibility = View.GONE
            }
        }
        activity.findViewById<AppCompatTextView>(R.id.presence_sdk_tv_event_venue).text =
            event.eventVenue
        // Returns the accept button to its normal state, undoing any earlier showLoading.
        activity.findViewById<ButtonAcceptInvite>(R.id.presence_sdk_transfer_inapp_details_accept_button).setNormalState()
    }

    override fun showError(errorMsg: String) {
        Toast.makeText(
            activity,
            errorMsg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showLoading() {
        activity.findViewById<ButtonAcceptInvite>(R.id.presence_sdk_transfer_inapp_details_accept_button).setLoadingState()
    }
}
