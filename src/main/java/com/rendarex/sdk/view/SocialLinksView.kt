/*
 * Shows a row of clickable social link icons and hides itself whenever the row ends up empty. Each
 * constructor injects dependencies and inflates the layout, and the view starts GONE. There are
 * two entry points with different icon styles. setLinks chooses a bundled icon from the link title
 * and opens links through title-specific helpers. setSocialLinks loads each link's own icon URL
 * and opens every link as a plain web link. Both rebuild the row from scratch and skip URLs the
 * helper reports as unsupported.
 */
package com.rendarex.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.GlideUtils
import com.rendarex.data.network.core.data.model.venue.SocialMediaResponse
import com.rendarex.data.util.Strings
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex

import javax.inject.Inject

class SocialLinksView : LinearLayout {

    /**
     * Set by the component in init, so it is available before any refresh or click needs it.
     */
    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    /**
     * Found once in initViews; all uses go through ?. so a missing view just does nothing.
     */
    private var iconsLayout: LinearLayout? = null
    private var infoTextView: TextView? = null

    /**
     * Compared exactly against SocialMediaResponse.title, so case matters when choosing icons and
     * openers.
     */
    companion object {
        private const val FACEBOOK = "facebook"
        private const val INSTAGRAM = "instagram"
        private const val TWITTER = "twitter"
        private const val YOUTUBE = "youtube"
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Builds an icon for setSocialLinks. It loads the remote image when iconUrl is non-empty and
     * otherwise uses the generic website drawable. The raw title becomes the content description,
     * and a click opens the URL with the clicked view's context. The icon is inflated unattached
     * so the caller can add it.
     */
    private fun getSocialIconView(socialLink: SocialMediaResponse): ImageView =
        (LayoutInflater.from(context).inflate(R.layout.item_social_icon, iconsLayout, false) as ImageView)
            .apply {
                val title = socialLink.title
                if (!Strings.isNullOrEmpty(socialLink.iconUrl)) GlideUtils.updateImage(context, this, socialLink.iconUrl)
                else setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_social_website))
                contentDescription = title
                setOnClickListener { openSocialResponseLink(socialLink, it.context) }
            }

    /**
     * Builds an icon for setLinks. The title selects a bundled drawable and a localized
     * description; for example, "twitter" gives the Twitter pair. Any other title, including null,
     * falls back to the website pair.
     */
    private fun getIconView(info: SocialMediaResponse) =
        (LayoutInflater.from(context).inflate(R.layout.item_social_icon, iconsLayout, false) as ImageView)
            .apply {
                val (iconDrawableId, contentDescriptionTextId) = when (info.title) {
                    TWITTER -> R.drawable.ic_social_twitter to R.string.social_twitter
                    YOUTUBE -> R.drawable.ic_social_youtube to R.string.social_youtube
                    FACEBOOK -> R.drawable.ic_social_facebook to R.string.social_facebook
                    INSTAGRAM -> R.drawable.ic_social_instagram to R.string.social_instagram
                    else -> R.drawable.ic_social_website to R.string.social_web
                }

                contentDescription = context.getString(contentDescriptionTextId)
                setImageDrawable(ContextCompat.getDrawable(context, iconDrawableId))
                setOnClickListener { openSocialLink(info) }
            }

    /**
     * Injection runs first so webLinkHelper is ready; the view then stays hidden until a non-empty
     * refresh shows it.
     */
    private fun init() {
        RendaRex.getComponent().inject(this)
        // With this as the root, the layout is attached to this view and the returned view is
        // searched for the children.
        val v = inflate(context, R.layout.layout_social_links, this)
        initViews(v)
        visibility = GONE
    }

    private fun initViews(v: View) {
        iconsLayout = v.findViewById(R.id.layout_icons)
        infoTextView = v.findViewById(R.id.text_info)
    }

    /**
     * A null or empty title opens nothing. Facebook and instagram have dedicated helper calls, and
     * instagram is skipped when url is null. Every other title, including twitter and youtube,
     * goes through openWebLink.
     */
    private fun openSocialLink(socialMediaResponse: SocialMediaResponse) {
        val title = socialMediaResponse.title
        if (!Strings.isNullOrEmpty(title)) {
            when (title) {
                FACEBOOK -> webLinkHelper.openFacebookLink(socialMediaResponse.url, rootView.context)
                INSTAGRAM -> socialMediaResponse.url?.let { url ->
                    webLinkHelper.openInstagramLink(
                        url,
                        rootView.context
                    )
                }
                else -> webLinkHelper.openWebLink(socialMediaResponse.url, rootView.context)
            }
        }
    }

    /**
     * A null or empty URL makes the click do nothing.
     */
    private fun openSocialResponseLink(socialLink: SocialMediaResponse, context: Context) {
        val url = socialLink.url

        if (!Strings.isNullOrEmpty(url)) {
            webLinkHelper.openWebLink(url, context)
        }
    }

    /**
     * Removing the old icons first keeps repeated calls from adding duplicates.
     */
    private fun refreshIcons(socialLinks: List<SocialMediaResponse>) {
        iconsLayout?.removeAllViews()
        socialLinks.forEach {
            if (webLinkHelper.isLinkSupported(it.url, rootView.context)) {
                iconsLayout?.addView(getIconView(it))
            }
        }
        // A null layout counts as zero children; with no icons the view is hidden.
        visibility = if (iconsLayout?.childCount ?: 0 > 0) VISIBLE else GONE
    }

    /**
     * Works the same way as refreshIcons but builds its icons with getSocialIconView.
     */
    private fun refreshSocialIcons(socialLinks: List<SocialMediaResponse>) {
        iconsLayout?.removeAllViews()
        socialLinks.forEach {
            if (webLinkHelper.isLinkSupported(it.url, rootView.context)) {
                iconsLayout?.addView(getSocialIconView(it))
            }
        }
        visibility = if (iconsLayout?.childCount ?: 0 > 0) VISIBLE else GONE
    }

    /**
     * A null or empty list only hides the view; icons from an earlier call stay in the layout.
     */
    fun setLinks(socialLinks: List<SocialMediaResponse>?) {
        if (!socialLinks.isNullOrEmpty()) {
            refreshIcons(socialLinks)
        } else {
            visibility = GONE
        }
    }

    /**
     * Handles null and empty lists the same way setLinks does, but uses the remote-icon style.
     */
    fun setSocialLinks(socialLinks: List<SocialMediaResponse>?) {
        socialLinks?.let { links ->
            if (links.isNotEmpty()) {
                refreshSocialIcons(links)
            } else visibility = GONE
        } ?: run {
            visibility = GONE
        }
    }

    /**
     * The info text becomes visible even if text is null, but it is only seen once the whole view
     * is visible.
     */
    fun setTitle(text: String?) {
        infoTextView?.text = text
        infoTextView?.visibility = VISIBLE
    }
}
