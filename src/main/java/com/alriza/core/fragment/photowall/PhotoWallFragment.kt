/*
 * Shows a paginated wall of photos in a three-column staggered grid and opens a detail screen when
 * a photo is tapped. The presenter is injected in onCreate, bound in onViewCreated and unbound in
 * onDestroyView. Every onResume triggers onRefresh, which resets the paging flags and asks the
 * presenter to reload from the first page. The presenter then drives the fragment through the
 * PhotoWallView callbacks: clearing the list, appending photos, switching between spinner, content
 * and empty states, and setting the paging flags. Scrolling near the end of the list requests the
 * next page, and the isLoading and isLastPage flags keep that from firing twice or past the end.
 */
package com.alriza.core.fragment.photowall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alriza.core.R
import com.alriza.core.activity.BaseApplication
import com.alriza.core.activity.LiveWallDetailActivity
import com.alriza.core.adapter.PhotoWallItem
import com.alriza.core.databinding.FragmentPhotoWallBinding
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.LoadingViewDelegate
import com.rendarex.data.client.model.v2.response.Photo
import com.rendarex.data.util.model.FirebaseInfo
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PhotoWallFragment : CliveFragment(), PhotoWallView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: PhotoWallPresenter

    private var _binding: FragmentPhotoWallBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private var loadingViewDelegate: LoadingViewDelegate? = null
    /**
     * Set by the presenter when a later page comes back empty. It stops the scroll listener from
     * requesting more pages until the next refresh clears it.
     */
    private var isLastPage = false

    /**
     * Set to true by the scroll listener before a page request, so repeated onScrolled calls do
     * not start duplicate loads. The presenter sets it back to false on success or error.
     */
    private var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { BaseApplication.get(it).component.inject(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotoWallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is unbound before _binding is nulled, because callbacks such as
        // showContentView read binding.
        presenter.unBindView()
        _binding = null
    }

    override fun onRefresh() {
        // Both flags are cleared so scroll paging works again, even after an earlier last page or
        // a load that never finished.
        isLoading = false
        isLastPage = false
        presenter.loadPhotos(IS_USER_ONLY, true)
    }

    override fun onResume() {
        super.onResume()
        // Because of this, the wall reloads from the first page, with the list cleared, every time
        // the fragment resumes.
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics.logEvent(FirebaseInfo.FirebaseAnalyticsFrag.PHOTO_WALL_MAIN_VIEW.type, null)

        binding.apply {
            empty.bind(
                R.drawable.ic_empty_livewall,
                false,
                context?.getString(R.string.empty_livewall_title),
                context?.getString(R.string.empty_livewall)
            )

            loadingViewDelegate = LoadingViewDelegate(
                swipeRefreshLayout,
                empty,
                progress
            )

            swipeRefreshLayout.setOnRefreshListener(this@PhotoWallFragment)
            swipeRefreshLayout.setColorSchemeResources(
                R.color.swipe_loading_primaryVariant,
                R.color.swipe_loading_primary,
                R.color.swipe_loading_success,
                R.color.swipe_loading_primary
            )

            val layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            list.addOnScrollListener(getRecyclerViewScrollListener(layoutManager))
            list.layoutManager = layoutManager
            list.itemAnimator = DefaultItemAnimator()
            list.setHasFixedSize(true)
            list.adapter = groupAdapter
        }

        presenter.bindView(this)
    }

    override fun clear() {
        groupAdapter.clear()
    }

    override fun isLastPage() {
        isLastPage = true
    }

    override fun isLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun showContentView() {
        binding.swipeRefreshLayout.isRefreshing = false
        loadingViewDelegate?.showContentView()
    }

    override fun showEmptyView() {
        binding.swipeRefreshLayout.isRefreshing = false
        loadingViewDelegate?.showEmptyView()
    }

    override fun showLoadingView() {
        // This only starts the refresh spinner. showContentView and showEmptyView stop it and
        // switch the delegate's views.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun updateList(livePhotos: List<Photo>) {
        // Items are appended and never replaced, so pages accumulate until a refresh calls clear.
        livePhotos.forEach {
            val photoWallItem = PhotoWallItem(it) { openPhotoDetails(it) }
            groupAdapter.add(photoWallItem)
        }
    }

    private fun getRecyclerViewScrollListener(layoutManager: StaggeredGridLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(binding.list, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(binding.list, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems: IntArray = layoutManager.findFirstVisibleItemPositions(null)
                // Only the first visible position of the first span is used for the end-of-list
                // check.
                val firstVisibleItem = pastVisibleItems.first()

                // For example, with 30 items, 12 visible children and a first visible position of
                // 18, 12 + 18 = 30 ≥ 30, so the next page loads if nothing is loading and the last
                // page has not been reached. firstVisibleItem ≥ 0 rules out -1 when no position is
                // visible. The PAGE_SIZE check skips paging while fewer than 30 items are loaded.
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount && !isLoading && !isLastPage && firstVisibleItem >= 0 && totalItemCount >= PAGE_SIZE) {
                    isLoading = true
                    presenter.loadPhotos(IS_USER_ONLY, false)
                }
            }
        }
    }

    private fun openPhotoDetails(photo: Photo) {
        val intent = Intent(activity, LiveWallDetailActivity::class.java)
        // The photo's id and image URL are passed to the detail activity as extras under these
        // string keys.
        intent.putExtra("live-wall-id", photo.id)
        intent.putExtra("live-wall-url", photo.imageUrl)
        startActivity(intent)
    }

    companion object {
        /**
         * Passed as userOnly to every loadPhotos call, both on refresh and when paging.
         */
        private const val IS_USER_ONLY = false
        private const val SPAN_COUNT = 3
        /**
         * Used only as the minimum item count before scrolling may request another page.
         */
        private const val PAGE_SIZE = 30

        fun newInstance(): PhotoWallFragment {
            return PhotoWallFragment()
        }
    }
}
