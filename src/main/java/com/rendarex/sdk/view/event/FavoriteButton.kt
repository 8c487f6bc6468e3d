/*
 * A save button for an event whose clicks, selection and toggling run through the
 * FavoriteButtonView defaults and a presenter, with preferences and remote config injected at
 * construction. Results come back through onFavoriteToggled, which updates the selected state and
 * the stored event before the listener is told. Choosing an e-ticket is gated on login.
 */
package com.rendarex.sdk.view.event

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import com.rendarex.common.view.ParameterizableButton
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.helper.Preferences
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.view.dialog.BookingDialog
import javax.inject.Inject

class FavoriteButton : ParameterizableButton, FavoriteButtonView,
    FavouriteSelectionFragment.OnFavouriteSelectListener {

    @Inject
    override lateinit var preferences: Preferences

    @Inject
    override lateinit var remoteConfig: RemoteConfig

    override var favoriteButtonListener: FavoriteButtonListener? = null

    override var fragmentManager: FragmentManager? = null

    override var presenter: FavoriteButtonPresenter? = null

    override var event: Event? = null

    /**
     * Every constructor injects, so a button inflated from XML with attributes gets its
     * preferences and remote config too.
     */
    constructor(context: Context) : super(context) {
        RendaRex.getComponent().inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        RendaRex.getComponent().inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        RendaRex.getComponent().inject(this)
    }

    override fun init(
        event: Event,
        fragmentManager: FragmentManager?,
        favoriteButtonListener: FavoriteButtonListener?
    ) {
        // The interface's own init runs first, and the click listener set afterwards replaces any
        // earlier one on this view.
        super<FavoriteButtonView>.init(event, fragmentManager, favoriteButtonListener)

        setOnClickListener {
            doOnClick()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is bound only between attach and detach, so one set after attach stays
        // unbound until the next attach.
        presenter?.bindView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.unBindView()
    }

    override fun onFavoriteToggled(savedEvent: Event) {
        // The selected state mirrors isFavorite of the returned event, which also replaces the
        // stored one.
        isSelected = savedEvent.isFavorite
        event = savedEvent
        favoriteButtonListener?.onClickFavorite(savedEvent)
    }

    override fun onMultipleFavoriteAction() {
        startFavouriteSelectionFragment()
    }

    override fun showAddToBookingDialog() {
        BookingDialog(context).show()
    }

    override fun onETicketSelected(event: Event, eventTime: Long) {
        // Logged-in users save the event as GOING with the e-ticket type, and other users are
        // handed to the listener, which asks for login.
        if (preferences.isUserLoggedIn()) {
            presenter?.toggleFavorite(event.id, EventAction.GOING, EventActionType.E_TICKET)
        } else {
            favoriteButtonListener?.onUserNotLoggedIn(event, eventTime)
        }
    }

    override fun onFavouriteSelected(
        userAction: EventActionType?,
        eventId: Int,
        eventTime: Long,
        eventTitle: String
    ) {
        // The callback's id and title are ignored, and nothing happens while no event has been
        // set.
        event?.let {
            onFavoriteSelected(it, userAction, eventTime)
        }
    }
}
