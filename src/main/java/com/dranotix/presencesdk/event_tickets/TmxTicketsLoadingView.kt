/*
 * Inflates one fixed layout with no arguments or state, so newInstance is just the constructor;
 * attachToRoot is false because the fragment manager attaches the view itself.
 */
package com.dranotix.presencesdk.event_tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.R

/** What the tickets screen shows while its tickets load. */
class TmxTicketsLoadingView : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.presence_sdk_fragment_tickets_loading, container, false)

    companion object {
        fun newInstance() = TmxTicketsLoadingView()
    }
}
