/*
 * A horizontal bar of ticket action buttons (send, sell, experience, more options) that inflates
 * its layout on construction but only looks up its child views in setViews. setViews must
 * therefore run once before any other public method, because every view field is lateinit and is
 * assigned only there; calling a display, state or progress method earlier throws. After binding,
 * each button forwards its click to one presenter method, and the buttons are tinted with the
 * branding and theme colors. The display methods then show or hide whole wrappers, while the state
 * methods enable or disable the buttons themselves.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.PresenceSdkBrandingColor
import com.dranotix.presencesdk.util.PresenceSdkTheme
import com.dranotix.presencesdk.util.PresenceSdkThemeUtil
import com.dranotix.presencesdk.util.TypeFaceUtil

/**
 * Custom view: Action buttons ("Send tickets", "Sell tickets" etc.).
 */
class ModuleSendSellButtons : LinearLayout {

    /**
     * The display methods hide the FrameLayout wrappers, not these buttons, so anything placed
     * inside a wrapper is hidden along with its button.
     */
    private lateinit var btnSendTickets: MaterialButton
    private lateinit var flSellTicketsWrapper: FrameLayout
    private lateinit var btnSellTickets: MaterialButton
    private lateinit var flExperienceWrapper: FrameLayout
    private lateinit var btnExperience: MaterialButton
    private lateinit var flMoreOptionsWrapper: FrameLayout
    private lateinit var btnMoreOptions: MaterialButton

    private lateinit var btnSendProgress: ProgressBar
    private lateinit var btnSellProgress: ProgressBar

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Inflating with this as root adds the layout's views as children of this view; none of them
     * are looked up here, so setViews still has to follow.
     */
    fun init() {
        inflate(context, R.layout.presence_sdk_action_buttons_events, this)
    }


    /**
     * Every button shares one tint list: the branding color when enabled and the branding color
     * passed through getColorWithAlpha with 0.5f when disabled; the text color is the theme color
     * in both states.
     */
    private fun setButtonTheme(vararg buttons: Button) {
        val brandingColor = PresenceSdkBrandingColor.getBrandingColor(context)
        val presenceSdkTheme: PresenceSdkTheme = PresenceSdkThemeUtil.getTheme(context)
        val colorTextPrimary = presenceSdkTheme.color
        val disabledColor = CommonUtils.getColorWithAlpha(brandingColor, 0.5f)
        // A negative attribute means the state must be absent, and ColorStateList uses the first
        // row that matches, so row 0 covers enabled buttons and row 1 covers disabled ones, each
        // paired with the color at the same index.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))

        val colors = intArrayOf(brandingColor, disabledColor)

        val myList = ColorStateList(states, colors)
        for (button in buttons) {
            button.backgroundTintList = myList
            button.setTextColor(colorTextPrimary)
        }
    }

    /**
     * The spinners use the same theme color as the button labels they temporarily replace.
     */
    private fun tintProgressIndicators() {
        val presenceSdkTheme: PresenceSdkTheme = PresenceSdkThemeUtil.getTheme(context)
        val colorTextPrimary = presenceSdkTheme.color
        btnSendProgress.progressTintList = ColorStateList.valueOf(colorTextPrimary)
        btnSellProgress.progressTintList = ColorStateList.valueOf(colorTextPrimary)
    }

    /**
     * Binds every view field and wires each click to exactly one presenter call; the theming and
     * typeface steps come last because they need the fields assigned above.
     */
    fun setViews(presenter: TmxTicketsPagerContract.Presenter) {
        btnSendTickets = findViewById(R.id.presence_sdk_btn_send_tickets)
        btnSendTickets.setOnClickListener { presenter.startTransfer() }
        btnSendProgress = findViewById(R.id.presence_sdk_btn_send_progress)

        flSellTicketsWrapper = findViewById(R.id.presence_sdk_fl_sell_tickets_wrapper)
        btnSellTickets = findViewById(R.id.presence_sdk_btn_sell_tickets)
        btnSellTickets.setOnClickListener { presenter.startResale() }
        btnSellProgress = findViewById(R.id.presence_sdk_btn_sell_progress)

        flExperienceWrapper = findViewById(R.id.presence_sdk_fl_experience_wrapper)
        btnExperience = findViewById(R.id.presence_sdk_btn_experience)
        btnExperience.setOnClickListener { presenter.experienceBtnClick() }

        flMoreOptionsWrapper = findViewById(R.id.presence_sdk_fl_more_options_wrapper)
        btnMoreOptions = findViewById(R.id.presence_sdk_btn_more_options)
        btnMoreOptions.setOnClickListener { presenter.onMoreOptionsTapped() }

        val buttons =
                arrayOf<Button>(btnSendTickets, btnSellTickets, btnExperience, btnMoreOptions)

        setButtonTheme(*buttons)
        tintProgressIndicators()

        // The typeface is applied to the sell, send and experience buttons.
        val elements = ArrayList<View>()
        elements.add(btnSellTickets)
        elements.add(btnSendTickets)
        elements.add(btnExperience)
        TypeFaceUtil.setTypeFace(elements)
    }

    /**
     * GONE takes the wrapper out of layout entirely, so the remaining buttons reflow into its
     * space.
     */
    fun displaySellActionButton(display: Boolean) {
        flSellTicketsWrapper.visibility = if (display) VISIBLE else GONE
    }

    fun displayExperienceActionButton(display: Boolean) {
        flExperienceWrapper.visibility = if (display) VISIBLE else GONE
    }

    fun displayMoreOptionsButton(display: Boolean) {
        flMoreOptionsWrapper.visibility = if (display) VISIBLE else GONE
    }

    /**
     * While loading, the label is cleared and the spinner shown in its place; passing false always
     * restores the fixed string resource, replacing any other text set on the button.
     */
    fun setTransferButtonProgress(isLoading: Boolean) {
        if (isLoading) {
            btnSendTickets.text = ""
        } else {
            btnSendTickets.setText(R.string.presence_sdk_send_tickets)
        }
        btnSendProgress.visibility = if (isLoading) VISIBLE else GONE
    }

    fun setResaleButtonProgress(isLoading: Boolean) {
        if (isLoading) {
            btnSellTickets.text = ""
        } else {
            btnSellTickets.setText(R.string.presence_sdk_sell_tickets)
        }
        btnSellProgress.visibility = if (isLoading) VISIBLE else GONE
    }

    /**
     * When disabled, the button picks up the half-alpha branding tint set up in setButtonTheme.
     */
    fun setSellButtonState(enabled: Boolean) {
        btnSellTickets.isEnabled = enabled
    }

    fun setExperienceButtonState(enabled: Boolean) {
        btnExperience.isEnabled = enabled
    }

    fun setMoreOptionsButtonState(enabled: Boolean) {
        btnMoreOptions.isEnabled = enabled
    }

    fun setSendTicketsState(enabled: Boolean) {
        btnSendTickets.isEnabled = enabled
    }

    fun getSendTicketsButton(): Button {
        return btnSendTickets
    }

    /**
     * Fills the caller's array through getLocationOnScreen, which writes x at index 0 and y at
     * index 1, so the array needs at least two elements.
     */
    fun getSendBtnLocationOnScreen(screenPos: IntArray) {
        btnSendTickets.getLocationOnScreen(screenPos)

    }
}
