package com.rendarex.common.activity.venue

import com.rendarex.common.view.ActivityView
import com.rendarex.data.network.core.data.model.venue.Venue

/**
 * Using the Presenter to show the activity to select venue
 */
interface VenueSelectionView : ActivityView {
    fun showMessage(message: String)

    fun showVenues(venues: List<Venue>)

    /**
     * The activity returns this venue as its result and finishes.
     */
    fun selectedVenue(venue: Venue?)
}
