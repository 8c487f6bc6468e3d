/*
 * Binds event details to rows of a list view. Each call inflates a new row from the given layout
 * resource and fills its date, time, name and venue texts from the event. Picasso loads a rounded
 * small image and a darkened, blurred background image into the row. Each image falls back to the
 * bundled default drawable when the event lacks it.
 */
package co.uk.dranotix.ticketmastersdk.views

import android.content.Context
import android.graphics.Color
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import co.uk.dranotix.ticketmastersdk.R
import co.uk.dranotix.ticketmastersdk.model.TicketmasterEventDetails

import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.BlurTransformation
import jp.wasabeef.picasso.transformations.ColorFilterTransformation
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class EventListItemAdapter(context: Context, val resource: Int, objects: List<TicketmasterEventDetails>) : ArrayAdapter<TicketmasterEventDetails>(context, resource, objects) {

    /**
     * When getItem yields null, the inflated row is returned with its layout defaults untouched.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val event: TicketmasterEventDetails? = getItem(position)
        val eventItem = LayoutInflater.from(context).inflate(resource, parent, false)

        if(event != null) {
            val month: TextView = eventItem.findViewById(R.id.month)
            val day: TextView = eventItem.findViewById(R.id.day)
            val time: TextView = eventItem.findViewById(R.id.time)
            val eventName: TextView = eventItem.findViewById(R.id.name)
            val eventLocation: TextView = eventItem.findViewById(R.id.venue)
            // The small and large images are checked separately, so an event can show its own
            // small image over the default background, or the reverse.
            if(event.images?.standard != null) {
                Picasso.get()
                        .load(event.images?.standard?.url)
                        .transform(RoundedCornersTransformation(10, 0))
                        .into(eventItem.findViewById<ImageView>(R.id.smallImage))
            } else {
                Picasso.get()
                        .load(R.drawable.artist_default)
                        .transform(RoundedCornersTransformation(10, 0))
                        .into(eventItem.findViewById<ImageView>(R.id.smallImage))
            }
            if(event.images?.large != null) {
                // Picasso applies transformations in the order added, so the tint with alpha 90 of
                // 255 darkens the image before the radius-13 blur softens it.
                Picasso.get()
                        .load(event.images?.large?.url)
                        .transform(ColorFilterTransformation(Color.argb(90, 0, 0, 0)))
                        .transform(BlurTransformation(context, 13, 1))
                        .into(eventItem.findViewById<ImageView>(R.id.backgroundImage))
            } else {
                Picasso.get()
                        .load(R.drawable.artist_default)
                        .transform(ColorFilterTransformation(Color.argb(90, 0, 0, 0)))
                        .transform(BlurTransformation(context, 13, 1))
                        .into(eventItem.findViewById<ImageView>(R.id.backgroundImage))
            }
            // All three texts come from the same date. In an English locale, Friday 7 March at
            // 19:30 gives MAR, 07 and Fri - 19:30, and only the month is upper-cased.
            month.text = DateFormat.format("MMM", event.date).toString().uppercase()
            day.text = DateFormat.format("dd", event.date)
            time.text = DateFormat.format("EEE - HH:mm", event.date)
            eventName.text = event.name
            // City and venue name are joined with a spaced dash, for example Leeds - Town Hall.
            eventLocation.text = event.venue.city + " - " + event.venue.name
        }

        return eventItem
    }

}
