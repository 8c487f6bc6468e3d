/*
 * Routes a news request to one screen: the article list, a single article in a swipe fragment, the
 * full-screen video player or an external web link. onCreate inflates the layout, injects
 * dependencies, starts observing the view model and installs the toolbar. It then uses the start
 * flag and the article id to either show a fragment directly or ask NewsArticlesViewModel to load
 * the article. Each ScreenState the view model posts goes to showScreenState, which picks what the
 * screen shows.
 */
package com.rendarex.sdk.activity.news

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.activity.PlayerFullScreenActivity
import com.rendarex.common.helper.AnimationType
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.setVisible
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.news.NewsArticlesViewModel.ScreenState
import com.rendarex.sdk.databinding.ActivityNewsArticleBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.news.NewsArticlesFragment
import com.rendarex.sdk.fragment.news.swipefragment.NewsSwipeFragment
import javax.inject.Inject

class NewsArticlesActivity : CliveAppCompatActivity() {

    /**
     * Created lazily on first access with the injected factory, so viewModelFactory must be set
     * before anything touches this property.
     */
    private val newsArticlesViewModel by viewModels<NewsArticlesViewModel> { viewModelFactory }

    private lateinit var binding : ActivityNewsArticleBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    private lateinit var toolBar: Toolbar

    companion object {
        const val NEWS_TITLE_EXTRA = "NEWS_TITLE_EXTRA"
        const val MEDIA_TYPE_NEWS = "News"
    }

    /**
     * Sets the article title in the action bar, then replaces whatever is in the container with a
     * swipe fragment for this id; replace rather than add keeps only one fragment there.
     */
    private fun initNewsArticleFragment(
        newsArticleId: Int
    ) {
        setUpNewsToolBar()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.news_article_container,
                NewsSwipeFragment.createInstance(
                    newsArticleId
                )
            )
            .commit()
    }

    private fun initNewsArticleListFragment() {
        setUpNewsListToolBar()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.news_article_container,
                NewsArticlesFragment.createInstance()
            )
            .commit()
    }

    private fun listenToViewModel() {
        newsArticlesViewModel.screenState.observe(this, { screenState ->
            showScreenState(screenState)
        })
    }

    private fun setUpNewsListToolBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            title = resources.getString(R.string.toolbar_news_title)
        }
    }

    private fun setUpNewsToolBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            title = resources.getString(R.string.news_article_title)
        }
    }

    /**
     * Every branch except LoadingState hides the progress bar; the video and web branches hand off
     * to another screen and finish this one, while the article and error branches keep it open.
     */
    private fun showScreenState(screenState: NewsArticlesViewModel.ScreenState) {
        if (screenState is ScreenState.VideoPlayerState) {
            toggleProgressBar(false)

            val news = screenState.news

            val media = news.media
            if (media != null) {
                val intent = Intent(this, PlayerFullScreenActivity::class.java)
                intent.apply {
                    putExtra(
                        "server",
                        resources.getString(R.string.Kaltura_MediaServerURL)
                    )
                    putExtra("uiConfig", media.playerId)
                    putExtra("partnerID", media.partnerId)
                    putExtra("entryId", media.url)
                    putExtra(NEWS_TITLE_EXTRA, news.title)
                    putExtra("ARTICLE_NEWS_ID", news.id)
                }
                // Replacing this activity's own intent is what the startActivity call below picks
                // up, so the player receives these extras.
                setIntent(intent)
            }

            intent?.let {
                startActivity(it)
            }

            finish()

        } else if (screenState is ScreenState.WebViewState) {
            toggleProgressBar(false)

            webLinkHelper.apply {
                type = AnimationType.VERTICAL
                openWebLink(screenState.url, this@NewsArticlesActivity)
            }

            finish()

        } else if (screenState is ScreenState.LoadingState) {
            toggleProgressBar(true)
        } else if (screenState is ScreenState.NewsArticleState) {
            toggleProgressBar(false)

            // single not video news
            val newsArticleId = screenState.news.id

            initNewsArticleFragment(newsArticleId)
        } else if (screenState is ScreenState.ErrorState) {
            toggleProgressBar(false)

            // Nothing is retried; the toast is the only feedback and the activity stays open.
            Toast.makeText(this, screenState.error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun toggleProgressBar(isVisible: Boolean) {
        binding.newsProgressBar.setVisible(isVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewsArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection has to come before listenToViewModel, whose first access of
        // newsArticlesViewModel needs viewModelFactory.
        RendaRex.getComponent().inject(this)

        listenToViewModel()

        firebaseAnalytics.logEvent(
            FirebaseInfo.FirebaseAnalyticsFrag.NEWS_ARTICLE_ACTIVITY.type,
            null
        )

        toolBar = findViewById(R.id.toolbar_news)
        // Installed before either init method runs, because they set the title through
        // supportActionBar and would otherwise not configure this toolbar.
        setSupportActionBar(toolBar)

        val intent = intent
        val startsWithNewsArticle = intent.getBooleanExtra("START_NEWS_ARTICLE", false)
        // A deep-link path of "57" gives 57 and wins over the extra; a non-numeric path gives null
        // and the extra is used instead.
        val deepLinkArticleId = deepLinkPath?.toIntOrNull()
        // A numeric deep-link id takes precedence over the intent extra. With neither, the id is 0.
        val newsArticleId =
            deepLinkArticleId ?: intent.getIntExtra("ARTICLE_NEWS_ID", 0)

        // With START_NEWS_ARTICLE true the swipe fragment opens at once, even for id 0; otherwise
        // id 42 triggers a fetch whose result picks the screen, and 0 or a negative id shows the
        // list.
        if (startsWithNewsArticle) {
            initNewsArticleFragment(newsArticleId)
        } else {
            if (newsArticleId > 0) {
                newsArticlesViewModel.fetchNewsById(newsArticleId)
            } else {
                initNewsArticleListFragment()
            }
        }
    }

}
