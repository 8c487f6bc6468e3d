/*
 * Shows a branded quick-login screen and hands the actual sign-in to ModernAccountsLoginActivity.
 * newInstance stores the backend in the fragment arguments under BACKEND_TYPE, and getBackend
 * reads it back; the four localized texts switch between host and team strings on it.
 * onViewCreated first resolves the theme text color, the branding color, a string reader and the
 * localization map, and setViews then paints each view from them. Afterwards the config may launch
 * the activity at once. The sign-in button and auto-login both go through
 * goToModernAccountsActivity, and handleUrlClicks reroutes links in the info body through the SDK
 * web view.
 */
package com.dranotix.presencesdk.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.dranotix.presencesdk.PresenceSDK
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.localization.LocalizationFacade
import com.dranotix.presencesdk.localization.LocalizationMap
import com.dranotix.presencesdk.localization.WildCardReplacer
import com.dranotix.presencesdk.util.PresenceSdkBrandingColor
import com.dranotix.presencesdk.util.PresenceSdkThemeUtil
import com.dranotix.presencesdk.util.StringReader
import com.dranotix.presencesdk.util.TmxWebUriHelper
import com.dranotix.presencesdk.util.dpToPx

class QuickModernAccountsLoginFragment : Fragment() {

    private lateinit var stringReader: StringReader
    /**
     * Theme text color applied to the labels and the button; it stays 0 until onViewCreated sets
     * it.
     */
    private var textColor: Int = 0
    private var brandingColor: Int = 0
    private val wildCardReplacer = WildCardReplacer()
    private lateinit var localizationMap: LocalizationMap

    companion object {
        /**
         * The backend travels in the arguments bundle so it survives fragment recreation;
         * getBackend reads it back under the same BACKEND_TYPE key.
         */
        fun newInstance(backend: TMLoginApi.BackendName): QuickModernAccountsLoginFragment {
            return QuickModernAccountsLoginFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BACKEND_TYPE, backend)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(
            R.layout.presence_sdk_quick_modern_accounts_activity, container, false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val theme = PresenceSdkThemeUtil.getTheme(requireContext())
        textColor = theme.color

        brandingColor =
            PresenceSdkBrandingColor.getBrandingColor(context)

        // stringReader and localizationMap are lateinit and must be set before setViews, whose
        // text setters read both; reversing this order would throw
        // UninitializedPropertyAccessException.
        stringReader = StringReader(requireContext())

        localizationMap = LocalizationFacade(requireContext()).buildLocalization()
        setViews()

        // Runs after setViews, so when autoQuickLogin is on, the activity starts with this screen
        // already filled in behind it.
        autoTeamLogin()
    }

    private fun autoTeamLogin() {
        val config = ConfigManager.getInstance(requireContext())

        if (config.autoQuickLogin) {
            goToModernAccountsActivity()
        }
    }

    /**
     * Falls back to HOST when there are no arguments or the stored value is not a BackendName, for
     * example when the fragment was built with the plain constructor.
     */
    private fun getBackend(): TMLoginApi.BackendName =
        arguments?.getSerializable(BACKEND_TYPE) as? TMLoginApi.BackendName
            ?: TMLoginApi.BackendName.HOST

    private fun setViews() {
        setTitle()
        setSubtitleText()
        setBackgroundColor()
        setBoxBackgroundColor()
        setInfoTitle()
        setInfoBody()
        setPoweredByTextColor()
        setVersion()
        setButton()
    }

    private fun setTitle() {
        val titleString = localizationMap.getString(resourceString = getTitleString())
        requireView().findViewById<TextView>(R.id.presence_sdk_tv_title_ql).let {
            it.text = titleString
            it.setTextColor(textColor)
        }
    }

    private fun setSubtitleText() {
        val subtitleString =
            localizationMap.getString(resourceString = getSubtitleString())
        requireView().findViewById<TextView>(R.id.presence_sdk_tv_subtitle_ql).let {
            it.text = getStringWithTeamName(subtitleString)
            it.setTextColor(textColor)
        }
    }

    private fun setBackgroundColor() {
        requireView().findViewById<ConstraintLayout>(R.id.presence_sdk_parent_ql)
            .setBackgroundColor(brandingColor)
    }

    private fun setBoxBackgroundColor() {
        requireView().findViewById<LinearLayout>(R.id.presence_sdk_custom_msg_ql).let {
            // The cast throws ClassCastException unless the layout gives this box a
            // GradientDrawable background; the stroke and fill below change that drawable.
            val gradientDrawable = it.background as GradientDrawable
            // A black branding color would make the outline invisible, so fall back to dark gray
            val outlineColor =
                if (brandingColor == Color.BLACK || brandingColor == ContextCompat.getColor(
                        requireContext(),
                        R.color.presence_sdk_black_pearl
                    )
                ) {
                    -0xbfbfc0
                } else {
                    brandingColor
                }
            gradientDrawable.setStroke(dpToPx(requireContext(), 1f).toInt(), outlineColor)
            // The fill is the branding color blended 75% toward fully transparent black, so every
            // channel keeps about a quarter: opaque 0xFFFF0000 becomes alpha and red near 63, a
            // faint tint inside the outline.
            gradientDrawable.setColor(
                ColorUtils.blendARGB(brandingColor, Color.TRANSPARENT, 0.75f)
            )
        }
    }

    private fun setInfoTitle() {
        val infoTitle = localizationMap.getString(getInfoTitleString())
        requireView().findViewById<TextView>(R.id.presence_sdk_info_title_ql).let {
            it.text = getStringWithTeamName(infoTitle)
            it.setTextColor(textColor)
        }
    }

    private fun setInfoBody() {
        val infoBody = localizationMap.getString(resourceString = getInfoBodyString())

        // A blank body hides the whole message box, info title included, rather than showing an
        // empty frame.
        if (infoBody.isBlank()) {
            requireView().findViewById<LinearLayout>(R.id.presence_sdk_custom_msg_ql).visibility =
                View.GONE
        } else {
            // The team name is substituted before HTML parsing, so the replaced text is parsed as
            // markup too; anchor tags become URLSpans here.
            val formattedHtmlString =
                HtmlCompat.fromHtml(getStringWithTeamName(infoBody), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val infoBodyFlexBox = requireView().findViewById<TextView>(R.id.presence_sdk_info_body_ql)
            infoBodyFlexBox.text = formattedHtmlString

            // Must run after the text is set, since it rewrites the spans of the current text;
            // link taps then open in the SDK web view instead of following URLSpan's default
            // handling.
            infoBodyFlexBox.handleUrlClicks { value: String ->
                TmxWebUriHelper.openWebUriWebView(requireActivity(), value)
            }
            requireView().findViewById<TextView>(R.id.presence_sdk_info_body_ql).apply {
                setTextColor(textColor)
                setLinkTextColor(Color.WHITE)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setVersion() {
        requireView().findViewById<TextView>(R.id.presence_sdk_version_ql).let {
            // Shown as the letter v followed by the SDK version number.
            it.text = "v" + PresenceSDK.getPresenceSDK(requireContext()).versionNumber
            it.setTextColor(textColor)
        }
    }

    private fun setPoweredByTextColor() {
        requireView().findViewById<TextView>(R.id.presence_sdk_version_powered_by_ql)
            .setTextColor(textColor)
    }

    private fun setButton() {
        val teamName = getTeamName()
        requireView().findViewById<TextView>(R.id.presence_sdk_btn_sign_in_ql).let {
            // The team display name fills the format argument of the button resource.
            it.text =
                getString(R.string.presence_sdk_sign_in_team_button_modern_accounts, teamName)
            setButtonColor()
            val button = requireView().findViewById<Button>(R.id.presence_sdk_btn_sign_in_ql)

            button.setOnClickListener {
                goToModernAccountsActivity()
            }
        }
    }

    private fun setButtonColor() {
        val ticketButtonBackgroundColor = PresenceSdkBrandingColor.getTicketColor(requireContext())
        requireView().findViewById<Button>(R.id.presence_sdk_btn_sign_in_ql).let {
            it.setTextColor(textColor)
            val unwrappedBackground = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.presence_sdk_action_buttons_events_selector
            )

            // SRC_IN keeps the selector's shape and alpha but replaces its color with the ticket
            // color; a null drawable leaves the button with no background.
            unwrappedBackground?.let { background ->
                background.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ticketButtonBackgroundColor,
                        BlendModeCompat.SRC_IN
                    )
            }
            it.background = unwrappedBackground
        }
    }

    private fun goToModernAccountsActivity() {
        val modernAccountsActivity = Intent(requireActivity(), ModernAccountsLoginActivity::class.java)
        // Passes the flag together with the resolved backend, so a missing argument reaches the
        // activity as HOST.
        modernAccountsActivity.putExtra("start_modern_accounts", true)
        modernAccountsActivity.putExtra("backend", getBackend())
        startActivity(modernAccountsActivity)
    }

    private fun getTitleString(): String {
        // Each of these four getters picks the host resource only for HOST; any other backend gets
        // the team wording.
        return if (getBackend() == TMLoginApi.BackendName.HOST) {
            stringReader.read(R.string.host_quick_launch_title)
        } else {
            stringReader.read(R.string.team_quick_launch_title)
        }
    }

    private fun getSubtitleString(): String {
        return if (getBackend() == TMLoginApi.BackendName.HOST) {
            stringReader.read(R.string.host_quick_launch_subtitle)
        } else {
            stringReader.read(R.string.team_quick_launch_subtitle)
        }
    }

    private fun getInfoTitleString(): String {
        return if (getBackend() == TMLoginApi.BackendName.HOST) {
            stringReader.read(R.string.host_quick_launch_info_title)
        } else {
            stringReader.read(R.string.team_quick_launch_info_title)
        }
    }

    private fun getInfoBodyString(): String {
        return if (getBackend() == TMLoginApi.BackendName.HOST) {
            stringReader.read(R.string.host_quick_launch_info_body)
        } else {
            stringReader.read(R.string.team_quick_launch_info_body)
        }
    }

    private fun getStringWithTeamName(message: String): String {
        // Returns WildCardReplacer's result for the message and the configured team display name;
        // used for the subtitle, the info title and the info body.
        return wildCardReplacer.replace(message, getTeamName())
    }

    private fun getTeamName(): String {
        // Read from ConfigManager on each call rather than cached, so each text uses the config as
        // it is at that moment.
        val config = ConfigManager.getInstance(requireContext())
        return config.teamDisplayName
    }
}

/**
 * Argument key shared by newInstance and getBackend.
 */
internal const val BACKEND_TYPE = "BACKEND_TYPE"

/**
 * Replaces the URL spans of this text with clickable spans that pass the URL to [onClicked].
 */
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val spannableText = SpannableStringBuilder.valueOf(text)
    // Each URLSpan is swapped for a ClickableSpan over the same range, and the original is then
    // removed so its default click handling does not fire as well. With no URLSpans the text is
    // set back unchanged.
    spannableText.getSpans(0, spannableText.length, URLSpan::class.java).forEach { span ->
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With onClicked null, tapping a link does nothing.
                onClicked?.invoke(span.url)
            }
        }, spannableText.getSpanStart(span), spannableText.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableText.removeSpan(span)
    }
    text = spannableText
    // LinkMovementMethod is needed for the TextView to dispatch taps to its ClickableSpans at all.
    movementMethod = LinkMovementMethod.getInstance()
}
