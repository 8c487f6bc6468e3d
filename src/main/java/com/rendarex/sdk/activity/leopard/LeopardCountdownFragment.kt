/*
 * Shows one pre-match countdown page. newInstance turns a CountdownClock into a Bundle of strings
 * and one boolean. onViewCreated reads them back under the same keys to load the crest, main and
 * sponsor images, show the fixture date and venue, start the countdown widget and zoom the main
 * image. The main image URL is chosen once, when the fragment is created, by matching today's
 * weekday name. The binding is usable only while the view exists.
 */
package com.rendarex.sdk.activity.leopard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import com.rendarex.common.util.GlideUtils
import com.rendarex.data.client.model.v2.response.CountdownClock
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentLeopardCountdownBinding
import java.util.Date
import java.util.Locale

class LeopardCountdownFragment : Fragment() {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so the fragment drops its
     * reference to the destroyed view hierarchy.
     */
    private var _binding: FragmentLeopardCountdownBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLeopardCountdownBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideUtils.updateImage(context, binding.homeImage, requireArguments().getString(PARAM_HOME_IMAGE))
        GlideUtils.updateImage(context, binding.awayImage, requireArguments().getString(PARAM_AWAY_IMAGE))
        GlideUtils.updateImage(context, binding.mainImage, requireArguments().getString(PARAM_MAIN_IMAGE))
        // The sponsor image is shown only when the full-screen flag is true and the sponsor URL is
        // non-empty; otherwise the view keeps the visibility set in the layout.
        if (isSponsorVisible(requireArguments().getString(PARAM_SPONSOR_IMAGE), requireArguments().getBoolean(
                PARAM_SPONSOR_VISIBILITY))) {
            binding.sponsorImage.visibility = View.VISIBLE
            GlideUtils.updateImage(context, binding.sponsorImage, requireArguments().getString(PARAM_SPONSOR_IMAGE))
        }
        // The pattern expects a numeric zone offset after the seconds. One parsed date drives both
        // the label text and the countdown end time.
        val date = DateUtil.stringToDate(requireArguments().getString(
            PARAM_FIXTURE_DATE), "yyyy-MM-dd'T'HH:mm:ssZ")
        binding.fixtureDate.text = DateUtil.dateLocalToString(date, DateUtil.getCountdownFormat(context))
        binding.fixtureLocation.text = requireArguments().getString(PARAM_FIXTURE_LOCATION)
        // The end time is given before start(), so the widget counts down toward the fixture's
        // start.
        binding.countdownWidget.setEndTime(date)
        binding.countdownWidget.start()
        animateMainImage()
    }

    private fun animateMainImage() {
        // A fresh animation is loaded each time the view is created; fillAfter keeps the final
        // zoomed frame once it ends.
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.countdown_zoom)
        binding.mainImage.animation = animation
        animation.start()
        animation.fillAfter = true
    }

    /**
     * Example: flag true with an empty URL gives false, and flag false gives false whatever the
     * URL is.
     */
    private fun isSponsorVisible(sponsorImage: String?, visibility: Boolean): Boolean {
        return visibility && sponsorImage!!.isNotEmpty()
    }


    companion object {
        const val PARAM_HOME_IMAGE = "home_image"
        const val PARAM_AWAY_IMAGE = "away_image"
        const val PARAM_SPONSOR_IMAGE = "sponsor_image"
        const val PARAM_MAIN_IMAGE = "main_image"
        const val PARAM_FIXTURE_DATE = "fixture_date"
        const val PARAM_FIXTURE_LOCATION = "fixture_location"
        const val PARAM_SPONSOR_VISIBILITY = "sponsor_visibility"

        /**
         * Any missing part of the fixture is stored as a null string, and the matching view then
         * gets a null value.
         */
        fun newInstance(countdownClock: CountdownClock): LeopardCountdownFragment {
            val args = Bundle()
            val fixture = countdownClock.fixture
            args.putString(PARAM_HOME_IMAGE, fixture?.home?.lightCrestUrl)
            args.putString(PARAM_AWAY_IMAGE, fixture?.away?.lightCrestUrl)
            args.putString(PARAM_SPONSOR_IMAGE, countdownClock.sponsorImage)
            args.putBoolean(PARAM_SPONSOR_VISIBILITY, countdownClock.fullScreenView)
            args.putString(PARAM_FIXTURE_DATE, fixture?.startAt)
            args.putString(PARAM_FIXTURE_LOCATION, fixture?.sportVenue?.name)
            args.putString(PARAM_MAIN_IMAGE, weeklyImage(countdownClock))
            val fragment = LeopardCountdownFragment()
            fragment.arguments = args
            return fragment
        }

        // Picks the image whose day name matches today's weekday
        private fun weeklyImage(countdownClock: CountdownClock): String {
            // "EEEE" gives the full weekday name in the default locale, so an entry matches only
            // if its day text uses that same language and spelling.
            val dayOfweek = DateUtil.dateToString(Date(), "EEEE", Locale.getDefault())
            if (countdownClock.images!!.isNotEmpty()) {
                countdownClock.images!!.forEach {
                    // The first entry whose day name matches wins.
                    val imageUrl = it.url
                    if (it.day == dayOfweek) {
                        return imageUrl
                    }
                }
            }
            // With no match, the main image URL passed to the fragment is an empty string.
            return ""
        }
    }
}
