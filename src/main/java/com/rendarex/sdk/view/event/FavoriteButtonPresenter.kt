/*
 * Keeps one event's favourite state in step with a shared FavoriteEventManager and passes the
 * button's requests on to it. Binding a view subscribes to the manager's event list, and each
 * emission replaces the held event and is pushed to the view through onFavoriteToggled. isFavorite
 * and toggleFavorite hand lookups and changes to the manager. The view is asked to offer a booking
 * only when the manager's callback reports a GOING action.
 */
package com.rendarex.sdk.view.event

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.util.model.asModel
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.events.FavoriteEventManager
import com.rendarex.sdk.fragment.events.HasFavoriteManager
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class FavoriteButtonPresenter(var event: Event) : MvpPresenter<FavoriteButtonView>(),
    HasFavoriteManager {

    @Inject
    override lateinit var favoriteManager: FavoriteEventManager

    init {
        // Injection runs at construction, so favoriteManager is assigned before bindView
        // subscribes to it; reading a lateinit property before assignment throws.
        RendaRex.getComponent().inject(this)
    }

    override fun bindView(view: FavoriteButtonView?) {
        super.bindView(view)
        listenToFavoriteChanges()
    }

    override fun unBindView() {
        super.unBindView()
        // The favourite manager is shared: clearing it here would cancel a booking still being sent.
    }

    private fun listenToFavoriteChanges() {
        // Example: if the list holds ids 3 and 7 and event.id is 5, event becomes a copy with
        // isFavorite false; if event.id is 7, the list entry converted with asModel replaces it.
        // An error is logged and ends this subscription.
        favoriteManager.eventList
            .subscribeBy(
                onError = Timber::e,
                onNext = { events ->
                    event = events.firstOrNull { it.id == event.id }?.asModel ?: event.copy(isFavorite = false)
                    view?.onFavoriteToggled(event)
                }
            )
            .disposedBy(compositeDisposable)
    }

    fun isFavorite(event: Event, doOnResult: (isFavorite: Boolean) -> Unit) {
        // The disposable from checkIsFavorite joins compositeDisposable, the same container as the
        // list subscription.
        checkIsFavorite(event.id) {
            doOnResult.invoke(
                it
            )
        }.disposedBy(
            compositeDisposable
        )
    }

    fun toggleFavorite(
        eventId: Int,
        userAction: EventAction?,
        userEventActionType: EventActionType?
    ) {
        // The first callback shows the booking dialog only for GOING, so a request made with a
        // null action never reaches it through the arguments sent here; the second callback does
        // nothing.
        favoriteManager.toggleFavorite(eventId, userAction, userEventActionType,
            { _, action, _ ->
                if (action == EventAction.GOING) view?.showAddToBookingDialog()
            },
            {
            })
    }
}
