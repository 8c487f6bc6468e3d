/*
 * Shows one fulfilment point's header and its product list, and leaves loading and click handling
 * to an injected presenter. The point arrives as a Parcelable argument set by newInstance.
 * onViewCreated reads it, fills the header, binds the presenter, and then either has the presenter
 * load products or reattaches sections the adapter already holds. Product sections arrive through
 * addToAdapter, and back and view-location clicks are exposed as Rx observables. The binding
 * exists only between onCreateView and onDestroyView, while the adapter and the presenter binding
 * last until onDestroy.
 */
package com.rendarex.sdk.fragment.fulfilmentPoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding2.view.RxView
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.manager.BasketIconManager
import com.rendarex.common.util.openBottomMapDialog
import com.rendarex.common.util.setImageTo
import com.rendarex.common.util.setVisible
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getDescription
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getTitle
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentFulfilmentPointBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.product.ProductDetailFragment
import com.rendarex.sdk.util.startBasketActivity
import com.rendarex.sdk.util.startFragmentWithVerticalSlideAnimation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.Observable
import javax.inject.Inject

class FulfilmentPointFragment : CliveFragment(), FulfilmentPointView {

    @Inject
    lateinit var fulfilmentPointPresenter: FulfilmentPointPresenter

    @Inject
    lateinit var basketIconManager: BasketIconManager

    @Inject
    lateinit var firebaseManager: FirebaseManager

    private var _binding: FragmentFulfilmentPointBinding? = null
    /**
     * Throws if read outside the view's lifetime, e.g. from a late callback after onDestroyView
     * has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Kept as a field rather than per view, so loaded sections survive view recreation and can be
     * reattached without asking the presenter again.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    var fulfilmentPoint: FulfilmentPoint? = null

    companion object {
        private const val ARG_FULFILMENT_POINT = "fulfilmentPoint"

        /**
         * The point is stored under ARG_FULFILMENT_POINT and read back in onViewCreated.
         */
        fun newInstance(fulfilmentPoint: FulfilmentPoint?): FulfilmentPointFragment {
            val fragment = FulfilmentPointFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_FULFILMENT_POINT, fulfilmentPoint)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        RendaRex.getComponent().inject(this)

        _binding = FragmentFulfilmentPointBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown happens here rather than in onDestroyView, matching the adapter, which also
        // outlives a single view.
        basketIconManager.onDestroy()
        fulfilmentPointPresenter.unBindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        basketIconManager.onCreateOptionsMenuBasket(menu, inflater)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The lambda opens the basket screen when the basket menu item is used, and only while an
        // activity is attached.
        basketIconManager.onPrepareOptionsMenuBasket(menu, isAdded, autoDisposable) {
            activity?.let { it.startBasketActivity("sfaFragmentName") }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RendaRex.getComponent().inject(this)
        fulfilmentPoint = arguments?.get(ARG_FULFILMENT_POINT) as FulfilmentPoint
        initHeader()
        setUpToolbar()
        setHasOptionsMenu(true)
        fulfilmentPointPresenter.bindView(this)
        fulfilmentPoint?.let {
            // An empty adapter means nothing has loaded yet; otherwise the sections came from an
            // earlier view of this fragment and only need reattaching to the new RecyclerView.
            if (groupAdapter.itemCount == 0) {
                fulfilmentPointPresenter.onViewCreated(it, activity)
            } else {
                setProductsList()
            }
            // Runs on every view creation, including reattachment, so the listing view is logged
            // each time the screen is shown.
            firebaseManager.logProductListingView(it.getTitle(), it.id)
        }
        setLocationVisibility(fulfilmentPoint?.mapImageUrl)

        fulfilmentPointPresenter.subscribeToViewLocation(fulfilmentPoint)
        fulfilmentPointPresenter.subscribeToBackButton()

        setUpAppBar()
    }

    private fun setUpToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    private fun setUpAppBar() {
        // -1 marks the range as not yet read; it is cached from the first offset callback.
        var scrollRange = -1
        // The toolbar title is shown only while the app bar is fully collapsed
        binding.appbarLayout.addOnOffsetChangedListener { barLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = barLayout.totalScrollRange
            }
            // The offset runs from 0 when expanded to -scrollRange when fully collapsed. With a
            // range of 300, an offset of 0 gives 300 and hides the title, and an offset of -300
            // gives 0 and shows it.
            val isCollapsed = scrollRange + verticalOffset == 0

            binding.fulfilmentFragmentTitle.setVisible(isCollapsed)
        }
    }

    private fun initHeader() {
        binding.fulfilmentFragmentTitle.text = fulfilmentPoint?.getTitle()
        binding.fulfilmentPointName.text = fulfilmentPoint?.getTitle()
        binding.fulfilmentPointDescription.text = fulfilmentPoint?.getDescription()
        fulfilmentPoint?.setImageTo(binding.fulfilmentPointImage)
    }

    private fun setProductsList() {
        binding.productRecyclerView.adapter = groupAdapter
        // The loader is hidden only once the adapter is attached, so it stays visible during the
        // first load.
        toggleLoaderVisibility(false)
    }

    private fun setLocationVisibility(mapImageUrl: String?) {
        // A null or empty URL hides the button, since there is no map to show.
        binding.viewLocationButton.setVisible(!mapImageUrl.isNullOrEmpty())
    }

    override fun addToAdapter(sections: List<Section>) {
        groupAdapter.addAll(sections)
        // Sections can arrive after onDestroyView. They still go into the adapter, and the else
        // branch in onViewCreated attaches them when the view returns.
        if (_binding != null) {
            setProductsList()
        }
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Emits one item per tap. It reads binding, so it must be subscribed while the view exists.
     */
    override fun onBackClicked(): Observable<Any> = RxView.clicks(binding.fulfilmentBackButton)

    override fun onViewLocationClicked(): Observable<Any> = RxView.clicks(binding.viewLocationButton)

    override fun onError() {
        // An error closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun openProductDetails(product: Product, fulfilmentPoint: FulfilmentPoint) {
        // The product's detail screen is opened for this fulfilment point, keyed by both ids.
        val fragment = ProductDetailFragment.newInstance(product.id, fulfilmentPoint.id)
        activity?.startFragmentWithVerticalSlideAnimation(fragment, R.id.container, true)
    }

    override fun showBottomMapDialog(mapUrl: String?, title: String?) {
        openBottomMapDialog(mapUrl, title, binding.pickupLocationContainer)
    }

    override fun toggleLoaderVisibility(isVisible: Boolean) {
        binding.progressBar.setVisible(isVisible)
    }
}
