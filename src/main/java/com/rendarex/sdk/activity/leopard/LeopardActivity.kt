/*
 * Shows a countdown's fullscreen gallery as swipeable pages. onCreate injects LeopardPresenter,
 * binds this activity as its view, and asks it to load data for the COUNTDOWN_ID intent extra. The
 * presenter answers through show, which installs a LeopardPagerAdapter with a page indicator and
 * logs analytics, or through onError, which closes the screen. The view is unbound in onDestroy.
 */
package com.rendarex.sdk.activity.leopard

import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.client.model.v2.response.FullscreenGallery
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.sdk.databinding.ActivityLeopardBinding
import com.rendarex.sdk.external.RendaRex
import javax.inject.Inject

class LeopardActivity : CliveAppCompatActivity(), LeopardView {
    private lateinit var binding: ActivityLeopardBinding

    @Inject
    lateinit var leopardPresenter: LeopardPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the presenter is used below.
        RendaRex.getComponent().inject(this)
        binding = ActivityLeopardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val countdownId = intent.getStringExtra(COUNTDOWN_ID)

        leopardPresenter.bindView(this)

        // If the extra is missing, nothing is requested and the pager stays empty.
        countdownId?.let { leopardPresenter.retrieveLeopardData(it) }

        binding.leopardBackButton.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        leopardPresenter.unBindView()
    }

    override fun onError() {
        finish()
    }

    override fun show(fullscreenGallery: FullscreenGallery) {
        binding.viewPager.adapter = LeopardPagerAdapter(supportFragmentManager, fullscreenGallery)
        binding.viewIndicator.setupWithViewPager(binding.viewPager, true)
        logAnalytics(fullscreenGallery)
    }

    private fun logAnalytics(fullscreenGallery: FullscreenGallery) {
        // One bundle serves both events. For a gallery with a countdown and heroes, two events are
        // logged, and the gallery-view event carries the countdown id and title as well as the
        // gallery id.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        bundle.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        bundle.putString(FirebaseAnalyticsCustomParameter.REFERENCE_ID.type, referenceId)

        fullscreenGallery.countdownClock?.let {
            bundle.putInt(FirebaseAnalyticsCustomParameter.COUNTDOWN_ID.type, it.id)
            bundle.putString(FirebaseAnalyticsCustomParameter.COUNTDOWN_TITLE.type, it.title)
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.COUNTDOWN_ENTER.type, bundle)
        }

        // A gallery with no heroes logs only the countdown event, or nothing if it also has no
        // countdown.
        if (fullscreenGallery.heroes != null) {
            bundle.putInt(FirebaseAnalyticsCustomParameter.GALLERY_ID.type, fullscreenGallery.id)
            firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.FULL_SCREEN_GALLERY_VIEW.type, bundle)
        }
    }

    companion object {
        const val COUNTDOWN_ID = "COUNTDOWN_ID"
    }
}
