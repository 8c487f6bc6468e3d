/*
 * Binds one Event onto an event card layout for a Groupie list. bind sizes the card from the
 * widget style and the screen width, then fills in the venue icon or name, the date text, the
 * title and the image. It also sets a tap listener that opens a details activity.
 * shouldNotShowTime reads the optional items list to choose between a day-only and a date-and-time
 * format. venueImageVisibility is the shared fallback for when no venue icon is available.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.rendarex.common.util.ClassPath
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.IntentUtil
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setImageWithGlideCenterCrop
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.Strings
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetItemEventBinding
import com.garnora.type.StyleType
import com.xwray.groupie.databinding.BindableItem

class EventCardItem(
    private val event: Event,
    private val items: List<DisplayResponseItem>? = null,
    private val callBack: ((content: WidgetContentBody) -> Unit)? = null,
    private val widget: Widget
) : BindableItem<WidgetItemEventBinding>() {

    /**
     * Keys for the two intent extras, the items key that controls time display, and the carousel
     * width percentage.
     */
    companion object {
        private const val EVENT_ID = "eventId"
        private const val EVENT = "event"
        private const val EVENT_WIDTH_PERCENTAGE = 90
        private const val EVENT_TIME_VIEW = "eventTime"
    }

    /**
     * Fallback when there is no venue icon: hide the corner image and show the venue name text
     * instead.
     */
    private fun venueImageVisibility(viewBinding: WidgetItemEventBinding) {
        viewBinding.eventWidgetCornerImage.setVisible(false)
        viewBinding.eventVenueName.setVisible(true)
    }

    /**
     * Returns true only if items has an entry with key "eventTime" whose visible flag is false; a
     * null or empty list gives false, so the time is shown.
     */
    private fun shouldNotShowTime(): Boolean {

        items?.let { item ->
            if (item.isNotEmpty()) {
                // Each DisplayResponseItem is destructured into its key and visible flag.
                for ((key, visible) in item) {
                    if (key == EVENT_TIME_VIEW && !visible) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun getLayout() = R.layout.widget_item_event

    /**
     * Takes a quarter of the grid, so a span count of 12 gives 3 columns.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 4

    override fun bind(viewBinding: WidgetItemEventBinding, position: Int) {

        val context = viewBinding.root.context

        viewBinding.eventTitle.text = event.title
        val widthWithoutPadding: Int = viewBinding.root.context.resources.displayMetrics.widthPixels
        // gets full width
        val margin =
            viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.margin_big) // gets the applied margin
        // Adjusted width from the screen width and the big margin, also using whether the widget
        // style is padded.
        val widthAdj = ViewItemUtils.widthAdj(widthWithoutPadding, margin, widget.style?.padded == true)
        // For any other style type, or a null style, the card keeps the width set in its layout.
        when {
            widget.style?.type == StyleType.LIST || widget.style?.type == StyleType.PAGER -> {
                // sets card size to full width
                viewBinding.cardHolder.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Passes the adjusted width and 90 to ViewItemUtils.percentageOf for a carousel card.
            widget.style?.type == StyleType.CAROUSEL -> {
                // sets card size to 90% accounting for margins
                viewBinding.cardHolder.layoutParams?.width =
                    ViewItemUtils.percentageOf(widthAdj, EVENT_WIDTH_PERCENTAGE)
            }
        }

        // configure venue corner image

        viewBinding.eventWidgetCornerImage.apply {

            // The icon is loaded only when the first venue has an icon URL; a missing venue list
            // or a missing URL falls back to hiding the image.
            event.venues?.firstOrNull()?.let { venue ->

                venue.venueIconUrl?.let { venueIconUrl ->

                    viewBinding.eventWidgetCornerImage.setVisible(true)
                    viewBinding.eventWidgetCornerImage.setImageWithGlide(venueIconUrl)
                } ?: kotlin.run {

                    venueImageVisibility(viewBinding)
                }
            } ?: run {

                venueImageVisibility(viewBinding)
            }
        }

        // Nothing sets the date text when the dates list is null or empty, or when the first date
        // has no startAt.
        event.dates?.let { eventDate ->

            val date = eventDate.firstOrNull()

            date?.let { eventTime ->

                eventTime.startAt?.let { startAt ->

                    when {
                        (event.dates?.size ?: 0) > 1 -> {
                            viewBinding.eventDate.text =
                                context.getString(R.string.multiple_dates)
                        }
                        shouldNotShowTime() -> {
                            viewBinding.eventDate.text = DateUtil.dateLocalToString(
                                startAt,
                                DateUtil.getOutputDayFormat(context)
                            )
                        }
                        else -> {
                            viewBinding.eventDate.text = DateUtil.dateLocalToString(
                                startAt,
                                DateUtil.getOutputDateTimeFormat(context)
                            )
                        }
                    }
                }
            }
        }

        viewBinding.eventVenueName.text = event.venues?.firstOrNull()?.name

        // A null or empty image URL shows the placeholder drawable, center-cropped.
        if (Strings.isNullOrEmpty(event.imageUrl)) {
            viewBinding.image.setImageWithGlideCenterCrop(
                com.rendarex.common.R.drawable.shop_fulfilmentpoint_placeholder
            )
        } else {
            GlideUtils.updateImage(
                context.applicationContext,
                viewBinding.image,
                event.imageUrl
            )
        }

        viewBinding.root.setOnSingleClickListener {

            // The tap does nothing unless ClassPath.eventDetailsActivity holds a class name. In
            // that case the widget callback runs first, then the activity named by that string is
            // started with the event id and the event as extras.
            ClassPath.eventDetailsActivity?.let { eventDetailsActivity ->
                event.widgetClickCallback { callBack?.invoke(it) }

                val intent = Intent(context, Class.forName(eventDetailsActivity)).apply {
                    putExtra(EVENT_ID, event.id)
                    putExtra(EVENT, event)
                }

                IntentUtil.startActivity(context, intent, null)
            }
        }
    }
}
