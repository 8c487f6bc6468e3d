/*
 * Fetches venues on an io thread, delivers them on the main thread sorted by id, and hands them to
 * the bound view. Failures are turned into a backend error message and shown only while a view is
 * attached. selectVenue stores the choice, then tells the view.
 */
package com.rendarex.common.activity.venue

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.GetVenuesResponse
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.venue.VenueInteractor
import com.rendarex.data.network.core.data.model.venue.Venue

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Using the Venue Interactor to get a list of the venues.
 */
class VenueSelectionPresenter @Inject constructor(
    private val preferences: Preferences,
    private val venueInteractor: VenueInteractor
) : MvpPresenter<VenueSelectionView>() {

    fun findVenues() {
        addSubscription(venueInteractor.getVenues()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: GetVenuesResponse ->
                val venueList: MutableList<Venue> = response.component1().toMutableList()
                // Lists of zero or one need no ordering; for ids 3, 1, 2 the view receives 1, 2,
                // 3.
                if (venueList.size>1){
                    venueList.sortBy { it.id }
                }


                // The null-safe call skips delivery when no view is bound.
                view?.showVenues(venueList)
            }, { throwable: Throwable ->
                if (isViewAttached()) {
                    view?.showMessage(
                        throwable.getBackendErrorMessage()
                    )
                }
            })
        )
    }

    fun selectVenue(venue: Venue) {
        // Saved before the attach check, so the choice is kept even if the view is already gone.
        preferences.saveSelectedVenue(venue)
        if (isViewAttached()) {
            view?.selectedVenue(venue)
        }
    }
}
