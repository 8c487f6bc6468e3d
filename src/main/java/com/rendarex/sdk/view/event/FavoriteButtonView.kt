/*
 * Default methods that turn a favourite-button click into a request on a FavoriteButtonPresenter.
 * init stores the event and collaborators and creates and binds the presenter; every handler
 * reaches the presenter through a null-safe call, so before init a click does nothing. doOnClick
 * picks the action from the remote-config types that are enabled. When exactly one is enabled,
 * that action runs at once; otherwise normalFLow asks the presenter whether the event is already a
 * favourite. startFavouriteSelectionFragment shows a dialog offering the enabled types.
 */
package com.rendarex.sdk.view.event

import androidx.fragment.app.FragmentManager
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.helper.Preferences
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.model.date

interface FavoriteButtonView : MvpView {

    var event: Event?
    var remoteConfig: RemoteConfig
    var preferences: Preferences
    var fragmentManager: FragmentManager?
    var presenter: FavoriteButtonPresenter?
    var favoriteButtonListener: FavoriteButtonListener?

    fun init(
        event: Event,
        fragmentManager: FragmentManager?,
        favoriteButtonListener: FavoriteButtonListener?
    ) {
        this.favoriteButtonListener = favoriteButtonListener
        this.event = event
        this.fragmentManager = fragmentManager
        // Binding starts the presenter's listener, which calls onFavoriteToggled with the updated
        // event.
        presenter = FavoriteButtonPresenter(event)
        presenter?.bindView(this)
    }

    fun doOnClick() {
        // A null event ignores the click. Example: only going enabled gives a paper ticket, only
        // interested gives MANUAL, only scheduled gives an e-ticket at ev.date; none enabled or
        // two or more, such as going plus interested, falls to normalFLow.
        event?.let { ev ->
            if (remoteConfig.hasGoingType() &&
                !remoteConfig.hasScheduledType() &&
                !remoteConfig.hasInterestedType()
            ) {
                onPaperTicketSelected(ev)
            } else if (remoteConfig.hasInterestedType() &&
                !remoteConfig.hasScheduledType() &&
                !remoteConfig.hasGoingType()
            ) {
                onInterestedSelected(ev)
            } else if (remoteConfig.hasScheduledType() &&
                !remoteConfig.hasInterestedType() &&
                !remoteConfig.hasGoingType()
            ) {
                //e-ticket only
                onETicketSelected(ev, eventTime = ev.date)
            } else {
                normalFLow(ev)
            }
        }
    }

    fun normalFLow(event: Event) {
        // The answer arrives in a callback. Favourites go to removeAsFavourite; other events leave
        // the choice to the implementer's onMultipleFavoriteAction.
        presenter?.isFavorite(event) {
            if (it) removeAsFavourite(event)
            else onMultipleFavoriteAction()
        }
    }

    /**
     * Always sends GOING with E_TICKET, so a callback reporting GOING makes the presenter call
     * showAddToBookingDialog.
     */
    fun toggleFavorite() {
        event?.let {
            presenter?.toggleFavorite(
                it.id,
                EventAction.GOING,
                EventActionType.E_TICKET
            )
        }
    }

    fun onETicketSelected(event: Event, eventTime: Long)

    fun onFavoriteSelected(
        event: Event,
        userAction: EventActionType?,
        eventTime: Long
    ) {
        // eventTime is used only for E_TICKET; null or any other type does nothing.
        when (userAction) {
            EventActionType.E_TICKET -> onETicketSelected(event, eventTime)
            EventActionType.PAPER_TICKET -> onPaperTicketSelected(event)
            EventActionType.MANUAL -> onInterestedSelected(event)
            else -> Unit
        }
    }

    fun onPaperTicketSelected(event: Event) {
        presenter?.toggleFavorite(
            event.id,
            EventAction.GOING,
            EventActionType.PAPER_TICKET
        )
    }

    fun onInterestedSelected(event: Event) {
        presenter?.toggleFavorite(
            event.id,
            EventAction.INTERESTED,
            EventActionType.MANUAL
        )
    }

    fun removeAsFavourite(event: Event) {
        presenter?.toggleFavorite(
            event.id,
            null,
            null
        )
    }

    fun onMultipleFavoriteAction()

    fun onFavoriteToggled(savedEvent: Event)

    fun showAddToBookingDialog()
}

/**
 * T must be both the view and the listener so the dialog can report the selection back to this
 * same object.
 */
fun <T> T.startFavouriteSelectionFragment() where T : FavoriteButtonView,
                                                                      T : FavouriteSelectionFragment.OnFavouriteSelectListener {
    // A null event creates no fragment, so nothing is shown.
    val selectFavouriteFragment = event?.let {
        // Flags are passed in the order scheduled, going, interested.
        FavouriteSelectionFragment.newInstance(
            remoteConfig.hasScheduledType(),
            remoteConfig.hasGoingType(),
            remoteConfig.hasInterestedType(),
            it
        )
    }
    selectFavouriteFragment?.setFavouriteSelectListener(this)

    // fragmentManager is force-unwrapped, so if init received null it throws here whenever event
    // is set.
    selectFavouriteFragment?.show(
        fragmentManager!!,
        selectFavouriteFragment.tag
    )
}
