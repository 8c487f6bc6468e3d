/*
 * Runs a full-screen light show screen that does nothing on its own: it injects its presenter,
 * binds itself as the presenter's view, and then reacts to the view callbacks the presenter makes.
 * Before the show starts it displays countdown values over a background image. While the show runs
 * it fills the screen with one solid colour after another at full brightness. At the end it
 * vibrates and closes. The screen is kept on for the activity's whole lifetime, and the presenter
 * is unbound in onDestroy and rebound on each refresh.
 */
package com.rendarex.sdk.activity.lightshow

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.GlideUtils
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ActivityLightshowBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.CountDown
import javax.inject.Inject

class LightshowActivity : CliveAppCompatActivity(), LightshowView {
    private lateinit var binding: ActivityLightshowBinding

    @Inject
    lateinit var lightShowPresenter: LightshowPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills the lateinit presenter field, so it has to happen before the presenter
        // is used below or the access throws.
        RendaRex.getComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityLightshowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.LIGHT_SHOW.type, null)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The view is bound before setPresenter starts the fetch, so the presenter has a view to
        // call back when the result arrives.
        lightShowPresenter.bindView(this)
        lightShowPresenter.setPresenter()

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        lightShowPresenter.unBindView()
        super.onDestroy()
    }

    override fun onError() {
        finish()
    }

    override fun show(value: CountDown.HoursMinutesSeconds) {
        binding.lightshowMessage.setText(resources.getString(R.string.lightshow_begin))
        binding.daysSwitcher.setText(value.days.toString())
        binding.hoursSwitcher.setText(value.hours.toString())
        binding.minutesSwitcher.setText(value.minutes.toString())
        binding.secondsSwitcher.setText(value.seconds.toString())
    }

    override fun changeBackgroundColor(color: Int) {
        val layoutParams = window.attributes
        // A brightness of 1F is the window maximum, and it is applied again on every colour
        // change.
        layoutParams.screenBrightness = 1F
        window.attributes = layoutParams

        binding.lightshowBackground.setBackgroundColor(color)
    }

    override fun setBackgroundVisibility(visible: Boolean) {
        binding.lightshowImage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.countdownClockGradient.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setCountdownVisibility(visible: Boolean) {
        binding.countdownContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.daysLabel.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.hoursLabel.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.minutesLabel.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.secondsLabel.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setLightshowMessage(text: String) {
        binding.lightshowMessage.text = text
    }

    override fun setLightshowMessageVisibility(visible: Boolean) {
        binding.lightshowMessage.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setBackground(url: String?) {
        // The image loads only while it is visible and the URL is non-empty; when there is no show
        // the presenter passes an empty string, so nothing is loaded.
        if (binding.lightshowImage.visibility == View.VISIBLE && url!!.isNotEmpty())
            GlideUtils.updateImageCentered(this, binding.lightshowImage,
                    url, true, true)
    }

    /**
     * Unbinding, rebinding and calling setPresenter again fetches the show list anew and starts
     * new countdown and colour subscriptions with a newly measured clock offset.
     */
    override fun refreshLightshowCall() {
        lightShowPresenter.unBindView()
        lightShowPresenter.bindView(this)
        lightShowPresenter.setPresenter()
    }

    override fun lightshowComplete() {
        val vib = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and above take a VibrationEffect, while older versions use the duration-only
        // overload; both vibrate for VIBRATION_DURATION, which is 500 ms.
        if (Build.VERSION.SDK_INT >= 26)
            vib.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
        else vib.vibrate(VIBRATION_DURATION)

        finish()
    }

    companion object {
        const val VIBRATION_DURATION = 500L
    }
}
