/*
 * Binds one News entry into a Groupie card row, sizing the card and image from the screen width,
 * the StyleType and the ItemSize, then filling in the image, headline, relative date and a media
 * badge. bind wires two click paths. The share icon builds a plain-text ACTION_SEND chooser
 * through the companion helper. The whole card calls onClickView, which first reports the widget
 * click and then routes by media type to a full-screen player, a web link or a news article
 * screen. webLinkHelper is injected in init and is read only on the web link path.
 */
package com.garnora.canvas.presentation.views

import android.content.Context
import android.content.Intent
import com.rendarex.common.activity.PlayerFullScreenActivity
import com.rendarex.common.helper.AnimationType
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.ClassPath
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.setImage
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.common.widget.ItemSize
import com.rendarex.data.model.news.Media
import com.rendarex.data.model.news.MediaType
import com.rendarex.data.model.news.News
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.widgetClickCallback
import com.rendarex.data.util.DateUtil
import com.garnora.canvas.R
import com.garnora.canvas.databinding.ItemNewsBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import com.garnora.type.StyleType
import com.xwray.groupie.databinding.BindableItem
import javax.inject.Inject
import timber.log.Timber

/**
 * callBack may be null; a click then still navigates but reports nothing.
 */
class NewsItem(
  private val news: News,
  private val callBack: ((WidgetContentBody) -> Unit)?,
  private val itemSize: ItemSize,
  private val padded: Boolean? = true,
  private val type: StyleType? = StyleType.LIST
) : BindableItem<ItemNewsBinding>() {
  @Inject lateinit var webLinkHelper: WebLinkHelper

  /**
   * Injection runs in the constructor, so GarnoRaWidgets' component must exist before any
   * NewsItem is created, and webLinkHelper is ready before the first click.
   */
  init {
    GarnoRaWidgets.getComponent().inject(this)
  }

  override fun getLayout(): Int {
    return R.layout.item_news
  }

  override fun bind(viewBinding: ItemNewsBinding, position: Int) {
    val context = viewBinding.root.context
    val date = DateUtil.stringToDate(news.publishedAt, "yyyy-MM-dd'T'HH:mm:ssZ")
    // All sizes are in pixels and start from the full display width, reduced by widthAdj using
    // widthMargin and padded.
    val screenWidth = viewBinding.root.context.resources.displayMetrics.widthPixels

    val widthMargin =
      viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.margin_big)

    val heightMargin =
      viewBinding.root.context.resources.getDimensionPixelSize(R.dimen.margin_extra)

    var widthAdjusted = ViewItemUtils.widthAdj(screenWidth, widthMargin, padded!!)

    // A null type, or any style other than the three handled, leaves the layout params as
    // inflated.
    when (type) {
      StyleType.LIST, StyleType.PAGER -> {
        when (itemSize) {
          ItemSize.LARGE -> {
            viewBinding.newsCard.layoutParams.width = widthAdjusted
            // The image is square and the card adds heightMargin: with widthAdjusted 1000 and
            // heightMargin 40, the card is 1000 wide and 1040 tall, and the image is 1000 tall.
            viewBinding.newsCard.layoutParams.height = heightMargin + widthAdjusted
            viewBinding.newsItemImage.layoutParams.height = widthAdjusted
          }
          ItemSize.MEDIUM -> {
            viewBinding.newsCard.layoutParams.width = widthAdjusted
            // Card height is the image's percentage height plus heightMargin, since both constants
            // are 46.
            viewBinding.newsCard.layoutParams.height =
              ViewItemUtils.percentageOf(widthAdjusted, MEDIUM_HEIGHT) + heightMargin
            viewBinding.newsItemImage.layoutParams.height =
              ViewItemUtils.percentageOf(widthAdjusted, HEIGHT_MEDIUM)
          }
          ItemSize.SMALL -> TODO()
        }
      }
      StyleType.CAROUSEL -> {
        when (itemSize) {
          ItemSize.LARGE -> {
            viewBinding.newsCard.layoutParams.width = widthAdjusted
            viewBinding.newsCard.layoutParams.height =
              ViewItemUtils.percentageOf(widthAdjusted, CAROUSEL_LARGE) + heightMargin
            viewBinding.newsItemImage.layoutParams.height =
              ViewItemUtils.percentageOf(widthAdjusted, CAROUSEL_LARGE)
          }
          ItemSize.MEDIUM -> {
            // Only the card's width is changed here, so its height stays as inflated, while the
            // image gets the same percentage for both width and height.
            viewBinding.newsCard.layoutParams.width =
              ViewItemUtils.percentageOf(widthAdjusted, CAROUSEL_MEDIUM)
            viewBinding.newsItemImage.layoutParams.width =
              ViewItemUtils.percentageOf(widthAdjusted, CAROUSEL_MEDIUM)
            viewBinding.newsItemImage.layoutParams.height =
              ViewItemUtils.percentageOf(widthAdjusted, CAROUSEL_MEDIUM)
          }
          ItemSize.SMALL -> TODO()
        }
      }
      else -> {}
    }

    GlideUtils.updateImage(
      context.applicationContext,
      viewBinding.newsItemImage,
      news.imageUrl
    )

    viewBinding.newsHeadlineText.text = news.title

    // A publishedAt that does not match the pattern yields null, and the date text is then not
    // set.
    date?.let { viewBinding.newsItemDate.text = DateUtil.getHoursSpentSince(it, context) }

    viewBinding.newsShareImage.setOnSingleClickListener { shareNewsDetails(news, context) }

    val media: Media? = news.media
    // The icon is chosen only for video and gallery media, the same three types that make the
    // badge visible below.
    when (media?.type) {
      MediaType.EXTERNALVIDEO, MediaType.VIDEO ->
        viewBinding.newsPlayButton.setImage(R.drawable.ic_play_video)
      MediaType.GALLERY -> viewBinding.newsPlayButton.setImage(R.drawable.ic_play_gallery)
      else -> {}
    }

    viewBinding.newsPlayButton.setVisible(
      media != null &&
        (media.type == MediaType.EXTERNALVIDEO ||
          media.type == MediaType.VIDEO ||
          media.type == MediaType.GALLERY)
    )
    // media is captured at bind time, so the click routes on the media the row was bound with.
    viewBinding.root.setOnSingleClickListener { onClickView(viewBinding, media) }
  }

  /**
   * classPath must name a class the app can load, or Class.forName throws ClassNotFoundException.
   */
  private fun getNewsArticlesIntent(context: Context, classPath: String, newsId: Int): Intent {
    val intent = Intent(context, Class.forName(classPath))
    intent.putExtra(START_NEWS_ARTICLE, true)
    intent.putExtra(ARTICLE_NEWS_ID, newsId)
    return intent
  }

  private fun onClickView(view: ItemNewsBinding, media: Media?) {
    // The widget callback is reported before any navigation, whatever the media type.
    news.widgetClickCallback { callBack?.invoke(it) }

    val root = view.root
    var intent: Intent? = null

    if (media?.type == MediaType.VIDEO) {
      intent = PlayerFullScreenActivity.newIntent(root.context, media, news)
    } else if (media?.type == MediaType.EXTERNALVIDEO || media?.type == MediaType.GALLERY) {
      // This branch opens the URL through webLinkHelper itself and leaves intent null, so nothing
      // is started below.
      webLinkHelper.type = AnimationType.VERTICAL
      webLinkHelper.openWebLink(media.url, root.context)
    } else {
      // When no article activity path is configured, intent stays null and the click only reports
      // the callback.
      ClassPath.newsArticlesActivity?.let { intent = getNewsArticlesIntent(root.context, it, news.id) }
    }

    intent?.let { root.context.startActivity(it) }
  }

  companion object {
    private const val HEIGHT_MEDIUM = 46
    private const val MEDIUM_HEIGHT = 46
    private const val CAROUSEL_LARGE = 90
    private const val CAROUSEL_MEDIUM = 40
    /**
     * Extra keys put on the article intent by getNewsArticlesIntent.
     */
    const val START_NEWS_ARTICLE = "START_NEWS_ARTICLE"
    const val ARTICLE_NEWS_ID = "ARTICLE_NEWS_ID"
    private const val TEXT_PLAIN = "text/plain"

    /**
     * Shares the title and then the URL on the next line as plain text through a system chooser
     * with no title; a null news only logs an error.
     */
    private fun shareNewsDetails(news: News?, context: Context) {
      news?.let {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = TEXT_PLAIN
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, it.title)
        sendIntent.putExtra(Intent.EXTRA_TEXT, "${it.title}\n${it.url}")
        context.startActivity(Intent.createChooser(sendIntent, null))
      } ?: Timber.e("Can't share, news info was null")
    }
  }
}
