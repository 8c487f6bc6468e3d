/*
 * Shows one hero of a fullscreen gallery, with its title and a centered image taken from the
 * fragment arguments. newInstance packs the hero into the arguments bundle, and onViewCreated
 * reads the values back. When the hero URL is non-empty, the link can be opened through the
 * injected WebLinkHelper in two ways: a fast upward fling on the root view, or a tap on the
 * view-more button. Only the button tap also logs an analytics event. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.rendarex.sdk.activity.leopard

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.helper.AnimationType
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.data.client.model.v2.response.Hero
import com.rendarex.data.helper.Preferences
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.sdk.databinding.FragmentLeopardHeroBinding
import com.rendarex.sdk.external.RendaRex
import javax.inject.Inject

class FullscreenHeroFragment : Fragment() {
    private var _binding : FragmentLeopardHeroBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!
    @Inject
    lateinit var webLinkHelper: WebLinkHelper
    private var preferences: Preferences? = null
    /**
     * Set in onViewCreated only when a context is available; otherwise the click analytics log
     * nothing.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Holds the URL and context itself, so that fling handling opens the link without going
     * through the fragment.
     */
    private class FullScreenGestureListener(val webLinkHelper: WebLinkHelper, val webUrl: String?, val context: Context) : GestureDetector.SimpleOnGestureListener() {
        /**
         * The last two parameters are fling velocities in pixels per second. So
         * -1000 means moving up faster than 1000 px/s. Every fling is reported as consumed,
         * whether or not a link opens.
         */
        override fun onFling(event1: MotionEvent, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fast upward swipe opens the hero link
            if (event1.y - event2.y > 0 && velocityY < -1000) {
                // Screen y grows downward, so a swipe from y=800 to y=300 at velocityY=-1500 opens
                // the link, while the same path at -800 px/s does not.
                webLinkHelper.openWebLink(webUrl, context)
            }
            return true
        }
    }

    /**
     * Stays null when there is no URL or no context, and the touch listener then does nothing with
     * events.
     */
    private var gestureDetector: GestureDetectorCompat? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before onViewCreated uses the lateinit webLinkHelper, which would
        // otherwise throw.
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLeopardHeroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val context = context
        firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }

        binding.heroTitle.text = arguments?.getString(PARAM_HERO_TEXT)
        GlideUtils.updateImageCentered(context, binding.heroImage, arguments?.getString(PARAM_HERO_IMAGE), true, false)

        val webUrl = arguments?.getString(PARAM_HERO_URL)

        // Without a URL, no touch handling is installed and the view-more button is not made
        // visible here.
        if (webUrl.isNullOrEmpty()) {
            return
        }

        if (context != null) {
            gestureDetector = GestureDetectorCompat(context, FullScreenGestureListener(webLinkHelper, arguments?.getString(PARAM_HERO_URL), context))
        }
        // Returning true claims the down event too, so the detector receives the whole gesture and
        // can recognise a fling.
        rootView.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event)
            true
        }

        binding.viewMore.visibility = View.VISIBLE
        binding.viewMore.setOnClickListener { view ->
            webLinkHelper.type = AnimationType.VERTICAL
            webLinkHelper.openWebLink(arguments?.getString(PARAM_HERO_URL), view.context)
            logMoreClickAnalytics(arguments?.getString(PARAM_HERO_URL))
        }
    }

    private fun logMoreClickAnalytics(url: String?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences?.getUserId())
        bundle.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences?.getDeviceId())
        // Bundle.getInt returns 0 for a missing key, so this adds an id whenever the arguments
        // exist.
        arguments?.getInt(PARAM_HERO_ID)?.let {
            bundle.putInt(FirebaseAnalyticsCustomParameter.GALLERY_IMAGE_ID.type, it)
        }
        bundle.putString(FirebaseAnalyticsCustomParameter.WEBSITE_FRAG.type, url)
        firebaseAnalytics?.logEvent(FirebaseAnalyticsEvent.FSG_VIEW_MORE.type, bundle)
    }

    companion object {
        private const val PARAM_HERO_ID = "hero_id"
        const val PARAM_HERO_TEXT = "hero_text"
        const val PARAM_HERO_IMAGE = "hero_image"
        const val PARAM_HERO_URL = "hero_url"

        /**
         * Values placed in the arguments bundle survive fragment recreation, which plain
         * constructor fields would not.
         */
        fun newInstance(hero: Hero): FullscreenHeroFragment {
            val bundle = Bundle()
            bundle.putString(PARAM_HERO_TEXT, hero.title)
            bundle.putString(PARAM_HERO_IMAGE, hero.imageUrl)
            bundle.putString(PARAM_HERO_URL, hero.url)
            bundle.putInt(PARAM_HERO_ID, hero.id)
            val fragment = FullscreenHeroFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
