/*
 * Shows the detail screen for one event. It reads an event id and an optional parcelable event
 * from its arguments, creates an EventDetailPresenter, binds itself as the presenter's view and
 * asks it to load the event. The presenter then calls back through the EventDetailView methods to
 * fill in the title, images, artist pager, dates, countdown, info links, activities and favourite
 * and ticket buttons, and to show or hide each field by name. The selected date is kept in
 * presenter.eventDate and is read by the countdown, the date text, the ticket button and the
 * calendar intent. The view binding exists only between onCreateView and onDestroyView.
 */
package com.rendarex.sdk.fragment.eventDetail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.ItemSpacingDecoration
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.common.widget.HeaderItem
import com.rendarex.common.widget.SpaceItem
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventActivityData
import com.rendarex.data.client.model.v2.response.ArtistResponse
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.adapter.ArtistAdapter
import com.rendarex.sdk.adapter.EventDateAdapter
import com.rendarex.sdk.databinding.FragmentEventDetailBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.TextPageFragment
import com.rendarex.sdk.fragment.events.startLoginFlow
import com.rendarex.sdk.util.EventUtil
import com.rendarex.sdk.util.IntentBuilder
import com.rendarex.sdk.view.event.FavoriteButtonListener
import com.garnora.canvas.presentation.views.EventActivityItem
import com.garnora.canvas.presentation.views.InfoItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives callbacks from the presenter, the date list adapter, the artist pager and the favourite
 * button, and turns them into view updates.
 */
class EventDetailFragment : CliveFragment(), EventDetailView,
    EventDateAdapter.EventDateClickListener,
    EventDetailSelected, FavoriteButtonListener {

    /**
     * Runs on every construction and sets AppCompat's static vector-from-resources flag, so it
     * affects the whole process and not just this instance.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Zero means the id has not been read yet; onViewCreated fills it only while it is still zero
     * and arguments exist.
     */
    private var eventID: Int = 0
    /**
     * Created in onViewCreated, so it is uninitialized if the view was never created; onDestroy
     * checks this before unbinding.
     */
    private lateinit var presenter: EventDetailPresenter
    private lateinit var widgetRecyclerViewAdapter: GroupAdapter<GroupieViewHolder>
    private lateinit var linkSection: Section
    /**
     * Created with the fragment rather than the view, so it outlives view recreation and keeps any
     * items appended through addActivityToList.
     */
    private val activityListAdapter = GroupAdapter<GroupieViewHolder>()

    @Inject
    lateinit var firebaseManager: FirebaseManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills firebaseManager here, so activity item clicks have a manager by the time views
        // exist.
        RendaRex.getComponent().inject(this)
    }

    private var _binding: FragmentEventDetailBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEventDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The presenter is unbound when the fragment is destroyed, not when its view is, so it
        // stays bound across view recreation.
        if (::presenter.isInitialized) presenter.unBindView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is stopped while the binding is still available, before the reference is
        // dropped.
        binding.countdownWidget.stop()
        _binding = null
    }

    override fun toggleFavorite() {
        binding.eventDetailsFavouriteButton.toggleFavorite()
    }

    /**
     * The label depends only on the saved event's favourite flag: the "added" text if it is set,
     * otherwise the "going" text.
     */
    override fun onClickFavorite(savedEvent: Event) {
        binding.eventDetailsFavouriteButton.text =
            if (savedEvent.isFavorite) getString(R.string.event_details_added_to_favorite) else getString(
                R.string.event_details_going
            )
    }

    /**
     * Click listeners are attached each time the menu is prepared, after onCreateOptionsMenu has
     * inflated menu_event_details.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_share)?.apply {
            setOnMenuItemClickListener {
                shareButtonClicked()
                true
            }
        }

        menu.findItem(R.id.action_calender).apply {
            setOnMenuItemClickListener {
                addToCalendar()
                true
            }
        }
    }

    /**
     * Does nothing when the presenter has no event. Otherwise it logs analytics and opens an
     * ACTION_EDIT intent typed as a calendar event, prefilled with the title, the selected date's
     * start and end in epoch milliseconds, and the description.
     */
    private fun addToCalendar() {
        presenter.event?.let {
            logFirebaseAddEventToCalendar(it)
            val eventDate = presenter.eventDate
            val intent = Intent(Intent.ACTION_EDIT).apply {
                type = EVENT_INTENT_TYPE
                putExtra(CalendarContract.Events.TITLE, it.title)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventDate?.startAt?.time)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventDate?.endAt?.time)
                // A location is added only when the first venue has a city; otherwise the extra is
                // left out.
                it.venues?.firstOrNull()?.city?.let { city ->
                    putExtra(CalendarContract.Events.EVENT_LOCATION, city)
                }
                putExtra(CalendarContract.Events.ALL_DAY, false)
                putExtra(CalendarContract.Events.DESCRIPTION, it.description)
            }
            // If no installed app handles calendar edits, the exception is only logged and the
            // screen stays as it is.
            try {
                startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                Timber.e(exception, "addToCalendar error: %s", exception.message)
            }
        }
    }

    /**
     * Shares nothing without an event. The body text is built by EventUtil only while a context is
     * attached, so the subject may be sent alone, and the chooser gets no title.
     */
    private fun shareButtonClicked() {
        presenter.event?.let {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = TEXT_PLAIN
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.share_event_subject, it.title)
            )
            context?.run {
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    EventUtil.buildShareContent(it, this)
                )
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    /**
     * Adds linkSection to the widget grid; it is called only when the activities list is shown.
     */
    private fun setSectionHeader() {
        widgetRecyclerViewAdapter.add(linkSection)
    }

    override fun onUserNotLoggedIn(event: Event, eventTime: Long) {
        startLoginFlow(event, eventTime)
    }

    /**
     * preferences is inherited from CliveFragment and tells whether the login flow ended with a
     * signed-in user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The branches are checked in order. A logged-in result for REQ_CODE_SAVE_EVENT toggles the
        // favourite even if cancelled. Any other cancelled result shows the not-logged-in error.
        when {
            requestCode == LoginActivity.REQ_CODE_SAVE_EVENT && preferences.isUserLoggedIn() -> toggleFavourite(
                data
            )
            resultCode == Activity.RESULT_CANCELED -> showError(getString(R.string.error_loyalty_not_logged_in))
        }
    }

    private fun toggleFavourite(data: Intent?) {
        // The button flips only when the result carries a non-zero eventId extra; a null intent or
        // a missing id leaves it unchanged.
        if (data != null && data.getIntExtra("eventId", 0) != 0)
            binding.eventDetailsFavouriteButton.toggleFavorite()
    }

    /**
     * The dialog's close button finishes the hosting activity; if the fragment is detached, no
     * dialog is shown.
     */
    override fun showTerminalError() {
        activity?.run {
            DialogUtil.showSimpleDialog(
                this,
                getString(R.string.error_please_try_again),
                getString(R.string.error_event),
                getString(R.string.close)
            ) { _, _ -> finishActivity() }
        }
    }

    override fun eventPosted(event: Event?) {
        presenter.saveSelectedEvent(preferences, event)
    }

    /**
     * The presenter calls this once per named field, and names not matched here are ignored. Some
     * fields combine the flag with data: "bannerView" with display true but an empty imageUrl
     * stays hidden. "eventTime" only ever shows and fills the text and never hides it.
     * "activitiesView" with display true and an empty list hides the list and does not add the
     * section.
     */
    override fun setVisibilityEventFields(
        itemField: String,
        display: Boolean,
        event: Event,
        activityList: List<EventActivityData>?,
        showTickets: Boolean
    ) {
        when (itemField) {
            "titleView" -> binding.eventTitle.setVisible(display)
            "socialView" -> showSocialView(display)
            "bannerView" -> {
                binding.eventImage.setVisible(display &&
                        event.imageUrl.isNotNullOrEmpty()
                )
            }
            "userActionButtonView" -> binding.eventDetailsFavouriteButton.setVisible(
                display
            )
            "multiDateView" -> binding.eventDetailDatesList.setVisible(display)
            "calendarView" -> {
                // Hides the icon inside the countdown widget together with the date text, leaving
                // the rest of the countdown as it is.
                binding.countdownWidget.findViewById<View>(R.id.icon_date).setVisible(display)
                binding.eventDetailDateText.setVisible(display)
            }
            "eventTime" -> if (display) binding.eventDetailDateText.run {
                setVisible(true)
                text = DateUtil.dateLocalToString(
                    this@EventDetailFragment.presenter.eventDate?.startAt,
                    DateUtil.getOutputDateTimeFormatAt(context)
                )
            }
            "infoView" -> binding.widgetRecyclerView.setVisible(display)
            "countdownView" -> binding.countdownWidget.setVisible(display)
            "ticketButtonView" -> binding.eventDetailsTicketButton.setVisible(
                display
                        && showTickets
            )
            "eventVenueImageView" -> {
                binding.venueImage.setVisible(
                    display &&
                            event.venues?.firstOrNull()?.imageUrl.isNotNullOrEmpty()
                )
            }
            "descriptionView" -> binding.eventDetailArtistPager.setVisible(display)
            "activitiesView" -> {
                val eventActivitiesVisible: Boolean = display && !activityList.isNullOrEmpty()
                binding.eventActivitylist.setVisible(eventActivitiesVisible)
                if (eventActivitiesVisible) {
                    setSectionHeader()
                }
            }
        }
    }

    /**
     * Acts only when the pager's adapter is an ArtistAdapter with social links; otherwise
     * visibility is unchanged.
     */
    private fun showSocialView(displayView: Boolean) {
        (binding.eventDetailArtistPager.adapter as? ArtistAdapter)?.socialLinks?.apply {
            setVisible(displayView)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_event_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun presentEventImage(url: String?) {
        presentImageView(
            url,
            binding.eventImage
        )
    }

    override fun presentVenueImage(url: String?) {
        presentImageView(
            url,
            binding.venueImage
        )
    }

    /**
     * A null url hides the view; any other value, empty included, is handed to Glide.
     */
    private fun presentImageView(url: String?, view: ImageView) {
        if (url != null) {
            view.setImageWithGlide(url)
        } else {
            view.setVisible(false)
        }
    }

    override fun presentEventTitleView(eventTitle: String) {
        binding.eventTitle.text = eventTitle
    }

    /**
     * The first page is the event itself wrapped as an ArtistResponse (id, title, description or
     * "" if null, an empty string, social links), followed by one page per artist. Without a
     * context the adapter is null and the pager gets no adapter.
     */
    override fun presentArtistPagerView(event: Event) {
        val pagerAdapter = context?.let { context ->
            ArtistAdapter(
                context,
                this@EventDetailFragment
            )
        }
        val description = event.description ?: ""
        pagerAdapter?.addItem(
            ArtistResponse(
                event.id,
                event.title,
                description,
                "",
                event.socialMedia
            )
        )
        event.artists?.forEach { pagerAdapter?.addItem(it) }
        binding.eventDetailArtistPager.apply {
            adapter = pagerAdapter
            // ViewPager page margins are in pixels, so -100 makes neighbouring pages overlap by
            // 100 px and peek into view.
            pageMargin = -PAGER_MARGIN
        }
    }

    /**
     * Single-date mode: hides the date list, restarts the countdown towards presenter.eventDate's
     * start and shows that start in the selected-date format.
     */
    override fun presentCountDownDateViews() {
        binding.eventDetailDatesList.setVisible(false)
        presenter.eventDate

        binding.countdownWidget.setVisible(true)
        updateCountdown()

        binding.eventDetailDateText.run {
            setVisible(true)
            text = DateUtil.dateLocalToString(
                presenter.eventDate?.startAt,
                DateUtil.getOutputSelectedEventDateFormat(context)
            )
        }
    }

    /**
     * Multi-date mode: shows the list layout and hides the countdown. Taps on a date come back
     * through dateListClicked because this fragment is the adapter's listener.
     */
    override fun presentDatesListView(datesList: List<EventDateResponse>) {
        binding.eventDetailDatesListLayout.setVisible(true)
        binding.countdownWidget.setVisible(false)
        binding.eventDetailDatesList.adapter = EventDateAdapter(this, datesList)
    }

    override fun setWidgetRecyclerViewVisibility() {
        // Only header and footer means there is nothing to show
        binding.widgetRecyclerView.setVisible(linkSection.itemCount != LINK_SECTION_EMPTY_ITEMS)
    }

    override fun showError(message: String) {
        // The snackbar is skipped when there is no view to anchor it.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun addItem(item: InfoItem) {
        // A Groupie Section places added items between its header and its footer.
        linkSection.add(item)
    }

    override fun readMoreSelected(description: String, eventTitle: String) {
        displayText(description, eventTitle)
    }

    /**
     * Opens TextPageFragment through IntentBuilder, with the description as the page text and the
     * event title as its title.
     */
    private fun displayText(description: String, eventTitle: String) {
        startActivity(
            IntentBuilder(
                context,
                TextPageFragment::class.java
            ).putExtra(TextPageFragment.PAGE_TEXT, description).setTitle(eventTitle)
                .create()
        )
    }

    /**
     * Lowercases the title with the default locale before logging, so the same title always logs
     * the same value regardless of its casing.
     */
    override fun logFirebaseEventDetail(event: Event) {
        val eventDetailsBundle = Bundle().apply {
            putString(FirebaseAnalyticsCustomParameter.CONTENT_TYPE.type, EVENT_STRING)
            putString(FirebaseAnalyticsCustomParameter.EVENT_TITLE.type, event.title.lowercase(Locale.getDefault()))
        }
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.VIEWED_EVENT.type, eventDetailsBundle)
    }

    /**
     * Also records the user id from preferences, taken at the moment the calendar action is
     * chosen.
     */
    private fun logFirebaseAddEventToCalendar(event: Event) {
        val bundle = Bundle()
        val eventTitle = FirebaseAnalyticsCustomParameter.EVENT_TITLE.toString()
        bundle.putString(eventTitle, event.title.lowercase(Locale.getDefault()))
        bundle.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_ADDED_TO_CALENDAR.toString(), bundle)
    }

    /**
     * Each activity becomes an item whose click is logged with the current event; if the presenter
     * has no event, the click is not logged.
     */
    override fun addActivityToList(eventActivity: EventActivityData) {
        activityListAdapter.add(
            EventActivityItem(eventActivity) {
                presenter.event?.let { firebaseManager.logEventActivityClicked(it, eventActivity) }
            }
        )
    }

    /**
     * With exactly one activity, the list's layout params are changed to wrap content in both
     * directions; with any other count, the XML sizes are kept.
     */
    override fun presentActivityList() {
        if (activityListAdapter.itemCount == 1) {
            val layoutParams: ViewGroup.LayoutParams = binding.eventActivitylist.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Each new view gets a new presenter. bindView comes before updateEventById so that the
     * presenter's callbacks have a view to reach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (eventID == 0 && arguments != null) {
            // getIdFromArguments reads the same key with a default of 0, so a missing "eventId"
            // leaves eventID at 0.
            eventID = requireArguments().getInt("eventId", getIdFromArguments())
        }
        val event: Event? = arguments?.getParcelable("event")
        val toolbar = binding.toolbar
        presenter = EventDetailPresenter()

        presenter.bindView(this)
        presenter.updateEventById(eventID, event)

        // Dates scroll horizontally, with a margin_big gap added through ItemSpacingDecoration.
        binding.eventDetailDatesList.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                ItemSpacingDecoration(
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_big)
                )
            )
        }
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called, and the share
        // and calendar actions never appear.
        setHasOptionsMenu(true)
        setupToolbar(toolbar)
        setupView()
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.EVENT_DETAIL_VIEW.type, null)
    }

    /**
     * The cast throws ClassCastException if the host is not a CliveAppCompatActivity. The toolbar
     * shows an up arrow but no title.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        activity?.let { activity ->
            (activity as CliveAppCompatActivity).apply {
                this.setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**
     * Sets up the activity list on the long-lived adapter and the widget grid. It also builds
     * linkSection with a header and a spacer footer, but does not add it to the grid;
     * setSectionHeader does that.
     */
    private fun setupView() {
        binding.eventActivitylist.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = activityListAdapter
            val spaceVertical = resources.getDimensionPixelSize(R.dimen.margin_big)
            addItemDecoration(ItemSpacingDecoration(0, 0, spaceVertical))
        }

        widgetRecyclerViewAdapter = GroupAdapter<GroupieViewHolder>().apply {
            // With 12 spans, the adapter's spanSizeLookup lets each item take its width in
            // twelfths of the row.
            spanCount = SPAN_COUNT
        }
        binding.widgetRecyclerView.apply {
            layoutManager =
                GridLayoutManager(context, widgetRecyclerViewAdapter.spanCount).apply {
                    spanSizeLookup = widgetRecyclerViewAdapter.spanSizeLookup
                }
            adapter = widgetRecyclerViewAdapter
            // Turning off nested scrolling lets the grid scroll with the surrounding layout rather
            // than on its own.
            isNestedScrollingEnabled = false
        }

        linkSection = Section(HeaderItem(getString(R.string.plan_your_visit)))
        linkSection.setFooter(
            SpaceItem(
                binding.widgetRecyclerView.resources.getDimensionPixelSize(R.dimen.padding_normal)
            )
        )
    }

    /**
     * Returns 0 when there are no arguments or the key is missing.
     */
    private fun getIdFromArguments(): Int {
        return arguments?.getInt("eventId") ?: 0
    }

    private fun finishActivity() {
        activity?.finish()
    }

    override fun dateListClicked(eventDate: EventDateResponse) {
        updateEventDate(eventDate)
    }

    override fun initFavoriteButton(event: Event) {
        // Registers this fragment as the listener, so favourite changes come back through
        // onClickFavorite with the saved event.
        binding.eventDetailsFavouriteButton.init(event, fragmentManager, this)
    }

    override fun initializeTicketButton() {
        // The ticket button is bound to the current date only while a fragment manager is
        // available.
        fragmentManager?.let {
            binding.eventDetailsTicketButton.run {
                bind(
                    this@EventDetailFragment.presenter.eventDate,
                    it
                )
            }
        }
    }

    override fun hideTicketButton() {
        binding.eventDetailsTicketButton.setVisible(false)
    }

    /**
     * Makes the tapped date current: stores it in the presenter, passes it to the ticket button,
     * shows its start in the selected-date format and restarts the countdown towards it.
     */
    private fun updateEventDate(eventDate: EventDateResponse) {
        presenter.eventDate = eventDate

        presenter.eventDate?.let {
            binding.eventDetailsTicketButton.eventDate = it
        }

        binding.eventDetailDateText.run {
            setVisible(true)
            text = DateUtil.dateLocalToString(
                eventDate.startAt,
                DateUtil.getOutputSelectedEventDateFormat(context)
            )
        }
        updateCountdown()
    }

    /**
     * The widget is reset before the new end time is set and started, so the new countdown starts
     * fresh. A null start is passed through when no date is selected.
     */
    private fun updateCountdown() {
        binding.countdownWidget.apply {
            reset()
            setEndTime(presenter.eventDate?.startAt)
            start()
        }
    }

    companion object {
        /**
         * The MIME type of a single calendar event item, which makes ACTION_EDIT open a calendar
         * event editor.
         */
        private const val EVENT_INTENT_TYPE = "vnd.android.cursor.item/event"
        private const val TEXT_PLAIN = "text/plain"

        private const val EVENT_STRING = "event"
        private const val SPAN_COUNT = 12
        private const val PAGER_MARGIN = 100
        /**
         * A Section with only its header and its footer counts two items.
         */
        private const val LINK_SECTION_EMPTY_ITEMS = 2

        /**
         * Arguments are read back in onViewCreated under the same "eventId" and "event" keys; a
         * null event is stored as null.
         */
        fun newInstance(eventId: Int, event: Event?): EventDetailFragment {
            val fragment = EventDetailFragment()

            val args = Bundle()
            args.putInt("eventId", eventId)
            args.putParcelable("event", event)
            fragment.arguments = args

            return fragment
        }
    }
}
