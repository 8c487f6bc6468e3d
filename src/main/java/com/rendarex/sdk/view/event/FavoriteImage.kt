/*
 * A favourite toggle drawn by HeartAnimView whose click, toggle and selection logic comes from the
 * FavoriteButtonView interface defaults, which this class mostly forwards to explicitly. Callers
 * must run init before clicks do anything, and the presenter set on this view is bound while it is
 * attached to a window and unbound on detach. When the presenter reports a saved event, the
 * selected state follows its favourite flag, and the listener hears only of real changes. When
 * several favourite kinds are possible, a FavouriteSelectionFragment is started, and its choice
 * comes back through onFavouriteSelected.
 */
package com.rendarex.sdk.view.event

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.FragmentManager

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.helper.Preferences
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.view.animation.heart_favorite.HeartAnimView
import com.rendarex.sdk.view.dialog.BookingDialog

import javax.inject.Inject

class FavoriteImage : HeartAnimView, FavoriteButtonView, FavouriteSelectionFragment.OnFavouriteSelectListener {
    override var presenter: FavoriteButtonPresenter? = null
    override var favoriteButtonListener: FavoriteButtonListener? = null
    override var event: Event? = null
    override var fragmentManager: FragmentManager? = null
    /**
     * Both lateinit fields are filled by the injection in constructor(), so they are ready before
     * any click or callback reads them.
     */
    @Inject
    override lateinit var preferences: Preferences
    @Inject
    override lateinit var remoteConfig: RemoteConfig

    constructor(context: Context) : super(context) {
        constructor()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        constructor()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        constructor()
    }

    /**
     * Each of the three view constructors calls this after the super call, so every inflation path
     * gets injected.
     */
    private fun constructor() {
        RendaRex.getComponent().inject(this)
    }

    override fun init(event: Event, fragmentManager: FragmentManager?, favoriteButtonListener: FavoriteButtonListener?) {
        // The explicit super qualifier picks the FavoriteButtonView default. A later init call
        // replaces the click listener, so there is only ever one.
        super<FavoriteButtonView>.init(event, fragmentManager, favoriteButtonListener)
        setOnClickListener { doOnClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A presenter assigned after attachment is not bound here; binding only happens on the
        // next attach.
        presenter?.bindView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.unBindView()
    }

    /**
     * An e-ticket choice is sent to the presenter as GOING/E_TICKET only for a logged-in user.
     * Otherwise the listener receives the event and its time.
     */
    override fun onETicketSelected(event: Event, eventTime: Long) {
        if (preferences.isUserLoggedIn()) {
            presenter?.toggleFavorite(event.id, EventAction.GOING, EventActionType.E_TICKET)
        } else {
            favoriteButtonListener?.onUserNotLoggedIn(event, eventTime)
        }
    }

    /**
     * An interested choice is sent as SCHEDULE/MANUAL with no login check.
     */
    override fun onInterestedSelected(event: Event) {
        presenter?.toggleFavorite(event.id, EventAction.SCHEDULE, EventActionType.MANUAL)
    }

    override fun showAddToBookingDialog() {
        BookingDialog(context).show()
    }

    override fun onFavoriteToggled(savedEvent: Event) {
        // The selected state always follows the saved event. The listener fires only on a change:
        // event null, or stored false and saved true, notify. Stored true and saved true only
        // update isSelected and keep the old event object.
        isSelected = savedEvent.isFavorite
        if (event == null || savedEvent.isFavorite != event?.isFavorite) {
            event = savedEvent
            favoriteButtonListener?.onClickFavorite(savedEvent)
        }
    }

    /**
     * This and the following overrides just forward to the FavoriteButtonView defaults.
     */
    override fun removeAsFavourite(event: Event) {
        super<FavoriteButtonView>.removeAsFavourite(event)
    }

    override fun onFavoriteSelected(savedEvent: Event, userAction: EventActionType?, eventTime: Long) {
        super<FavoriteButtonView>.onFavoriteSelected(savedEvent, userAction, eventTime)
    }

    override fun onMultipleFavoriteAction() {
        startFavouriteSelectionFragment()
    }

    override fun onPaperTicketSelected(event: Event) {
        super<FavoriteButtonView>.onPaperTicketSelected(event)
    }

    override fun doOnClick() {
        super<FavoriteButtonView>.doOnClick()
    }

    override fun toggleFavorite() {
        super<FavoriteButtonView>.toggleFavorite()
    }

    override fun normalFLow(event: Event) {
        super<FavoriteButtonView>.normalFLow(event)
    }

    /**
     * The fragment's eventId and eventTitle are ignored; the stored event is used instead. If no
     * event is stored, the choice is dropped.
     */
    override fun onFavouriteSelected(userAction: EventActionType?, eventId: Int, eventTime: Long, eventTitle: String) {
        event?.let {
            onFavoriteSelected(it, userAction, eventTime)
        }
    }
}
