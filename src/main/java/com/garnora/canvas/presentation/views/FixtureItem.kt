/*
 * Renders one sports fixture as a list row. The row shows team names, competition, venue, kick-off
 * time, score and penalties, and its styling depends on the fixture's start time and full-time
 * flag. The injected webLinkHelper must be ready before any click, which is why injection runs in
 * init. bind drives everything: it fills the text, picks the click target, and then chooses one of
 * three visual states. The private helpers are called only from bind and only write to the binding
 * passed in.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.Fixture
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.widgetClickCallback
import com.rendarex.data.util.DateUtil
import com.garnora.canvas.R
import com.garnora.canvas.databinding.WidgetItemFixtureBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.xwray.groupie.databinding.BindableItem

import java.util.Calendar

import javax.inject.Inject

/**
 * Widget is responsible for creating UI and populating the view
 */
class FixtureItem(private val fixture: Fixture, private val callBack: ((WidgetContentBody) -> Unit)?) :
    BindableItem<WidgetItemFixtureBinding>() {
    /**
     * Filled by GarnoRaWidgets.component in init; the click listeners set in bind use it to open
     * links.
     */
    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        // Runs at construction, so webLinkHelper is set before Groupie ever calls bind.
        GarnoRaWidgets.component.inject(this)
    }

    private fun dynamicYieldClickTracker() {
        // When no callback was supplied, a click only opens the link and reports nothing.
        callBack?.let { fixture.widgetClickCallback(it) }
    }

    /**
     * Team names, match score and penalties take the first colour, while league and venue take the
     * second. Each resource id is resolved through ContextCompat against the given context.
     */
    private fun setAllTextViewColor(
        viewBinding: WidgetItemFixtureBinding,
        context: Context,
        teamNameAndResultColorId: Int,
        matchEventColorId: Int
    ) {
        viewBinding.apply {
            homeTeamName.setTextColor(ContextCompat.getColor(context, teamNameAndResultColorId))
            awayTeamName.setTextColor(ContextCompat.getColor(context, teamNameAndResultColorId))
            leagueName.setTextColor(ContextCompat.getColor(context, matchEventColorId))
            matchVenue.setTextColor(ContextCompat.getColor(context, matchEventColorId))
            matchScore.setTextColor(ContextCompat.getColor(context, teamNameAndResultColorId))
            penaltiesScore.setTextColor(ContextCompat.getColor(context, teamNameAndResultColorId))
        }
    }

    /**
     * The first state set that matches wins, so state_selected must come before the empty set. The
     * empty set matches every state, so placed first it would hide the selected colour. bind
     * switches between the two colours by setting matchTime.isSelected.
     */
    private fun setTextSelector(view: TextView, colorSelected: Int, colorNotSelected: Int) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(colorSelected, colorNotSelected)
        val colorStateList = ColorStateList(states, colors)
        view.setTextColor(colorStateList)
    }

    private fun updateBackgroundColor(viewBinding: WidgetItemFixtureBinding, context: Context, colorId: Int) {
        viewBinding.fixtureCard.setCardBackgroundColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * The score is written only when both goal counts are non-null; otherwise the placeholder that
     * bind set just before this call stays. The elvis branch runs when either penalty count is
     * null, because the inner let then yields null. That clears penaltiesScore, so a recycled row
     * never shows an earlier fixture's penalties.
     */
    private fun updateResult(fixture: Fixture, viewBinding: WidgetItemFixtureBinding, context: Context) {
        fixture.homeScore.goals?.let { homeScore ->
            fixture.awayScore.goals?.let { awayScore ->
                viewBinding.matchScore.text =
                    String.format(context.getString(R.string.fixture_match_score), homeScore, awayScore)
            }
        }

        fixture.homeScore.penalties?.let { homePenScore ->
            fixture.awayScore.penalties?.let { awayPenScore ->
                viewBinding.penaltiesScore.text =
                    String.format(context.getString(R.string.fixture_match_pens), homePenScore, awayPenScore)
            }
        } ?: viewBinding.penaltiesScore.setText("")
    }

    override fun getLayout(): Int = R.layout.widget_item_fixture

    override fun bind(viewBinding: WidgetItemFixtureBinding, position: Int) {
        viewBinding.apply {
            val context = root.context
            // This boolean is passed straight to the image helper in two branches and inverted in
            // the highlighted branch.
            val isLandscape = context.resources.getBoolean(R.bool.LightScheme)
            // The pattern ends in Z, so startAt must carry a numeric zone offset such as +0000.
            val fixtureDate = DateUtil.stringToDate(fixture.startAt, "yyyy-MM-dd'T'HH:mm:ssZ")
            val nowCal = Calendar.getInstance()
            val resultCal = Calendar.getInstance()
            resultCal.time = fixtureDate
            setTextSelector(
                matchTime,
                ContextCompat.getColor(context, R.color.colorOnSecondary),
                ContextCompat.getColor(
                    context,
                    R.color.colorSecondary
                )
            )
            homeTeamName.text = fixture.home.shortName
            awayTeamName.text = fixture.away.shortName
            leagueName.text = fixture.competition.name
            matchTime.text = DateUtil.dateLocalToString(fixtureDate, DateUtil.getOutputDateTimeFormatAt(context))
            matchVenue.text = fixture.sportVenue?.name
            // Set before updateResult so that a fixture without goals shows the placeholder rather
            // than a recycled row's score.
            matchScore.setText(context.getString(R.string.fixture_match_no_score))
            // The fixture url takes priority; ticketUrl is used only when url has no link.
            if (fixture.url?.url != null) {
                fixtureBottomStrip.visibility = View.VISIBLE
                fixtureBottomStrip.text = fixture.url?.title ?: null
                root.setOnSingleClickListener {
                    dynamicYieldClickTracker()
                    webLinkHelper.openWebLink(fixture.url?.url, it.context)
                }
            } else if (fixture.ticketUrl?.url != null) {
                fixtureBottomStrip.visibility = View.VISIBLE
                fixtureBottomStrip.text = fixture.ticketUrl?.title ?: null
                root.setOnSingleClickListener {
                    dynamicYieldClickTracker()
                    webLinkHelper.openWebLink(fixture.ticketUrl?.url, it.context)
                }
            } else {
                fixtureBottomStrip.visibility = View.GONE
                // Clearing the listener stops a recycled row from opening a previous fixture's
                // link.
                root.setOnClickListener(null)
            }
            fullTimeIndicator.setVisible(fixture.isFullTime)
            fixture.apply {
                updateResult(this, viewBinding, context)
            }
            // Calendar equality also compares the calendar settings, so in practice it holds only
            // at the same millisecond. A fixture that has started and reached full time, and a
            // fixture that has not started yet, get identical surface styling. Only a started
            // fixture that is not yet full time is highlighted.
            if (nowCal.after(resultCal) || nowCal == resultCal) {
                if (fixture.isFullTime) {
                    updateBackgroundColor(viewBinding, context, R.color.colorSurface)

                    setAllTextViewColor(
                        viewBinding,
                        context,
                        R.color.colorOnSurface,
                        R.color.colorNeutral
                    )
                    matchTime.isSelected = false
                    GlideUtils.updateHomeAwayImage(context.applicationContext, homeImage, isLandscape, true, fixture)
                    GlideUtils.updateHomeAwayImage(context.applicationContext, awayImage, isLandscape, false, fixture)
                } else {
                    updateBackgroundColor(viewBinding, context, R.color.colorHighlight)

                    setAllTextViewColor(viewBinding, context, R.color.colorBackground, R.color.colorBackground)
                    // Selected, matchTime takes colorOnSecondary instead of colorSecondary.
                    matchTime.isSelected = true
                    // The flag is inverted here, for the highlighted background only.
                    GlideUtils.updateHomeAwayImage(context.applicationContext, homeImage, !isLandscape, true, fixture)
                    GlideUtils.updateHomeAwayImage(context.applicationContext, awayImage, !isLandscape, false, fixture)
                }
            } else {
                updateBackgroundColor(viewBinding, context, R.color.colorSurface)

                setAllTextViewColor(viewBinding, context, R.color.colorOnSurface, R.color.colorNeutral)
                matchTime.isSelected = false
                GlideUtils.updateHomeAwayImage(context.applicationContext, homeImage, isLandscape, true, fixture)
                GlideUtils.updateHomeAwayImage(context.applicationContext, awayImage, isLandscape, false, fixture)
            }
        }
    }
}
