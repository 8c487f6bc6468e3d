/*
 * Shows a paged list of ticket products. The view is inflated and given a Groupie adapter and a
 * linear layout manager. Then onActivityCreated clears the rows, starts observing the view model's
 * screen state, requests the first page and attaches a scroll listener that requests later pages.
 * Each fetched page appends rows and stores the backend's next page number, which the scroll
 * listener checks before asking for more. The adapter and nextPage are fragment fields that
 * outlive the view, so they are reset before each first-page request.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setVisible
import com.rendarex.common.widget.ItemSize
import com.rendarex.data.error.getBackendError
import com.rendarex.sdk.databinding.FragmentNtpListBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.nativeTicketPurchasing.list.NTPListViewModel.ScreenState
import com.garnora.canvas.presentation.mainScreens.util.EndlessRecyclerViewScrollListener
import com.garnora.canvas.presentation.views.TicketProductWidgetItem
import com.garnora.type.StyleType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class NTPListFragment : CliveFragment() {
    private var _binding: FragmentNtpListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException through the !! operator.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily from the injected factory, so it must not be read before onViewCreated has run
     * the injection.
     */
    private val ntpListViewModel: NTPListViewModel by viewModels { viewModelFactory }
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Null until a page arrives, or after a page that reports no next page; while null, scrolling
     * requests nothing.
     */
    private var nextPage: Int? = null

    private fun listenViewModel() {
        // Read before observing, because LiveData hands its current value to a new observer
        // straight away.
        val replayedState = ntpListViewModel.screenState.value
        ntpListViewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            // The value held from before this view was created is skipped, since the rows are
            // rebuilt from the first page.
            if (screenState === replayedState) return@observe
            when (screenState) {
                is ScreenState.FetchedTicketProduct -> {
                    binding.progressBar.setVisible(false)
                    binding.progressBarPagination.setVisible(false)
                    // For example, if page 1 reports nextPage 2, the scroll listener may later
                    // request page 2.
                    nextPage = screenState.ntpProduct.nextPage
                    // When items is null, the empty message and the list keep their previous
                    // visibility and no rows are added.
                    screenState.ntpProduct.items?.let { events ->
                        binding.emptyListMessage.setVisible(events.isEmpty())
                        binding.ticketPurchasingRecyclerView.setVisible(events.isNotEmpty())
                        events.forEach {
                            val widgetProduct = TicketProductWidgetItem(it, ItemSize.LARGE, StyleType.LIST)
                            // Rows are appended, so each fetched page adds to
                            // the end of the list.
                            groupAdapter.add(widgetProduct)
                        }
                    }
                }
                is ScreenState.TicketProductError -> {
                    binding.progressBar.setVisible(false)
                    binding.progressBarPagination.setVisible(false)
                    // The empty message appears only if no earlier page loaded rows, so a failed
                    // later page leaves the existing rows visible.
                    binding.emptyListMessage.setVisible(groupAdapter.itemCount == 0)
                    val err = screenState.throwable.getBackendError()
                    DialogUtil.showSimpleErrorDialog(context, err.title, err.message)
                }
            }
        }
    }

    private fun setUpPagination() {
        binding.ticketPurchasingRecyclerView.addOnScrollListener(
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // Only request the page the backend reported as next
                    nextPage?.let {
                        // The page passed by the listener must equal nextPage, and values of 1 or
                        // less are ignored because onActivityCreated already requests the first
                        // page.
                        if (it > 1 && it == page) {
                            binding.progressBarPagination.setVisible(true)
                            ntpListViewModel.fetchTicketProduct(it)
                        }
                    }
                }
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears rows kept from an earlier view, so the first page is not appended after stale
        // items.
        groupAdapter.clear()
        nextPage = null
        listenViewModel()
        // With no argument, a null page is passed on to the interactor.
        ntpListViewModel.fetchTicketProduct()
        // Must run after onViewCreated, because the listener is built from the layoutManager field
        // set there.
        setUpPagination()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNtpListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets viewModelFactory, which the lazy view model needs before its first read in
        // onActivityCreated.
        RendaRex.getComponent().inject(this)
        binding.ticketPurchasingRecyclerView.adapter = groupAdapter
        // Stored in a field so that setUpPagination can hand the same instance to the scroll
        // listener.
        layoutManager = LinearLayoutManager(context)
        binding.ticketPurchasingRecyclerView.layoutManager = layoutManager
    }

    companion object {
        fun newInstance(): NTPListFragment {
            return NTPListFragment()
        }
    }
}
