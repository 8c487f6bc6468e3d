/*
 * Shows a live countdown to a target time as days, hours, minutes and seconds, each in an animated
 * TextSwitcher with a plural label beneath. Callers set the target with setEndTime, then call
 * start. start runs the tick at once, and each tick reposts itself on the Handler every second
 * until the target passes or stop is called. The old* fields hold the last values shown, so a
 * digit only animates when it changes. reset zeroes both those fields and the displayed digits.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.rendarex.common.util.setVisible
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetCountdownBinding
import net.danlew.android.joda.JodaTimeAndroid
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import timber.log.Timber
import java.util.Date

class CountdownWidget : LinearLayout {

    companion object {
        /**
         * Interval, in milliseconds, between ticks posted on timeHandler.
         */
        const val TIMER_DELAY = 1000L
        const val ZERO = "0"
    }

    private lateinit var binding: WidgetCountdownBinding

    /**
     * Last values passed to the switchers; compared on the next tick and used to pick the plural
     * label.
     */
    var oldDays = 0
    var oldHours = 0
    var oldMinutes = 0
    var oldSeconds = 0

    var endTime: DateTime? = null
    /**
     * Handler() binds to the Looper of the thread that constructs the view, so ticks run on that
     * thread.
     */
    var timeHandler: Handler? = Handler()

    // To set visibility of top and bottom static lines in the layout
    var showLines = false

    // To set visibility of top left icon in the layout
    var showClock = false

    // To set visibility of seconds in the layout
    var showSeconds = false

    private val tickTask = object : Runnable {
        override fun run() {
            endTime?.let {
                // Once the target has passed, the chain is not reposted and the digits drop back
                // to zero.
                if (it.isBeforeNow) {
                    stop()
                    reset()
                } else {
                    // The dayTime type without millis splits the gap into days, hours, minutes and
                    // seconds only. For example, 1 day 2 h 3 min 4.7 s ahead gives 1, 2, 3, 4.
                    val period = Period(
                        DateTime(),
                        endTime,
                        PeriodType.dayTime().withMillisRemoved()
                    )

                    // Local copy of the lateinit binding for the updates below.
                    val binding = binding

                    oldDays = setTextIfDifferent(binding.daysSwitcher, oldDays, period.days)
                    setLabels(binding.daysLabel, oldDays, R.plurals.countdown_days_label)
                    oldHours = setTextIfDifferent(binding.hoursSwitcher, oldHours, period.hours)
                    setLabels(binding.hoursLabel, oldHours, R.plurals.countdown_hours_label)
                    oldMinutes = setTextIfDifferent(binding.minutesSwitcher, oldMinutes, period.minutes)
                    setLabels(binding.minutesLabel, oldMinutes, R.plurals.countdown_minutes_label)
                    oldSeconds = setTextIfDifferent(binding.secondsSwitcher, oldSeconds, period.seconds)
                    setLabels(binding.secondsLabel, oldSeconds, R.plurals.countdown_seconds_label)

                    // Reposting this same Runnable is what lets stop() cancel it with
                    // removeCallbacks.
                    timeHandler?.postDelayed(this, TIMER_DELAY)
                }
            }
        }
    }

    constructor(context: Context?) : super(context) {
        // With null attrs, every flag falls back to its default of true.
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Load attributes
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CountdownWidget, 0, 0
        )

        try {
            // init reads the same attributes again and assigns these fields again before they are
            // used.
            showLines = a.getBoolean(R.styleable.CountdownWidget_showLines, true)
            showClock = a.getBoolean(R.styleable.CountdownWidget_showClockIcon, true)
            showSeconds = a.getBoolean(R.styleable.CountdownWidget_showSeconds, true)
        } finally {
            a.recycle()
        }
        init(attrs)
    }

    private fun enableSeconds(enabled: Boolean) {
        binding.secondsLayout.setVisible(enabled)
    }

    private fun init(attrs: AttributeSet?) {

        // Load attributes from .xml file
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CountdownWidget, 0, 0
        )

        try {
            showLines = a.getBoolean(R.styleable.CountdownWidget_showLines, true)
            showClock = a.getBoolean(R.styleable.CountdownWidget_showClockIcon, true)
            showSeconds = a.getBoolean(R.styleable.CountdownWidget_showSeconds, true)
        } finally {
            a.recycle()
        }

        // Attaches the inflated layout to this LinearLayout, so binding must exist before any
        // other method touches views.
        val binding = WidgetCountdownBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding

        // One pair of animations is shared by all four switchers.
        val slideInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        val slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)

        setupTextSwitcher(binding.daysSwitcher, slideInAnim, slideOutAnim)
        setupTextSwitcher(binding.hoursSwitcher, slideInAnim, slideOutAnim)
        setupTextSwitcher(binding.minutesSwitcher, slideInAnim, slideOutAnim)
        setupTextSwitcher(binding.secondsSwitcher, slideInAnim, slideOutAnim)

        // Set visibility of view based on loaded attributes
        enableSeconds(showSeconds)
        setLinesVisible(showLines)
        setClockVisible(showClock)
        // Starts the display at zero, matching the old* fields.
        reset()

        // Sets up Joda time data before setEndTime or a tick builds any DateTime.
        JodaTimeAndroid.init(context)
    }

    // Method to set visibility of top left clock icon
    private fun setClockVisible(isVisible: Boolean) {
        binding.iconDate.setVisible(isVisible)
    }

    private fun setLabels(label: TextView?, newValue: Int, pluralId: Int) {
        label?.let {
            // The count serves both as the plural quantity and as the format argument.
            it.text = resources.getQuantityString(pluralId, newValue, newValue)
        }
    }

    // Method to set visibility of top and bottom static lines
    private fun setLinesVisible(isVisible: Boolean) {
        binding.countdownLineOne.setVisible(isVisible)
        binding.countdownLineTwo.setVisible(isVisible)
    }

    private fun setTextIfDifferent(
        textSwitcher: TextSwitcher?,
        oldValue: Int,
        newValue: Int
    ): Int {
        // Skipping equal values avoids replaying the slide animation every second for digits that
        // did not change.
        if (newValue != oldValue) {
            textSwitcher?.setText("$newValue")
        }

        // Returned so the caller can store it as the new old* value.
        return newValue
    }

    private fun setupTextSwitcher(
        textSwitcher: TextSwitcher?,
        slideInAnim: Animation,
        slideOutAnim: Animation
    ) {
        textSwitcher?.inAnimation = slideInAnim
        textSwitcher?.outAnimation = slideOutAnim
        textSwitcher?.setFactory {
            // TextSwitcher calls this factory to create the views it alternates between.
            LayoutInflater.from(context).inflate(R.layout.number_textview, null)
        }
    }

    fun reset() {
        oldDays = 0
        oldHours = 0
        oldMinutes = 0
        oldSeconds = 0

        binding.daysSwitcher.setText(ZERO)
        binding.hoursSwitcher.setText(ZERO)
        binding.minutesSwitcher.setText(ZERO)
        binding.secondsSwitcher.setText(ZERO)
    }

    fun start() {
        if (endTime != null) {
            tickTask.run()
        } else {
            // Without an end time, nothing is scheduled.
            Timber.e("start: No endTime specified. Please call setEndTime(Date) before start()")
        }
    }

    fun stop() {
        timeHandler?.removeCallbacks(tickTask)
    }

    fun setEndTime(newEndTime: Date?) {
        newEndTime?.let {
            // A past date is still stored; the first tick then stops and resets at once.
            endTime = DateTime(it)

            if (endTime?.isBeforeNow!!) {
                Timber.w("setEndTime: Given endTime is in the past, countdown is not going to run.")
            }
        }
    }
}
