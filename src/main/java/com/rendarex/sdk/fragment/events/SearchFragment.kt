/*
 * Shows a search dialog that lists events and filters them as the user types. The fragment creates
 * a SearchPresenter in onViewCreated, binds itself as its view and forwards each query change. The
 * presenter calls clearCurrentSearchList when a search's stream subscribes, then getEvents once
 * per emitted event, which appends a row to the shared GroupAdapter. The row class, lineup layout
 * or plain event item, follows the widget type read from the arguments in onCreate, so the
 * fragment is built through newInstance. A login result coming back to onActivityResult toggles
 * the favorite state of the matching row.
 */
package com.rendarex.sdk.fragment.events

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.helper.Preferences
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.model.EventWidgetType
import com.rendarex.data.util.putEnum
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.databinding.FragmentSearchBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.askForLogin
import com.rendarex.sdk.view.event.EventItemListener
import com.rendarex.sdk.view.event.EventItemView
import com.rendarex.sdk.view.event.LineupLayoutItem
import com.rendarex.sdk.view.event.startEventDetailActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

internal class SearchFragment : DialogFragment(), EventSearchView, EventItemListener {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferences: Preferences

    private lateinit var presenter: SearchPresenter
    /**
     * Must be set from the arguments in onCreate before onViewCreated reads it, so the fragment
     * needs the arguments that newInstance supplies.
     */
    private lateinit var eventWidgetType: EventWidgetType

    /**
     * Appends rather than replaces, so the list grows until clearCurrentSearchList runs when the
     * next search subscribes.
     */
    override fun getEvents(event: Event, displayItems: List<DisplayResponseItem>?) {
        val item: BindableItem<*> = if (eventWidgetType == EventWidgetType.LINEUP) {
            LineupLayoutItem(event, parentFragmentManager, displayItems, this)
        } else {
            EventItemView(event, parentFragmentManager, displayItems, this)
        }

        eventAdapter.add(item)
    }

    override fun clearCurrentSearchList() {
        eventAdapter.clear()
    }

    /**
     * Holds the current search results in emission order; both the presenter callbacks and
     * saveEvent work on it.
     */
    private val eventAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key reads as 0 and gives the first constant. Any non-negative value is
            // used as an ordinal, so 1 selects the second constant, while a negative value falls
            // back to EVENT.
            eventWidgetType = if (it.getInt(EVENT_WIDGET_TYPE) >= 0) {
                EventWidgetType.values()[it.getInt(EVENT_WIDGET_TYPE)]
            } else {
                EventWidgetType.EVENT
            }
        }

        setHasOptionsMenu(false)
        setStyle(STYLE_NORMAL, R.style.SearchDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before preferences is read just below.
        RendaRex.getComponent().inject(this)

        presenter = SearchPresenter()
        presenter.bindView(this)

        val instance = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString(FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        instance.logEvent(
            FirebaseInfo.FirebaseAnalyticsFrag.LINE_UP_SEARCH.type,
            bundle
        )

        // Loads the unfiltered list, with an empty title, as soon as the view exists.
        presenter.getEventsWithTitle(preferences.getSelectedVenueId().toInt(), "", eventWidgetType)

        binding.lineUpSearchClose.setOnClickListener { dismiss() }

        with(binding.searchRecycleView) {
            adapter = eventAdapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        }

        with(binding.searchBarInput) {

            requestFocus()

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Every text change starts a new search and the presenter ends the previous one,
                // so only the latest query's results reach the list. Returning false keeps the
                // SearchView's default handling.
                override fun onQueryTextChange(newText: String): Boolean {
                    presenter.getEventsWithTitle(preferences.getSelectedVenueId().toInt(), newText, eventWidgetType)
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })
        }
    }

    override fun onUserNotLoggedIn(event: Event, eventTime: Long) {
        askForLogin(event.id, event.title, eventTime)
    }

    override fun onClickItem(eventId: Int, event: Event?) =
        startEventDetailActivity(eventId, event)

    /**
     * Finds the first row whose event id matches the id in the result and toggles its favorite
     * state. Only rows of the class matching eventWidgetType are checked, so with LINEUP only
     * LineupLayoutItem rows can match. Null data does nothing, a missing extra gives id 0, and
     * when no row matches the method returns early.
     */
    private fun saveEvent(data: Intent?) {
        val eventId = data?.getIntExtra("eventId", 0)
        if (eventId != null) {
            val eventPosition: Int
            if (eventWidgetType == EventWidgetType.EVENT) {
                eventPosition = (0 until eventAdapter.itemCount).firstNotNullOfOrNull { itemPosition ->
                    val item = eventAdapter.getItem(itemPosition)
                    itemPosition.takeIf { item is EventItemView && item.event.id == eventId }
                } ?: return
                val item = eventAdapter.getItem(eventPosition) as EventItemView
                item.toggleFavorite()
            } else {
                eventPosition = (0 until eventAdapter.itemCount).firstNotNullOfOrNull { itemPosition ->
                    val item = eventAdapter.getItem(itemPosition)
                    itemPosition.takeIf { item is LineupLayoutItem && item.event.id == eventId }
                } ?: return
                val item = eventAdapter.getItem(eventPosition) as LineupLayoutItem
                item.toggleFavorite()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result with REQ_CODE_SAVE_EVENT is handled, and only once the user is logged in.
        if (requestCode == LoginActivity.REQ_CODE_SAVE_EVENT && preferences.isUserLoggedIn()) {
            saveEvent(data)
        }
    }

    /**
     * Runs after onDestroyView has already nulled the binding, so only the adapter and presenter
     * are released here.
     */
    override fun onDestroy() {
        eventAdapter.clear()
        presenter.unBindView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is not released here because it is a fragment field and outlives the view.
        _binding = null
    }

    companion object {
        /**
         * Keeps the widget type in the arguments, which the system restores when it recreates the
         * fragment, so onCreate can read it again.
         */
        fun newInstance(eventWidgetType: EventWidgetType): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putEnum(EVENT_WIDGET_TYPE, eventWidgetType)
            fragment.arguments = bundle

            return fragment
        }

        private const val EVENT_WIDGET_TYPE = "widget_type"
    }

}
