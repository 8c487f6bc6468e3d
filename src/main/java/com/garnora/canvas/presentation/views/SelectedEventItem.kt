/*
 * Shows the currently selected event (title, date and image) or, with no event, an empty state
 * whose tap publishes TriggerEventActivity on the bus. Tapping the change button opens a dialog
 * listing the bookings. Checking a booking makes this item fetch that event and post it as
 * selected at the same time, save the event to preferences and publish the server response on the
 * bus. Dependencies are injected in bind, and each bind subscribes to ForceRefresh so the view is
 * rebuilt from mCurrentEvent. Both unbind overloads clear the shared disposable container.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.view.View
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.fragment.selectedEvent.SelectedEventAdapter
import com.rendarex.common.fragment.selectedEvent.SelectedEventDialogFragment
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.getTintedDrawable
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.common.util.rxEvents.TriggerEventActivity
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.v2.response.SelectedEvent
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.util.DateUtil
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetItemSelectedEventBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.canvas.presentation.views.base.UnbindableItem
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SelectedEventItem(
        private val bookings: List<SelectedEvent>?,
        private var mCurrentEvent: Event?
) : BindableItem<WidgetItemSelectedEventBinding>(), SelectedEventAdapter.OnItemCheckListener, UnbindableItem {

    /**
     * Set in bind and read for the date format and the tinted drawable, so it stays null until the
     * first bind.
     */
    private var context: Context? = null

    /**
     * Wrapped in Lazy, so the interactor is only obtained when onItemChecked first calls get().
     */
    @Inject
    lateinit var eventInteractor: Lazy<EventInteractor>

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var preferences: Preferences

    private val selectedPosition = -1

    /**
     * Holds the ForceRefresh subscription and any pending zip request. Unbind uses clear rather
     * than dispose, so the container still works after a rebind.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun saveEvent(event: Event) {
        preferences.saveSelectedEvent(event)
    }

    /**
     * The adapter starts from the current title and reports checks back to onItemChecked through
     * this item. The same adapter also serves as the dialog's reset and event-changed listener.
     */
    private fun selectedEventClicked(currentEvent: Event, viewBinding: WidgetItemSelectedEventBinding) {
        val selectedEventAdapter = SelectedEventAdapter(selectedPosition, currentEvent.title)
        selectedEventAdapter.setOnCheckListener(this)
        bookings?.let { selectedEventAdapter.addItems(it) }

        val eventListFragment = SelectedEventDialogFragment.newInstance(false)
        eventListFragment.setOnSelectedEventChangedListener {
            mCurrentEvent = it
            // Every bound item listening in bind redraws itself, so this one picks up the new
            // mCurrentEvent.
            RxBus.publish(ForceRefresh(1000))
        }
        eventListFragment.setResetListener(selectedEventAdapter)
        eventListFragment.setEventChangedListener(selectedEventAdapter)
        eventListFragment.setAdapter(selectedEventAdapter)
        // This cast only works if the view's context is a CliveAppCompatActivity; any other
        // context throws ClassCastException.
        eventListFragment.show((viewBinding.root.context as CliveAppCompatActivity).supportFragmentManager, SELECTED_EVENT_TAG)
    }

    private fun setUpView(viewBinding: WidgetItemSelectedEventBinding){
        val currentEvent = mCurrentEvent
        if (currentEvent != null) {
            viewBinding.eventTitle.text = currentEvent.title
            currentEvent.dates?.let {
                // One date shows its formatted start, and any other count shows the multiple-dates
                // text. If dates is null, the previous text is left in place.
                viewBinding.eventDate.text = if (it.size == 1)
                    DateUtil.dateLocalToString(it.first().startAt, DateUtil.getOutputSelectedEventDateFormat(context))
                else viewBinding.root.context.getString(R.string.event_selector_multiple_dates)
            }
            viewBinding.selectedEventImage.clipToOutline = true
            GlideUtils.updateImage(viewBinding.root.context.applicationContext, viewBinding.selectedEventImage, currentEvent.imageUrl)
            viewBinding.changeButton.setOnSingleClickListener {
                firebaseManager.logFilterView(currentEvent)
                selectedEventClicked(currentEvent, viewBinding)
            }
        } else {
            // No event selected: show the empty state and open the event picker on card tap
            viewBinding.selectedEventTitle.text = viewBinding.root.context.getString(R.string.no_bookings)
            viewBinding.eventTitle.text = viewBinding.root.context.getString(R.string.no_bookings_title)
            viewBinding.eventDate.text = viewBinding.root.context.getString(R.string.no_bookings_subtitle)
            viewBinding.selectedEventImage
                    .setImageDrawable(context?.getTintedDrawable(com.rendarex.common.R.drawable.ic_empty_event_selector,
                            R.color.colorSecondary))
            // There is no change button in the empty state; the whole card opens the event screen
            // instead.
            viewBinding.changeButton.visibility = View.GONE
            viewBinding.cardView.setOnSingleClickListener {
                RxBus.publish(TriggerEventActivity())
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.widget_item_selected_event
    }

    override fun onItemChecked(eventId: Int, selectedPosition: Int) {
        // A negative position means nothing is checked, so no request is made.
        if (selectedPosition >= 0) {
            // Fetch the event and post the selection together; store the event locally once both succeed
            val disposable: Disposable =
                    Single.zip(
                            eventInteractor.get().getEventById(eventId),
                            eventInteractor.get().postSelectedEvent(eventId, EventAction.INTERESTED),
                            BiFunction<Event, StandardResponse, StandardResponse> { event, standardResponse ->
                                saveEvent(event)
                                // Zip emits only after both requests succeed, so the event is
                                // saved only when the post also succeeded. If either request
                                // fails, the error is logged and nothing is saved or published.
                                standardResponse
                            }
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ RxBus.publish(it) }, { Timber.e(it) })
            compositeDisposable.add(disposable)
        }
    }

    override fun bind(viewBinding: WidgetItemSelectedEventBinding, position: Int) {
        // Injection runs on every bind, before setUpView, which reads the lateinit fields.
        GarnoRaWidgets.component.inject(this)
        context = viewBinding.root.context

        setUpView(viewBinding)

        // Each bind adds another subscription. Without the clear in unbind, listeners would pile
        // up and redraw stale bindings.
        RxBus.listen(ForceRefresh::class.java)
                .subscribe {
                    setUpView(viewBinding)
                }.addTo(compositeDisposable)
    }

    override fun unbind(viewHolder: GroupieViewHolder<WidgetItemSelectedEventBinding>) {
        super.unbind(viewHolder)
        // Clearing here also cancels a fetch or post that is still in flight for this item.
        compositeDisposable.clear()
    }

    override fun unbind() {
        // This no-argument overload serves callers without a view holder and clears the same
        // subscriptions.
        compositeDisposable.clear()
    }

    companion object {
        private const val SELECTED_EVENT_TAG = "selected_events"
    }
}
