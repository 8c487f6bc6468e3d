/*
 * A press-and-hold check-in button: holding it down runs a circular reveal over the button for two
 * seconds, and letting go early cancels it. If the reveal finishes, the button shows a spinner and
 * calls the listener. The host then reports the result through onOrderCheckedInSuccess or
 * onOrderCheckedInError, and can refresh the state with updateUI. The public init must run before
 * any touch is handled, because it injects the dependencies, reads the lock and installs the touch
 * handler. Three flags decide whether touches start the reveal and whether a finished reveal
 * counts as a check-in.
 */
package com.rendarex.sdk.activity.purchase.fbOrder.views

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.rendarex.common.util.setVisible
import com.rendarex.common.util.ViewUtil
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.CheckInButtonBinding
import com.rendarex.sdk.external.RendaRex

import javax.inject.Inject

import kotlin.math.hypot

class CheckInButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The current reveal animator, kept so that lifting the finger or a cancelled gesture can
     * cancel it.
     */
    private var anim: Animator? = null

    private var listener: CheckInListener? = null

    private var isCheckedIn = false
    private var isCheckInLocked = false
    /**
     * Set when a reveal is cancelled. Animator.cancel() calls onAnimationEnd right after
     * onAnimationCancel, and this flag makes onOrderCheckingIn ignore that end.
     */
    private var isReversingAnimation = false

    private lateinit var checkInTitle: TextView
    private lateinit var checkInDescription: TextView

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val binding: CheckInButtonBinding =
        CheckInButtonBinding.inflate(LayoutInflater.from(context), this, true)

    interface CheckInListener {
        fun onOrderCheckIn()
    }

    /**
     * Runs from onAnimationEnd. It only counts as a check-in when the reveal played to the end,
     * not when it was cancelled.
     */
    private fun onOrderCheckingIn() {
        if (isReversingAnimation) return

        // Setting this before notifying the listener makes the touch handler ignore any further
        // presses while the request is pending.
        isCheckedIn = true
        with(binding) {
            animatedCheckIn.visibility = View.INVISIBLE
            buttonTitle.visibility = View.INVISIBLE
            buttonSubtitle.visibility = View.INVISIBLE
            buttonTitle2.setVisible(false)
            buttonSubtitle2.setVisible(false)
            checkinSpinner.setVisible(true)
            estimatedPickupTimeTitle.setVisible(true)
        }

        // Call the listener
        listener?.onOrderCheckIn()
    }

    fun init(checkInListener: CheckInListener?, isCheckedIn: Boolean, estimationTime: String?) {
        // Must come first, because it injects remoteConfig and firebaseManager, which the rest of
        // the setup uses. Calling it again injects again and replaces the touch handler.
        init()

        listener = checkInListener
        this.isCheckedIn = isCheckedIn
        // If the estimation time is null, only the flag is set: touches are then blocked, but the
        // checked-in view is not shown.
        if (isCheckedIn && estimationTime != null)
            setCheckedInUi(estimationTime)
    }

    private fun setCheckedInUi(pickupTime: String) {
        isCheckedIn = true
        with(binding) {
            animatedCheckIn.setVisible(true)
            buttonSubtitle2.setVisible(false)
            checkinSpinner.setVisible(false)
            buttonTitle2.apply {
                setVisible(true)
                text = context.getString(R.string.shop_pickuppreference_checkin_in_progress)
            }

            estimatedPickupTimeTitle.setVisible(true)
            estimatedPickupTime.apply {
                setVisible(true)
                // DateUtil turns the pickup time string into a local time for display.
                text = DateUtil.stringToLocalTime(pickupTime, context)
            }
        }
    }

    fun onOrderCheckedInError() {
        // Clearing both flags lets a new hold start another reveal. The title and subtitle pairs
        // are restored, and the spinner and pickup time are hidden.
        isCheckedIn = false
        isReversingAnimation = false

        with(binding) {
            buttonTitle.setVisible(true)
            buttonSubtitle.setVisible(true)
            buttonTitle2.setVisible(true)
            buttonSubtitle2.setVisible(true)
            estimatedPickupTimeTitle.setVisible(false)
            estimatedPickupTime.setVisible(false)
            animatedCheckIn.visibility = View.INVISIBLE
            checkinSpinner.setVisible(false)
        }
    }

    fun onOrderCheckedInSuccess(pickupTime: String) {
        setCheckedInUi(pickupTime)
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    fun updateUI(isCheckedIn: Boolean, estimationTime: String?, isLocked: Boolean) {
        this.isCheckedIn = isCheckedIn
        with(binding) {
            // This replaces the lock value read from remote config in init. The touch handler
            // reads the field on every event, so the change applies to the next touch.
            isCheckInLocked = isLocked
            lockIcon.setVisible(isCheckInLocked)
            setText()
            if (isCheckedIn && estimationTime != null)
                setCheckedInUi(estimationTime)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        RendaRex.getComponent().inject(this)

        isCheckInLocked = remoteConfig.isOrderingCheckInLocked()

        binding.content.apply {
            setOnTouchListener { _, event ->
                if (!isCheckedIn && !isCheckInLocked) {
                    firebaseManager.logShopCheckInStart()

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startCircleAnimation()
                        }
                        MotionEvent.ACTION_UP -> {
                            anim?.cancel()
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            anim?.cancel()
                        }
                    }
                }

                // The handler returns true even when locked or checked in, so the content view
                // takes all touches.
                true
            }
        }

        setText()
    }

    private fun setText() {
        binding.run {
            lockIcon.setVisible(isCheckInLocked)
            checkInTitle = buttonTitle2
            checkInDescription = buttonSubtitle2
            // The locked or unlocked choice picks both the title and the HTML instructions, and
            // each is written to both sets of text views.
            val checkInText = if (isCheckInLocked) {
                context.getString(R.string.shop_pickuppreference_checkin_locked)
            } else {
                context.getString(R.string.shop_pickuppreference_checkin)
            }
            buttonTitle.text = checkInText
            buttonTitle2.text = checkInText

            val description = if (isCheckInLocked) {
                context.getString(R.string.shop_pickuppreference_checkin_locked_instructions)
            } else {
                context.getString(R.string.shop_pickuppreference_checkin_unlocked_instructions)
            }
            buttonSubtitle.text = ViewUtil.fromHtml(description)
            buttonSubtitle2.text = ViewUtil.fromHtml(description)
        }
    }

    private fun startCircleAnimation() {
        with(binding) {

            val cx = animatedCheckIn.measuredWidth / 2
            val cy = animatedCheckIn.measuredHeight / 2
            // The radius reaches the view's corners from its centre. For example, a 300×100 view
            // gives cx 150, cy 50 and a radius of about 158.1, so the reveal grows from 0 until it
            // covers the whole view.
            val finalRadius =
                hypot(cx.toDouble(), cy.toDouble()).toFloat()

            val checkInAnimation = findViewById<View>(R.id.animatedCheckIn)

            val animator = ViewAnimationUtils.createCircularReveal(checkInAnimation, cx, cy, 0f, finalRadius)
                .setDuration(ANIMATION_DURATION)

            animator.interpolator = FastOutSlowInInterpolator()

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onOrderCheckingIn()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // A cancel that comes after the check-in has already been set leaves the
                    // revealed layer visible.
                    if (!isCheckedIn) {
                        isReversingAnimation = true
                        checkInAnimation.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

            anim = animator
            // make the view visible and start the animation
            animatedCheckIn.setVisible(true)
            anim?.start()
            // This is reset after start(), so a cancel from the previous press does not block the
            // end of this new reveal.
            isReversingAnimation = false
        }
    }

    companion object {
        /**
         * The hold time in milliseconds before a check-in starts.
         */
        const val ANIMATION_DURATION = 2000L
    }
}
