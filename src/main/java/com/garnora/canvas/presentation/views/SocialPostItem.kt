/*
 * Binds a social post card: it hands the post to data binding, picks a logo for the source, shows
 * the image and video markers, and fills in the author fields, the truncated text and the relative
 * time. Text truncation depends on whether the post has an image, and a Read more view is shown
 * only when the text utility reports that the text was cut. A click runs the widget click
 * callback, sets a vertical animation on the injected WebLinkHelper and then opens the post URL.
 */
package com.garnora.canvas.presentation.views

import com.rendarex.common.helper.AnimationType
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setTextWithMaxLine
import com.rendarex.common.util.setVisible
import com.rendarex.data.model.socialpost.SocialPost
import com.rendarex.data.model.socialpost.SocialPostSource
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.getTimeSpentSince
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.BR
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemSocialPostBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject

class SocialPostItem(private val socialPost: SocialPost, private val callBack: (WidgetContentBody) -> Unit) :
    BindableItem<ItemSocialPostBinding>() {

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        GarnoRaWidgets.component.inject(this)
    }

    companion object {
        const val MAX_LINES_LONG_TEXT = 8
        const val MAX_LINES_SHORT_TEXT = 2
    }

    /**
     * Passes the line limit to setTextWithMaxLine, whose callback decides whether readMore is
     * visible; a null text skips both, leaving readMore as it was.
     */
    private fun setContentText(view: ItemSocialPostBinding, maxLines: Int) {
        socialPost.text?.let {
            view.textContent.setTextWithMaxLine(it, maxLines) { shouldShowReadMore ->
                view.readMore.setVisible(shouldShowReadMore)
            }
        }
    }

    private fun setTextContent(view: ItemSocialPostBinding) {
        // A post with an image is held to 2 lines and one without may use 8, so a card with a
        // picture keeps its text short.
        this.setContentText(view, if (socialPost.hasImage()) MAX_LINES_SHORT_TEXT else MAX_LINES_LONG_TEXT)
    }

    override fun getLayout(): Int = R.layout.item_social_post
    override fun bind(view: ItemSocialPostBinding, position: Int) {
        view.setVariable(BR.post, socialPost)

        when (socialPost.source) {
            SocialPostSource.TWITTER -> view.sourceLogo.setImageResource(R.drawable.ic_social_twitter)
            SocialPostSource.FACEBOOK -> view.sourceLogo.setImageResource(R.drawable.ic_social_facebook)
            SocialPostSource.INSTAGRAM -> view.sourceLogo.setImageResource(R.drawable.ic_social_instagram)
            // A null source sets no logo, leaving whatever the layout or an earlier binding put
            // there.
            null -> {}
        }

        view.imageContent.setVisible(socialPost.hasImage())
        view.logoPlayVideo.setVisible(socialPost.hasVideo())

        socialPost.authorImageUrl?.let {
            view.authorImage.setImageWithGlide(it)
        }

        view.authorName.text = socialPost.author
        view.accountName.text = socialPost.handle
        view.root.setOnSingleClickListener {
            socialPost.widgetClickCallback(callBack)
            // The animation type is stored on the shared helper instance, so it is set again
            // before each open rather than once.
            webLinkHelper.type = AnimationType.VERTICAL
            webLinkHelper.openWebLink(socialPost.url, it.context)
        }

        setTextContent(view)
        // The publication date is shown as elapsed time, computed at bind time and not refreshed
        // afterwards.
        view.timePost.text = socialPost.publicationDate.getTimeSpentSince()
    }
}
