/*
 * Groupie BindableItem that fills one row for an event activity with its title, optional time
 * range, description and a "read more" marker. The WebLinkHelper is injected in init, so it is
 * ready before bind runs. Tapping the row first calls the onClick callback. It then opens the
 * activity's URL through the helper with vertical animation.
 */
package com.garnora.canvas.presentation.views

import android.text.format.DateFormat
import com.rendarex.common.helper.AnimationType
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.event.EventActivityData
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.strings.isNotNullOrBlank
import com.garnora.canvas.R
import com.garnora.canvas.databinding.EventActivityItemLayoutBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale
import javax.inject.Inject

/**
 * EventActivityItem
 * @property eventActivity: EventActivityData
 */
class EventActivityItem(
    private val eventActivity: EventActivityData,
    val onClick: () -> Unit
) : BindableItem<EventActivityItemLayoutBinding>() {

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        GarnoRaWidgets.component.inject(this)
    }
    /**
     * Function to show date or hide if null
     * @param view: EventActivityItemLayoutBinding
     */
    private fun getDateOrHideIfNull(view: EventActivityItemLayoutBinding) {
        // Follows the device clock setting: 14:30 shows as "14:30" when 24-hour, else as
        // "02:30PM".
        val hourFormat = if (DateFormat.is24HourFormat(view.root.context)) "HH:mm" else "hh:mma"

        val startDate = eventActivity.startDate?.let { date ->
            DateUtil.dateToString(date, hourFormat, Locale.getDefault())
        }
        val endDate = eventActivity.endDate?.let { date ->
            DateUtil.dateToString(date, hourFormat, Locale.getDefault())
        }

        // Both times fill the event_activity_date string. A start alone is shown by itself. An end
        // alone, or no times, hides the field.
        val activityDate = when {
            startDate.isNotNullOrBlank() && endDate.isNotNullOrBlank() -> {
                String.format(view.root.context.getString(R.string.event_activity_date), startDate, endDate)
            }
            startDate.isNotNullOrBlank() && (endDate.isNullOrBlank()) -> {
                startDate
            }
            else -> {
                view.eventActivityDates.setVisible(false)
                null
            }
        }
        view.eventActivityDates.setVisible(activityDate != null)
        view.eventActivityDates.text = activityDate
    }

    override fun getLayout() = R.layout.event_activity_item_layout

    override fun bind(view: EventActivityItemLayoutBinding, position: Int) {
        view.eventActivityTitle.text = eventActivity.title

        getDateOrHideIfNull(view)

        view.eventActivityDescription.text = eventActivity.description

        // True when the URL is present, so the read-more view shows only for rows that have a
        // link.
        val isUrlBlank = eventActivity.url.isNotNullOrBlank()

        // The listener is set even when the URL is blank. The blank value is then passed to
        // openWebLink.
        view.root.setOnSingleClickListener {
            onClick()
            webLinkHelper.type = AnimationType.VERTICAL
            webLinkHelper.openWebLink(eventActivity.url, it.context)
        }

        view.eventActivityReadMore.setVisible(isUrlBlank)
    }
}
