/*
 * Shows news articles in an endless vertical list, loaded page by page through
 * NewsArticlesPresenter. onCreateView injects the presenter, binds this fragment and asks for the
 * first page. After that, a scroll listener asks for another page whenever the end of the list is
 * on screen. The presenter calls back through NewsArticlesView to add articles and to show or
 * remove one shared loading row. The isLoading and isFinishedLoading flags block overlapping
 * requests and stop paging once a page comes back empty.
 */
package com.rendarex.sdk.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.common.util.ListSpacingDecoration
import com.rendarex.common.widget.LoadingItem
import com.rendarex.data.model.news.News
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.garnora.canvas.presentation.views.NewsItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.rendarex.common.widget.ItemSize
import javax.inject.Inject

class NewsArticlesFragment : Fragment(), NewsArticlesView {

    private lateinit var newsRecyclerView: RecyclerView

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_news_articles, container, false)

        newsRecyclerView = view.findViewById(R.id.news_article_list)

        // Must run before presenter is touched, because presenter is a lateinit field and reading
        // it before injection throws.
        RendaRex.getComponent().inject(this)
        val layoutManager = LinearLayoutManager(context)
        presenter.bindView(this)
        // The first page is requested without setting isLoading; only loads started by scrolling
        // set that flag.
        presenter.loadNextArticles()
        newsRecyclerView.addOnScrollListener(getRecyclerViewListener(layoutManager))
        newsRecyclerView.layoutManager = layoutManager
        newsRecyclerView.adapter = adapter

        context?.let { local ->
            val itemDecoration =
                ListSpacingDecoration(local.resources.getDimensionPixelSize(R.dimen.padding_normal))
            newsRecyclerView.addItemDecoration(itemDecoration)
        }

        return view
    }

    /**
     * The view is unbound in onDestroy rather than onDestroyView, so the presenter keeps this view
     * for the whole life of the fragment.
     */
    override fun onDestroy() {
        presenter.unBindView()
        super.onDestroy()
    }

    // Requests the next page once the end of the list has been scrolled into view
    private fun getRecyclerViewListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                // Example: 5 rows on screen, the first at position 10, with 15 items in total
                // gives 15 >= 15, so the end is visible. The total includes the loading row while
                // it is shown.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // Loads only when no scroll load is pending, the list holds more than
                    // PAGE_REFRESH_SIZE items, and no earlier page came back empty. With 8 or
                    // fewer items, scrolling never asks for more.
                    if (!isLoading && totalItemCount > PAGE_REFRESH_SIZE && !isFinishedLoading) {
                        isLoading = true
                        presenter.loadNextArticles()
                    }
                }
            }
        }
    }

    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Cleared by removeProgressSpinner, which the presenter calls after both success and error.
     */
    private var isLoading = false
    /**
     * Never reset once true, so paging stays stopped for this fragment instance.
     */
    private var isFinishedLoading = false

    /**
     * A single instance, so the same row can be found and removed later.
     */
    private val loadingItemGroup: Group = LoadingItem()

    override fun removeProgressSpinner() {
        adapter.remove(loadingItemGroup)
        isLoading = false
    }

    override fun finishLoading() {
        isFinishedLoading = true
    }

    override fun addProgressSpinner() {
        // A position of -1 means the row is not in the adapter, so at most one loading row is ever
        // added.
        if (adapter.getAdapterPosition(loadingItemGroup) == -1) {
            adapter.add(loadingItemGroup)
        }
    }

    override fun addNewsArticle(news: News) {
        adapter.add(NewsItem(news, null, ItemSize.MEDIUM))
        adapter.notifyDataSetChanged()
    }

    @Inject
    lateinit var presenter: NewsArticlesPresenter

    companion object {

        private const val PAGE_REFRESH_SIZE: Int = 8

        fun createInstance(): NewsArticlesFragment {
            return NewsArticlesFragment()
        }
    }
}
