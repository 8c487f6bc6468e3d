/*
 * Binds one event into a Groupie list row and acts as the listener of the row's save button. Image
 * taps go to the given EventItemListener, and unfavorites and login prompts from the save button
 * are forwarded to it too. The button bound last is kept so that toggleFavorite can reach it.
 */
package com.rendarex.sdk.view.event

import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.FragmentManager
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setImageWithGlideCenterCrop
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.common.util.share
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.Strings
import com.rendarex.data.util.strings.isNotNullOrBlank
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.WidgetLayoutEventBinding
import com.rendarex.sdk.util.EventUtil
import com.xwray.groupie.databinding.BindableItem

class EventItemView(var event: Event,
                    val fragmentManager: FragmentManager?,
                    val displayItems: List<DisplayResponseItem>?,
                    val listener: EventItemListener) : BindableItem<WidgetLayoutEventBinding>(), FavoriteButtonListener {

    /**
     * Set on every bind from the row's root view, so reading it before the first bind throws.
     */
    private lateinit var context: Context

    /**
     * Holds the save button from the most recent bind and stays null until bind runs.
     */
    var favoriteButton : FavoriteButton? = null

    override fun getLayout(): Int {
        return R.layout.widget_layout_event
    }

    override fun bind(viewBinding: WidgetLayoutEventBinding, position: Int) {
        context = viewBinding.root.context

        viewBinding.apply {
            eventTitle.text = event.title
            eventDate.text = getDate(context)
            // Falls back to an empty name when there is no venue or the first venue has no name.
            eventVenueName.text = event.venues?.firstOrNull()?.name ?: ""

            displayEventImage(this, context)
            // Passing true means the icon branch is taken whenever the first venue has a non-empty
            // icon URL.
            displayCornerImage(this, true)

            shareButton.setOnSingleClickListener {
                val shareTitle = EventUtil.buildShareTitle(event, context)
                it.share(context, shareTitle, EventUtil.buildShareContent(event, context))
            }

            toggleTicketButton(ticketButton, event)
            // The ticket button is bound only when a fragment manager exists, but its visibility
            // is set either way.
            fragmentManager?.let {
                ticketButton.bind(event.dates?.firstOrNull(), it)
            }

            // Passes this row as the listener, so save-button callbacks come back through
            // onClickFavorite and onUserNotLoggedIn.
            saveButton.init(event, fragmentManager, this@EventItemView)
            this@EventItemView.favoriteButton = saveButton
        }
    }

    private fun displayCornerImage(binding: WidgetLayoutEventBinding, isCornerImageEnabled: Boolean) {
        val venueIconUrl = event.venues?.firstOrNull()?.venueIconUrl

        if(!venueIconUrl.isNullOrEmpty() && isCornerImageEnabled) {
            binding.apply {
                cornerImage.setImageWithGlide(venueIconUrl)
                cornerImage.setVisible(true)
                eventVenueName.setVisible(false)
            }
        } else {
            binding.apply {
                cornerImage.setVisible(false)
                eventVenueName.setVisible(true)
            }
        }
    }

    private fun displayEventImage(binding: WidgetLayoutEventBinding, context: Context) {

        binding.image.setAspectRatioEnabled(true)
        val outValue = TypedValue()
        // The ratio is read as a float from a dimen resource, with references resolved, and
        // applied before the image loads.
        context.resources.getValue(R.dimen.event_image_aspect_ratio, outValue, true)
        binding.image.setAspectRatio(outValue.float)

        if (Strings.isNullOrEmpty(event.imageUrl)) {
            binding.image.setImageWithGlideCenterCrop(com.rendarex.common.R.drawable.shop_fulfilmentpoint_placeholder)
        } else {
            GlideUtils.updateImageCentered(context, binding.image, event.imageUrl, true, true)
        }

        binding.image.setOnSingleClickListener {
            listener.onClickItem(event.id, event)
        }
    }

    private fun getDate(context: Context): String {
        event.dates?.let { dates ->
            return@getDate if ((event.dates?.size ?: 0) > 1) {
                context.getString(com.garnora.canvas.R.string.multiple_dates)
            } else {
                val dateFormat = if (shouldShowTime())
                    DateUtil.getOutputDateTimeFormatAt(context)
                else
                    DateUtil.getOutputDayFormat(context)

                val eventDate = dates.firstOrNull()?.startAt
                DateUtil.dateLocalToString(eventDate, dateFormat)
            }
        }

        // Reached only when dates is null.
        return ""
    }

    private fun hasTickets(date: EventDateResponse): Boolean {
        // True when any of the four ticket URLs is non-blank.
        return date.alertTicketUrl.isNotNullOrBlank()
                || date.generalTicketUrl.isNotNullOrBlank()
                || date.premiumTicketUrl.isNotNullOrBlank()
                || date.suiteTicketUrl.isNotNullOrBlank()
    }

    private fun shouldShowTime(): Boolean {
        // Time is shown only if some display item for eventTime has display set, and a null list
        // means the date alone.
        displayItems?.forEach {
            if (it.field == EVENT_TIME_VIEW && it.display) {
                return true
            }
        }
        return false
    }

    private fun toggleTicketButton(ticketButton: TicketButton, event: Event) {
        // Only the first date decides, and no dates means hidden.
        val shouldShow = event.dates?.firstOrNull()?.let {
            hasTickets(it)
        } ?: false

        ticketButton.setVisible(shouldShow)
    }

    companion object {
        const val EVENT_TIME_VIEW = "eventTime"
    }

    override fun onClickFavorite(savedEvent: Event) {
        // Only an unfavorite is reported, and only to listeners that also implement
        // FavoriteItemListener; the row's own event is passed, not savedEvent.
        if (!savedEvent.isFavorite) {
            if (listener is FavoriteItemListener) {
                listener.onEventUnfavorited(event)
            }
        }
    }

    override fun onUserNotLoggedIn(event: Event, eventTime: Long) {
        listener.onUserNotLoggedIn(event, eventTime)
    }

    /**
     * Does nothing until a bind has set favoriteButton.
     */
    override fun toggleFavorite() {
        favoriteButton?.toggleFavorite()
    }
}
