/*
 * Shows one news article in a WebView and lets the user move to the next or previous article with
 * buttons or horizontal swipes. Each move sends the current newsId to NewsSwipeFragmentPresenter.
 * The presenter answers through loadUrl, showAdjacentArticle, showError and the progress methods.
 * showAdjacentArticle also updates newsId, which the next move reads. The binding exists only
 * between onCreateView and onDestroyView and is reached only through the nullable binding, so view
 * calls outside that window do nothing.
 */
package com.rendarex.sdk.fragment.news.swipefragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.setVisible
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentNewsSwipeBinding
import com.rendarex.sdk.external.RendaRex
import javax.inject.Inject

class NewsSwipeFragment : CliveFragment(), NewsSwipeFragmentView {

    private var _binding: FragmentNewsSwipeBinding? = null
    private val binding
        get() = _binding

    /**
     * Id of the article on screen. It is 0 until onViewCreated reads the argument, and stays 0 if
     * no argument was set.
     */
    private var newsId = 0

    companion object {

        private const val ID_NEWS = "ID_NEWS"

        /**
         * Stores the id under ID_NEWS in the arguments, which are kept when the fragment is
         * recreated.
         */
        fun createInstance(id: Int): NewsSwipeFragment {
            val bundle = Bundle()
            bundle.putInt(ID_NEWS, id)
            val fragment = NewsSwipeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: NewsSwipeFragmentPresenter

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewsSwipeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView and onViewCreated, so presenter is injected before
        // either of them uses it.
        RendaRex.getComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is cleared, because hideProgressScreen works through
        // binding.
        hideProgressScreen();
        _binding = null;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics.logEvent(
            FirebaseInfo.FirebaseAnalyticsFrag.NEWS_ARTICLE_SWIPE.type,
            null
        )
        presenter.bindView(this)

        // getInt returns 0 for a missing key, and the elvis operator covers missing arguments.
        newsId = arguments?.getInt(ID_NEWS) ?: 0

        binding?.let {
            adjacentArticles(it.newsBottomBarContainer)
            val webView = it.articleWebView
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // Each finished page load hides the progress screen and sets a new swipe listener.
            // Swipes on the WebView therefore work only after the first page has finished loading.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideProgressScreen()
                    swipeToArticles()
                }
            }
        }

        presenter.getNewsForId(newsId)
        // The intro plays only while the presenter reports it unseen. setupIntroAnimation marks it
        // as seen, so later openings go straight to hideIntroView.
        when (presenter.isNewsAnimViewed()) {
            true -> hideIntroView()
            else -> setupIntroAnimation()
        }
    }

    private fun adjacentArticles(view: View) {
        val nextButton = view.findViewById<LinearLayout>(R.id.news_next_container)
        val previousButton = view.findViewById<LinearLayout>(R.id.news_previous_container)

        nextButton.setOnClickListener {
            presenter.swipeToNextArticle(newsId)
        }

        previousButton.setOnClickListener {
            presenter.swipeToPreviousArticle(newsId)
        }
    }

    internal fun hideIntroView() {
        binding?.introBackground?.setVisible(false)
        binding?.viewIntro?.setVisible(false)
    }

    private fun setupIntroAnimation() {
        // Hides the loading progress during the intro. The intro views are hidden by the callback
        // once the animation finishes.
        binding?.newsLoadingProgress?.setVisible(false)
        binding?.viewIntro?.animFinishedCallback = {
            hideIntroView()
        }
        presenter.setNewsAnimViewed()
    }

    override fun showAdjacentArticle(url: String, newsId: Int) {
        // Updated before loading, so the next swipe or button press moves on from this article.
        this.newsId = newsId
        binding?.articleWebView?.loadUrl(url)
    }

    /**
     * Sends one NEWS_ARTICLE_VIEW event with the user id, the device id, the fixed media type
     * "News", the article id and the title, which may be null.
     */
    override fun logAnalytics(articleId: Int, newsTitle: String?) {
        val params = Bundle()
        params.putString(
            FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type,
            preferences.getUserId()
        )
        params.putString(
            FirebaseInfo.FirebaseAnalyticsEvent.DEVICE_ID.type,
            preferences.getDeviceId()
        )
        params.putString(
            FirebaseInfo.FirebaseAnalyticsCustomParameter.MEDIA_TYPE.type,
            "News"
        )
        params.putInt(
            FirebaseInfo.FirebaseAnalyticsCustomParameter.NEWS_ID.type,
            articleId
        )
        params.putString(
            FirebaseInfo.FirebaseAnalyticsCustomParameter.NEWS_TITLE.type,
            newsTitle
        )
        firebaseAnalytics.logEvent(
            FirebaseInfo.FirebaseAnalyticsEvent.NEWS_ARTICLE_VIEW.type,
            params
        )
    }

    private fun swipeToArticles() {
        // A left swipe goes forward and a right swipe goes back, matching the next and previous
        // buttons.
        val onSwipeTouchListener = object : OnSwipeTouchListener(context) {
            override fun onSwipeLeft() {
                super.onSwipeLeft()
                presenter.swipeToNextArticle(newsId)
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                presenter.swipeToPreviousArticle(newsId)
            }
        }

        binding?.articleWebView?.setOnTouchListener(onSwipeTouchListener)
    }

    override fun showError() {
        Toast.makeText(context, getString(R.string.news_end_reached), Toast.LENGTH_SHORT).show()
    }

    override fun loadUrl(url: String) {
        binding?.articleWebView?.let {
            // Turns off the WebView's over-scroll effect before loading the page.
            it.overScrollMode = WebView.OVER_SCROLL_NEVER
            it.loadUrl(url)
        }
    }

    /**
     * Shows the spinner and the swipe background, and gives the background the transition_out_news
     * animation.
     */
    override fun showProgressScreen() {
        binding?.let {
            it.newsLoadingProgress.setVisible(true)
            it.swipeBackground.setVisible(true)
            val animation = AnimationUtils.loadAnimation(context, R.anim.transition_out_news)
            it.swipeBackground.animation = animation
            it.swipeBackground.animate()
        }
    }

    override fun hideProgressScreen() {
        binding?.let {
            // Without a context the animation is skipped, but both views are still hidden.
            context?.let { ctx ->
                val animation =
                    AnimationUtils.loadAnimation(ctx, R.anim.transition_in_news)
                it.swipeBackground.animation = animation
                it.swipeBackground.animate()
            }
            it.newsLoadingProgress.setVisible(false)
            it.swipeBackground.setVisible(false)
        }
    }
}
