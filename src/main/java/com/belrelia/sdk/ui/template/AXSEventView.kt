package com.belrelia.sdk.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.belrelia.sdk.models.AXSEvent
import com.belrelia.sdk.models.AXSTime
import java.text.DateFormat
import java.util.TimeZone

/**
 * An event's head: its title, its start (date and time in the event's time zone) and its venue.
 * The compact form leaves the venue out.
 */
class AXSEventView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply { textSize = 18f }
    private val date = TextView(context)
    private val venue = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(date)
        addView(venue)
    }

    val titleText: CharSequence get() = title.text

    fun setupWithEvent(event: AXSEvent, compact: Boolean = false) {
        title.text = event.title
        date.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).apply {
            zoneOf(event.startDate.timeZone)?.let { timeZone = it }
        }.format(event.startDate.date)
        venue.text = event.venue.title
        venue.isVisible = !compact && event.venue.title.isNotEmpty()
    }

    companion object {
        /** The short name of the zone [time] is shown in, at that moment (e.g. "EST"); null without a date. */
        fun getTimeZone(time: AXSTime): String? = time.date?.let { date ->
            val zone = time.zoneId?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
            zone.getDisplayName(zone.inDaylightTime(date), TimeZone.SHORT)
        }
    }

    /** The zone of a time-zone id; null for none or an id the device doesn't know. */
    private fun zoneOf(zoneId: String?): TimeZone? =
        zoneId?.let { id -> TimeZone.getTimeZone(id).takeIf { it.id == id } }
}
