/*
 * Lays out a horizontal timetable in which each adapter position is one row of ScheduleEvent
 * blocks inside a FrameLayout, each block sized and offset by its start and end time.
 * onBindViewHolder clears the row and calls setupView for each event, which inflates the block,
 * styles it in the stage colour, records its image in imageList and then reruns checkForClashes
 * over all rows. When two favourites clash, their registered images are disabled, which switches
 * them to the striped drawable built by setLayoutSelector. Heart-button callbacks return through
 * the FavoriteButtonListener methods and update selection through the same imageList registry.
 */
package com.rendarex.sdk.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.EventImage
import com.rendarex.data.client.model.v2.response.ScheduleEvent
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.model.asEvent
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.EventDetailActivity
import com.rendarex.sdk.view.event.EventItemListener
import com.rendarex.sdk.view.event.FavoriteButtonListener
import com.rendarex.sdk.view.event.FavoriteImage

import java.util.ArrayList
import java.util.Calendar

/**
 * Adapter that manages a collection of events
 */
class ScheduleDateAdapter(
    val items: List<List<ScheduleEvent>>?,
    private var startHour: Int,
    val fragmentManager: FragmentManager?,
    private val eventItemListener: EventItemListener
) : RecyclerView.Adapter<ScheduleDateAdapter.DateViewHolder>(), FavoriteButtonListener {

    /**
     * Registry of block images by event id, filled in setupView and pruned in onBindViewHolder;
     * setImageEnabled and onClickFavorite reach views only through it, so an image missing here is
     * never disabled or reselected.
     */
    private val imageList = ArrayList<EventImage>()
    /**
     * Holds the most recently inflated block; toggleSelection writes to it, so it must be called
     * after the inflate in setupView.
     */
    private lateinit var eventView: View
    /**
     * Only the heart of the latest block built is kept, so toggleFavorite acts on that one button.
     */
    private var favoriteButton: FavoriteImage? = null

    /** Calculations to determine if the event time frames overlap, if they overlap then it should
     * not be possible to add either event to the schedule/ making them disabled and preventing
     * this.
     */
    private fun checkForClashes() {
        // Flattens every row, so clashes are found across rows as well as within one row.
        var newItems: ArrayList<ScheduleEvent> = ArrayList()

        items?.forEach { event -> newItems.addAll(event) }

        // Only events whose view has been built (imageView set) are checked; each one is first
        // re-enabled and then disabled again by any clash found below, so a clash that no longer
        // holds clears on the next run.
        newItems.forEach { currentEvent ->
            if (currentEvent.imageView != null) {
                currentEvent.id?.let { setImageEnabled(it, true) }
            }
            newItems.forEach { otherEvent ->
                if (currentEvent != otherEvent && currentEvent.imageView != null) {
                    // Ensuring that the calculations are used on already favorited events
                    var isSave = currentEvent.isFavourite && otherEvent.isFavourite
                    val currentEventTimes = currentEvent.dates?.firstOrNull()
                    //if they are not the same event then start the check for clashes
                    val currentStartTime = currentEventTimes?.startAt
                    val currentEndTime = currentEventTimes?.endAt
                    val starTime = otherEvent.dates?.firstOrNull()?.startAt
                    val endTime = otherEvent.dates?.firstOrNull()?.endAt
                    var currentAfterOther =  currentStartTime?.after(starTime) ?: false
                    var currentBeforeOther = currentStartTime?.before(endTime) ?: false
                    var currentEndBeforeOther =  currentEndTime?.before(endTime) ?: false
                    // Both events must be favourites. First case: current starts at or after the
                    // other's start and before its end, e.g. 10:30–11:30 against 10:00–11:00
                    // disables the 10:30 block.
                    if ((currentAfterOther || currentStartTime == starTime) && currentBeforeOther
                            && isSave
                    ) {
                        setImageEnabled(currentEvent.id!!, false)
                    } else {
                        // Second case: current ends after the other starts and at or before its
                        // end, e.g. 10:00–11:00 against 10:30–11:30 disables the 10:00 block.
                        if (currentEndTime!!.after(starTime) && (currentEndBeforeOther || currentEndTime == endTime)
                                && isSave
                        ) {
                            setImageEnabled(currentEvent.id!!, false)
                        } else {
                            if (currentAfterOther && currentEndBeforeOther && isSave) {
                                setImageEnabled(currentEvent.id!!, false)
                            } else if (currentAfterOther && currentEndTime.after(endTime)
                                    && isSave
                            ) {
                                setImageEnabled(currentEvent.id!!, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every registered image with this id is changed; a disabled image falls into the not-enabled
     * entry of its StateListDrawable.
     */
    private fun setImageEnabled(currentEventId: Int, setEnable: Boolean) {
        imageList.filter { it.id == currentEventId }
                .forEach {
                    it.let {
                        it.image.isEnabled = setEnable
                    }
                }
    }

    private fun setTextSelector(view: TextView?, color: Int) {
        // ColorStateList uses the first matching state set, so the empty catch-all set must stay
        // last: white text on a selected block, stage colour otherwise.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )

        val stateColors = intArrayOf(
            Color.WHITE,
            color
        )

        val colors = ColorStateList(states, stateColors)
        view?.setTextColor(colors)
    }

    private fun setupView(parent: ViewGroup, event: ScheduleEvent): View {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent, so the root's XML layout params are dropped; FrameLayout
        // params are set below.
        eventView = inflater.inflate(R.layout.schedule_builder_events, null)
        val imageView: ImageView? = eventView.findViewById(R.id.event_block_image) as ImageView
        event.imageView = imageView
        val title = eventView.findViewById<TextView>(R.id.session_name)
        val time: TextView? = eventView.findViewById<TextView>(R.id.event_time)
        favoriteButton = eventView.findViewById<FavoriteImage>(R.id.event_heart)
        // The adapter is the button's listener, so favourite changes arrive in onClickFavorite and
        // onUserNotLoggedIn.
        favoriteButton?.init(event.asEvent, fragmentManager, this)
        favoriteButton?.setState(event.isFavourite)
        toggleSelection(event.isFavourite)
        val startTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()
        startTime.time = event?.dates?.firstOrNull()?.startAt
        endTime.time = event?.dates?.firstOrNull()?.endAt
        // Black unless the stage gives a colour; Color.parseColor throws IllegalArgumentException
        // for a string it can't parse.
        var colorInt = Color.BLACK
        var stage = event.stage

        stage?.let {
            val color = it.color
            color?.let {
                colorInt = Color.parseColor(it)
            }
        }
        // Only a non-null image is registered, so a layout without event_block_image gets no clash
        // handling.
        val testView = setLayoutSelector(imageView, colorInt, parent.context)
        testView?.let {
            var image = EventImage(event.id, it)
            imageList.add(
                image
            )
        }
        setTextSelector(title, colorInt)
        setTextSelector(time, colorInt)
        title?.text = event.title
        eventView.setOnClickListener {
            var intent = EventDetailActivity.newIntent(parent.context, event.id, null)
            parent.context?.startActivity(intent)
        }
        // Runs after the image is registered, so the new block takes part in the check and every
        // earlier block is rechecked against it.
        checkForClashes()
        val displayMetrics = DisplayMetrics()
        (parent.context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // one hour spans four fifths of the screen width, split into twelve five-minute blocks
        val hourWidth = displayMetrics.widthPixels * 4 / 5
        // Pixels per five-minute block: for a 1080 px wide display, hourWidth is 864 and this is
        // 864 / 4 / 3 = 72.
        val dateColumnWidth = hourWidth / 4 / 3
        var timeDiff = DateUtil.differenceInMins(startTime, endTime)
        // Integer division truncates, so a 90-minute event is 18 blocks (1296 px at 72 px) and a
        // 7-minute one is 1 block.
        var blockWidthMins = timeDiff / 5
        var resources = parent.context?.resources
        var instance = Calendar.getInstance()

        var layoutParams: FrameLayout.LayoutParams? = null

        resources?.let {
            layoutParams = FrameLayout.LayoutParams(
                dateColumnWidth * blockWidthMins,
                it.getDimensionPixelSize(R.dimen.schedule_builder_cell_height)
            )
        }


        instance.time = event?.dates?.firstOrNull()?.startAt
        var startHour = instance.get(Calendar.HOUR_OF_DAY)

        // Early-morning hours are moved past midnight, so an event at 01:00 lands after the
        // previous evening instead of before it.
        if (startHour in 0..8) { // 0, 1, 2, 3, 4, 5, 6, 7, 8
            startHour += 24 // 24, 25, 26, 27, 28, 29, 30, 31, 32
        }

        // The grid's own start hour gets the same shift; once shifted it is 24 or more, so 24 is
        // added at most once per adapter.
        if (this.startHour in 0..8) { // 0, 1, 2, 3, 4, 5, 6, 7, 8
            this.startHour += 24
        }
        // Minute offset in whole blocks, e.g. 21:35 gives 7.
        var blockStartMins = instance.get(Calendar.MINUTE) / 5

        var startTimeText = DateUtil.formatScheduleDate(startTime, parent.context)
        var endTimeText = DateUtil.formatScheduleDate(endTime, parent.context)

        time?.setText(
            startTimeText + " - " + endTimeText
        )

        // Offset from the grid start: with grid start 20, a 21:35 block sits at 7 * 72 + 864 * 1 =
        // 1368 px, and a 01:10 block at 2 * 72 + 864 * 5 = 4464 px.
        layoutParams?.leftMargin =
            (dateColumnWidth * blockStartMins) + /* minutes */ (hourWidth * (startHour - this.startHour)) /* hours */
        eventView.layoutParams = layoutParams

        var padding = parent?.context?.resources?.getDimensionPixelSize(R.dimen.padding_nano)
        padding?.let {
            eventView.setPadding(it, it, it, it)
        }

        return eventView
    }

    private fun toggleSelection(selected: Boolean) {
        eventView.isSelected = selected
    }

    override fun getItemCount(): Int {
        // One position per row; a null list shows nothing.
        return this.items?.size ?: 0
    }

    /**
     * Selection follows the event's new favourite flag; clashes are not recomputed here, so
     * enabled states change only on the next setupView run.
     */
    override fun onClickFavorite(savedEvent: Event) {
        // The saved event's own cell: the view holding its registered block image.
        savedEvent.isFavorite.let { selected ->
            imageList.filter { it.id == savedEvent.id }.forEach { (it.image.parent as View).isSelected = selected }
        }
    }

    override fun onUserNotLoggedIn(event: Event, eventTime: Long) {
        // Forwarded unchanged to eventItemListener.
        eventItemListener.onUserNotLoggedIn(event, eventTime)
    }

    override fun toggleFavorite() {
        favoriteButton?.toggleFavorite()
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.layout.isSelected = false // Not selectable in any way
        // Old blocks' images leave the registry before their views are dropped, so clash checks
        // and favourite updates never reach blocks no longer shown; the identity check removes
        // only those exact views.
        for (i in 0 until holder.layout.childCount) {
            val oldImage = holder.layout.getChildAt(i).findViewById<View>(R.id.event_block_image)
            imageList.removeAll { it.image === oldImage }
        }
        holder.layout.removeAllViews()
        // A fresh view is built for every event on each bind; no block view is reused across
        // binds.
        items?.get(position)?.forEach { event ->
            var item = setupView(holder.parent, event)
            holder.layout.addView(item)
        }
        holder.title.visibility = View.INVISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var view = inflater.inflate(R.layout.item_schedule_builder, parent, false)
        // The RecyclerView is kept in the holder because setupView needs its context for
        // inflation, resources and the Activity's display metrics.
        return DateViewHolder(view, parent)
    }

    inner class DateViewHolder(itemView: View, parent: ViewGroup) :
        RecyclerView.ViewHolder(itemView) {

        var layout: FrameLayout = itemView.findViewById(R.id.schedule_layout)
        var parent: ViewGroup = parent
        var title: TextView = itemView.findViewById(R.id.stage_title)
    }

    companion object {
        /** Two selectors are needed to ensure that the disabled schedule items appear as
         * disabled and do not appear to be able to be selected in the schedule.
         * If the event is in a disabled state, then the background which has been added will
         * not change appearance.
         * If the event is enabled and not selected, then the event appearance is of a not selected state.
         * If the event is selected, then the event appearance is of a selected state.
         */
        private fun setLayoutSelector(
            viewImage: ImageView?,
            colorInt: Int,
            context: Context?
        ): ImageView? {
            var selectedDrawable: Drawable? = null
            var selectedLayout = StateListDrawable()
            var selectedImage: Drawable? = context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.schedule_builder_pressed
                )
            }
            // Selected look: the pressed drawable tinted in the stage colour with SRC mode, so the
            // colour replaces the drawable's own.
            selectedImage?.colorFilter = PorterDuffColorFilter(
                colorInt, PorterDuff.Mode.SRC
            )

            var resources: Resources? = context?.resources

            var bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.stripes_diagonal
            )

            // Disabled look: diagonal stripes rounded to the cell radius and overlaid with the
            // stage colour; without resources it stays null and the disabled state draws nothing.
            var disabledFillDrawable: RoundedBitmapDrawable? = null
            resources?.let {
                disabledFillDrawable =
                    RoundedBitmapDrawableFactory.create(it, bitmap)
            }
            var cornerRadius =
                resources?.getDimensionPixelSize(R.dimen.schedule_builder_radius)
            cornerRadius?.let {
                disabledFillDrawable?.setCornerRadius(it.toFloat())
            }
            disabledFillDrawable?.setColorFilter(
                PorterDuffColorFilter(
                    colorInt,
                    PorterDuff.Mode.OVERLAY
                )
            )
            selectedLayout.apply {
                // StateListDrawable matches states in order, so the not-enabled entry comes first
                // and a disabled block shows stripes even while selected.
                addState(
                    intArrayOf(-android.R.attr.state_enabled), disabledFillDrawable
                )

                addState(
                    intArrayOf(
                        android.R.attr.state_selected
                    ), selectedImage
                )
                selectedDrawable = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.schedule_builder_unpressed
                    )
                }
                // Unselected look: the unpressed shape outlined with a 3 px stroke in the stage
                // colour, added last with an empty state set as the fallback.
                var drawable = selectedDrawable as GradientDrawable?
                drawable?.setStroke(3, colorInt)
                addState(intArrayOf(), selectedDrawable)

            }
            viewImage?.setBackground(
                selectedLayout
            )
            // Returns the same image view, or null when none was passed, which setupView uses to
            // decide whether to register it.
            return viewImage
        }
    }

}
