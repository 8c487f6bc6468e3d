/*
 * Shows the signed-in user's orders, either as two swipeable tabs (product orders, then ticket
 * orders) or as one locked page, depending on which screen state the view model emits. onCreate
 * inflates the layout, injects dependencies, sets up the toolbar and starts the login flow. Once
 * login succeeds, onUserLoggedIn observes the view model's screen state and requests the first
 * load. Every emitted state goes through updateScreen, which toggles the progress bar, empty view,
 * tabs and pager. Each time content is shown, the pager gets a fresh adapter, and selectedPage
 * lets the ticket tab stay open across reloads.
 */
package com.rendarex.sdk.activity.purchase

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setUpToolbarWithBackButton
import com.rendarex.common.util.setColors
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrderResponse
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.base.RequireLoginActivity
import com.rendarex.sdk.databinding.ActivityOrdersBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.isNoInternet
import javax.inject.Inject

class OrdersActivity : RequireLoginActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy and reads viewModelFactory on first access, so injection in onCreate
     * must finish before initView touches viewModel.
     */
    private val viewModel by viewModels<OrdersActivityViewModel> { viewModelFactory }
    private lateinit var binding: ActivityOrdersBinding
    /**
     * -1 means no page has been selected yet; goBackToOpenedPage only acts on the value
     * TICKETS_ORDERS.
     */
    private var selectedPage: Int = -1
    private var onPageChangedListener: ViewPager2.OnPageChangeCallback? = null
    /**
     * This is set when the activity is constructed, so a pull-to-refresh within the first 10
     * seconds is ignored.
     */
    private var lastRefreshTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RendaRex.getComponent().inject(this)

        setUpToolbarWithBackButton(
            binding.toolbar,
            getString(R.string.orders),
            R.drawable.ic_close,
            R.color.colorOnPrimary
        )
        requireLoginFlow(savedInstanceState)
    }

    override fun onUserLoggedIn() {
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same callback object is what registerOnPageChangedListener registered, so
        // unregistering uses that exact instance.
        onPageChangedListener?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
    }

    private fun initView() {
        // Observing with the activity as owner stops updates once it is destroyed; all rendering
        // happens in updateScreen.
        viewModel.screenState.observe(this, ::updateScreen)
        fetchData(false)
    }

    private fun fetchData(isRefresh: Boolean) {
        viewModel.fetchData(this, isRefresh)
    }

    private fun updateScreen(screenState: OrdersActivityViewModel.ScreenState) {
        // The refresh listener is replaced on every emitted state, so only the latest lambda is
        // active.
        binding.swipeRefreshLayout.apply {
            setColors()
            // Pull-to-refresh is allowed at most once every 10 seconds
            setOnRefreshListener {
                // Example: with lastRefreshTime at 0, a pull at 9000 ms gives 9000 > 10000, which
                // is false, so the spinner is cleared. A pull at 10001 ms fetches. A gap of
                // exactly 10000 ms is still rejected.
                if (System.currentTimeMillis() - lastRefreshTime > (SECONDS_10_IN_MILLIS)) {
                    lastRefreshTime = System.currentTimeMillis()
                    fetchData(isRefresh = true)
                } else {
                    // The layout shows its spinner on the gesture itself, so a rejected pull must
                    // clear it here.
                    isRefreshing = false
                }
            }
        }

        when (screenState) {
            OrdersActivityViewModel.ScreenState.Loading -> onLoad()

            OrdersActivityViewModel.ScreenState.Empty -> onEmpty()

            is OrdersActivityViewModel.ScreenState.ShowTabs -> onShowTabs(
                screenState.orderPaginatedObject,
                screenState.ntpOrderResponse
            )

            is OrdersActivityViewModel.ScreenState.ShowProductListFragment -> onShowProductFragment(
                screenState.orderPaginatedObject
            )

            is OrdersActivityViewModel.ScreenState.ShowTicketListFragment -> onShowTicketFragment(
                screenState.ntpOrderResponse
            )

            is OrdersActivityViewModel.ScreenState.Error -> onError(screenState.throwable)

            OrdersActivityViewModel.ScreenState.Refresh -> onRefresh()
        }
    }

    private fun onShowProductFragment(orderPaginatedObject: PaginatedObject<Order>) {
        setupSingleFragmentView()
        setupView(mutableListOf(getProductFrag(orderPaginatedObject)))
    }

    /**
     * Unlike onLoad, this keeps the current tabs and pager visible and shows only the swipe
     * spinner.
     */
    private fun onRefresh() {
        binding.progressBar.setVisible(false)
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun onEmpty() {
        binding.progressBar.setVisible(false)
        binding.tabLayout.setVisible(false)
        binding.emptyView.setVisible(true)
        binding.pager.setVisible(false)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun onShowTicketFragment(ntpOrderResponse: NTPOrderResponse) {
        setupSingleFragmentView()
        setupView(mutableListOf(getTicketFrag(ntpOrderResponse)))
    }

    private fun onShowTabs(
        paginatedObject: PaginatedObject<Order>,
        ntpOrderResponse: NTPOrderResponse
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.progressBar.setVisible(false)
        binding.tabLayout.setVisible(true)
        // Re-enables swiping, because setupSingleFragmentView may have turned it off for an
        // earlier state.
        binding.pager.isUserInputEnabled = true
        binding.pager.setVisible(true)
        binding.emptyView.setVisible(false)

        setupView(
            mutableListOf(
                getProductFrag(paginatedObject),
                getTicketFrag(ntpOrderResponse)
            )
        )
    }

    private fun onLoad() {
        binding.progressBar.setVisible(true)
        binding.tabLayout.setVisible(false)
        binding.pager.setVisible(false)
        binding.emptyView.setVisible(false)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * onEmpty runs first, so the screen ends in the empty state whichever message follows. Tapping
     * the no-internet dialog closes the activity.
     */
    fun onError(error: Throwable) {
        onEmpty()
        if (error.isNoInternet()) {
            DialogUtil.showNoInternetDialog(this) { _, _ -> finish() }
        } else {
            Snackbar.make(
                binding.constraintLayout,
                error.getBackendErrorMessage(),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A new adapter and a new TabLayoutMediator are created on every call. Tab titles come from
     * the position, which matches the order of fragmentList built in onShowTabs. In single-page
     * mode the tab strip is hidden.
     */
    private fun setupView(fragmentList: MutableList<Fragment>) {
        val adapter = OrdersTabAdapter(this, fragmentList)
        binding.pager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                FB_ORDERS -> tab.setText(R.string.myorders_type_fb)
                TICKETS_ORDERS -> tab.setText(R.string.myorders_type_ticket)
            }
        }.attach()
        // This runs after the adapter is set, so the ticket page index exists before the pager
        // jumps to it.
        goBackToOpenedPage()
        registerOnPageChangedListener()
    }

    private fun setupSingleFragmentView() {
        binding.progressBar.setVisible(false)
        binding.tabLayout.setVisible(false)
        binding.emptyView.setVisible(false)
        binding.swipeRefreshLayout.isRefreshing = false
        binding.pager.setVisible(true)
        // There is only one page, so swiping is disabled to keep the pager on it.
        binding.pager.isUserInputEnabled = false
    }

    private fun getProductFrag(orderPaginatedObject: PaginatedObject<Order>): OrdersFragment {
        return OrdersFragment.newInstance(orderPaginatedObject)
    }

    private fun getTicketFrag(ntpOrderResponse: NTPOrderResponse): OrdersFragment {
        return OrdersFragment.newInstance(ntpOrderResponse)
    }

    /**
     * Page 0 is the pager's default, so only the ticket page needs restoring; the jump is made
     * without animation.
     */
    private fun goBackToOpenedPage() {
        if (selectedPage == TICKETS_ORDERS) {
            binding.pager.setCurrentItem(TICKETS_ORDERS, false)
        }
    }

    private fun registerOnPageChangedListener() {
        // Any earlier callback is removed first, so exactly one listener updates selectedPage
        // after repeated calls to setupView.
        onPageChangedListener?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        onPageChangedListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectedPage = position
            }
        }
        onPageChangedListener?.let {
            binding.pager.registerOnPageChangeCallback(it)
        }
    }

    companion object {
        /**
         * This Int is compared with a Long millisecond difference, so it widens to Long in the
         * check in updateScreen.
         */
        private const val SECONDS_10_IN_MILLIS = 10000
        /**
         * These pager positions must match the fragment order in onShowTabs: products at 0,
         * tickets at 1.
         */
        private const val FB_ORDERS = 0
        private const val TICKETS_ORDERS = 1
    }
}
