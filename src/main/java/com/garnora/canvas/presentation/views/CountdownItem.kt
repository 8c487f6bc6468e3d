/*
 * A list row that counts down to a fixture. Bind picks today's main image, loads the home and away
 * images and an optional sponsor image, and shows the local start time and venue. It then starts
 * or clears the countdown, plays a zoom animation on the main image, and sets a click that opens
 * the clock's link. The bound CountdownWidget is kept in a field so that unbind from
 * UnbindableItem can stop it.
 */
package com.garnora.canvas.presentation.views

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AnimationUtils
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setViewSizeAndBottomMargin
import com.rendarex.data.client.model.v2.response.CountdownClock
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetItemCountdownBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.canvas.presentation.views.base.UnbindableItem
import com.xwray.groupie.databinding.BindableItem
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class CountdownItem(
    private val countdownClock: CountdownClock,
    private val callBack: (WidgetContentBody) -> Unit
) : BindableItem<WidgetItemCountdownBinding>(),
    UnbindableItem {

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        GarnoRaWidgets.component.inject(this)
    }

    /**
     * This is null until the first bind. Each bind replaces it, so unbind stops only the widget
     * from the latest bind.
     */
    private var countdownWidget: CountdownWidget? = null

    override fun getLayout(): Int {
        return R.layout.widget_item_countdown
    }

    /**
     * If bind has not run yet, the null field makes this do nothing.
     */
    override fun unbind() {
        countdownWidget?.stop()
    }

    override fun bind(viewBinding: WidgetItemCountdownBinding, position: Int) {
        val context = viewBinding.root.context
        // This resource flag is passed to both home and away image loads below.
        val isLightScheme: Boolean = context.resources.getBoolean(R.bool.LightScheme)

        viewBinding.root.setViewSizeAndBottomMargin(
            MATCH_PARENT,
            context.resources.getDimension(R.dimen.countdown_height).toInt()
        )

        //Find main image for current day
        val images = countdownClock.images
        if (images != null) {
            // The weekday name is formatted in English whatever the device locale, so on a
            // Wednesday this gives "Wednesday". Only the first image whose day equals it exactly
            // is loaded. If none match, mainImage keeps whatever it showed before.
            val dayName: String = DateUtil.dateToString(Date(), "EEEE", Locale.ENGLISH)
            for (certainTime in images) {
                if (certainTime.day == dayName) {
                    GlideUtils.updateImage(context.applicationContext, viewBinding.mainImage, certainTime.url)
                    break
                }
            }
        }

        // The two calls differ only in the target view and the boolean: true for homeImage, false
        // for awayImage.
        GlideUtils.updateHomeAwayImage(
            context.applicationContext,
            viewBinding.homeImage,
            isLightScheme,
            true,
            countdownClock.fixture
        )

        GlideUtils.updateHomeAwayImage(
            context.applicationContext,
            viewBinding.awayImage,
            isLightScheme,
            false,
            countdownClock.fixture
        )

        // The sponsor image shows only when discoverView is true and sponsorImage is non-null.
        // Otherwise it is hidden, which also clears it from a reused view.
        if (isSponsorVisible()) {
            viewBinding.sponsorImage.visibility = VISIBLE
            GlideUtils.updateImage(context.applicationContext, viewBinding.sponsorImage, countdownClock.sponsorImage)
        } else {
            viewBinding.sponsorImage.visibility = GONE
        }

        // startAt must match this pattern, where Z is a numeric offset such as +0100. A null
        // result takes the reset branch below.
        val startDate =
            DateUtil.stringToDate(countdownClock.fixture?.startAt, "yyyy-MM-dd'T'HH:mm:ssZ")
        val localTimeText = DateUtil.dateLocalToString(startDate, DateUtil.getCountdownFormat(context))
        viewBinding.fixtureDate.text = localTimeText
        viewBinding.fixtureLocation.text = countdownClock.fixture?.sportVenue?.name
        if (startDate != null) {
            // The end time is set before start, so the count runs toward the parsed fixture start.
            viewBinding.countdownWidget.setEndTime(startDate)
            viewBinding.countdownWidget.start()
        } else {
            // Without a start time the widget is cleared to zeros, as a new one shows.
            viewBinding.countdownWidget.endTime = null
            viewBinding.countdownWidget.reset()
        }
        countdownWidget = viewBinding.countdownWidget

        // The animation is loaded again on each bind. fillAfter keeps its last frame once it ends.
        val animation = AnimationUtils.loadAnimation(context, R.anim.countdown_zoom)
        viewBinding.mainImage.animation = animation
        animation.start()
        animation.fillAfter = true

        // Unlike ButtonItem, this listener is set on every bind with no check on link.
        viewBinding.root.setOnSingleClickListener { view ->
            countdownClock.widgetClickCallback(callBack)
            webLinkHelper.openWebLink(countdownClock.link, view.context)
        }

        val linkTitle = countdownClock.linkTitle
        // Only a null linkTitle hides the view-more container. An empty string still shows it,
        // with empty text.
        if (linkTitle != null) {
            viewBinding.viewMoreContainer.visibility = VISIBLE
            viewBinding.viewMoreText.text = linkTitle
        } else {
            viewBinding.viewMoreContainer.visibility = GONE
        }
    }

    private fun isSponsorVisible(): Boolean {
        return countdownClock.discoverView && countdownClock.sponsorImage != null
    }
}
