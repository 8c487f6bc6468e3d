/*
 * Builds the directions card as a ModuleBase. When coordinates are known, the card has a header
 * image and a "get directions" button. The button opens the map app centred on the stored latitude
 * and longitude. Without usable coordinates, a plain ModuleBase is returned with no header or
 * button.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Intent
import android.net.Uri
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.dranotix.presencesdk.R

class DirectionsModule(
    private val activity: AppCompatActivity,
    private val latitude: Float?,
    private val longitude: Float?
) {

    /**
     * This method launches Google Maps App at the stored latitude and longitude
     */
    private fun launchGoogleaMapsApp() {
        // For latitude 40.5 and longitude -73.9, this gives "geo:0,0?z=16&q=40.5,-73.9". The q
        // parameter places the marker, and z=16 sets the zoom.
        val gmmIntentUri = Uri.parse("geo:0,0?z=16&q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Limits the intent to that one app package, so no other map app is offered.
        mapIntent.setPackage("com.google.android.apps.maps")
        // resolveActivity returns null when no activity in that package can handle the intent. In
        // that case nothing is started, which avoids an ActivityNotFoundException.
        mapIntent.resolveActivity(activity.packageManager)?.let {
            activity.startActivity(mapIntent)
        }
    }

    fun build(): ModuleBase {
        // A coordinate of exactly 0 counts as not set, just like null.
        val isLatLongSet =
            latitude != null
                && longitude != null
                && latitude != 0f
                && longitude != 0f

        if (!isLatLongSet) return ModuleBase(activity)

        return ModuleBase(activity).apply {
            setHeader(ImageView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageResource(R.drawable.presence_sdk_directions_header)
            })
            setLeftButtonText(context.getString(R.string.precense_sdk_get_directions))
            setLeftClickListener {
                launchGoogleaMapsApp()
            }
        }
    }
}
