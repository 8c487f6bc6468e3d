/*
 * Shows a scrolling list of either product orders or ticket orders, depending on which parcelable
 * the companion factories put into the arguments. onCreate reads the arguments, picks the mode
 * from whether a product page is present, and passes that page's nextPage to the view model.
 * onViewCreated draws the first page straight from the arguments and attaches an endless scroll
 * listener that asks the view model for more. Later pages arrive through the screenState LiveData
 * and are added to the same Groupie adapter. Errors hide the pagination spinner and show a
 * snackbar.
 */
package com.rendarex.sdk.activity.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrder
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPOrderResponse
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity
import com.rendarex.sdk.activity.purchase.fbOrder.OrdersParentItemView
import com.rendarex.sdk.activity.purchase.ticketOrder.NTPOrderDetailsActivity
import com.rendarex.sdk.activity.purchase.ticketOrder.TicketOrderParentItemView
import com.rendarex.sdk.databinding.FragmentOrdersBinding
import com.rendarex.sdk.external.RendaRex
import com.garnora.canvas.presentation.mainScreens.util.EndlessRecyclerViewScrollListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class OrdersFragment : CliveFragment() {
    private lateinit var layoutManager: LinearLayoutManager

    private var _binding: FragmentOrdersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window fails on
     * the !! with a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: OrdersViewModel by viewModels { viewModelFactory }

    private var orderPaginatedObject: PaginatedObject<Order>? = null
    private var ntpResponse: NTPOrderResponse? = null

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private var isProduct = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RendaRex.getComponent().inject(this)
        arguments?.let {
            orderPaginatedObject = it.getParcelable(PRODUCT_LIST)
            ntpResponse = it.getParcelable(TICKET_LIST)
        }
        // Product mode depends only on the product argument being non-null, so a fragment with
        // neither argument falls into ticket mode with nothing to show.
        isProduct = orderPaginatedObject != null
        // Gives the view model the page number after the one already held in the arguments; in
        // ticket mode this is null when no ticket response was passed either.
        viewModel.init(if (isProduct) orderPaginatedObject?.nextPage else ntpResponse?.nextPage)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here, and any later binding
        // access would throw.
        _binding = null
    }

    fun onError(it: Throwable) {
        binding.progressBarPagination.setVisible(false)
        Snackbar.make(
            binding.constraintLayout,
            it.getBackendErrorMessage(),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // The analytics event is sent on every resume, but only for logged-in users, and which
        // event is sent depends on the mode.
        if (preferences.isUserLoggedIn())
            if (isProduct) firebaseManager.logProductOrderListView() else firebaseManager.logTicketProductOrderListView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = groupAdapter

        // Observing with viewLifecycleOwner stops updates after onDestroyView, so show and onError
        // never run while the binding is null.
        viewModel.screenState.observe(viewLifecycleOwner, this::updateScreen)
        // The layout manager and adapter must already be set: setupView adds items to the adapter,
        // and setupPagination builds its listener from layoutManager.
        setupView()
        setupPagination()
    }

    private fun updateScreen(state: OrdersViewModel.ScreenState) {
        when (state) {
            is OrdersViewModel.ScreenState.ResultProducts -> show(state.orderPaginatedObject)
            is OrdersViewModel.ScreenState.ResultTickets -> show(state.response)
            is OrdersViewModel.ScreenState.Error -> onError(state.throwable)
        }
    }

    private fun addOrderItem(order: Order) {
        OrdersParentItemView(order).apply {
            groupAdapter.add(this)
            onItemClicked = { onDetailOrderClick(it) }
        }
    }

    private fun addTicketItem(ntpOrder: NTPOrder) {
        TicketOrderParentItemView(ntpOrder) { onDetailTicketClick(it) }.apply {
            groupAdapter.add(this)
        }
    }
    
    /**
     * Does nothing if the fragment is detached and has no context.
     */
    private fun onDetailOrderClick(order: Order) {
        context?.let {
            startActivity(
                OrderDetailsActivity.newIntent(
                    it,
                    order.id,
                    false,
                    true
                )
            )
        }
    }

    private fun onDetailTicketClick(ntpOrder: NTPOrder) {
        // Ticket orders without an id are not opened, although the whole NTPOrder, not just its
        // id, is passed on.
        ntpOrder.id?.let {
            context?.let { ctx ->
                startActivity(
                    NTPOrderDetailsActivity.newIntent(ctx, ntpOrder)
                )
            }
        }
    }

    private fun setUpProductList() {
        // Null entries in the product page are skipped; ticket items at 152 get no such check.
        orderPaginatedObject?.items?.forEach { order -> order?.let { addOrderItem(it) } }
    }

    private fun setUpTicketList() {
        ntpResponse?.items?.forEach { order -> addTicketItem(order) }
    }

    private fun setupView() {
        if (isProduct) setUpProductList() else setUpTicketList()
    }

    private fun showPaginationProgressBar() {
        binding.progressBarPagination.setVisible(true)
    }

    private fun fetchOrdersData(page: Int) {
        // Loads only when the listener's page equals the view model's nextPage and is above 1. For
        // example, a request for page 2 with nextPage 2 loads, while a request for page 3 with
        // nextPage still 2 is ignored.
        if (viewModel.nextPage > 1 && viewModel.nextPage == page) {
            showPaginationProgressBar()
            // Only the product request receives the activity, which may be null if the fragment is
            // detached.
            if (isProduct) viewModel.retrieveProductOrdersData(activity) else viewModel.retrieveTicketOrdersData()
        }
    }

    /**
     * Relies on layoutManager having been assigned at 93, so this must run after that line.
     */
    private fun setupPagination() {
        binding.recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int, totalItemsCount: Int
            ) {
                fetchOrdersData(page)
            }
        })
    }

    companion object {
        private const val PRODUCT_LIST = "PRODUCT_LIST"
        private const val TICKET_LIST = "TICKET_LIST"

        /**
         * An empty Bundle is set first so that the newInstance overloads can write into arguments;
         * the ?. calls there therefore always find it.
         */
        private fun getFragment(): OrdersFragment {
            return OrdersFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * Each overload sets only one key, and that is how onCreate tells the two modes apart.
         */
        fun newInstance(orderPaginatedObject: PaginatedObject<Order>): OrdersFragment {
            return getFragment().also {
                it.arguments?.putParcelable(PRODUCT_LIST, orderPaginatedObject)
            }
        }

        fun newInstance(ntpResponse: NTPOrderResponse): OrdersFragment {
            return getFragment().also {
                it.arguments?.putParcelable(TICKET_LIST, ntpResponse)
            }
        }
    }

    /**
     * Adds the new page to the items already shown rather than replacing them, so the list grows
     * with each load.
     */
    fun show(orderPaginatedObject: PaginatedObject<Order>) {
        binding.progressBarPagination.setVisible(false)
        orderPaginatedObject.items?.forEach { order -> order?.let { addOrderItem(it) } }
    }

    fun show(response: NTPOrderResponse) {
        binding.progressBarPagination.setVisible(false)
        response.items?.forEach { order -> addTicketItem(order) }
    }
}
