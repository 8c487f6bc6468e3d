package com.rendarex.sdk.fragment.basket

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.openViaDeepLink
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.basket.BasketError
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.util.itemCount
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.base.RequireLoginFragment
import com.rendarex.sdk.fragment.basket.errors.BasketErrorHandler
import com.rendarex.sdk.fragment.basket.errors.handle
import com.rendarex.sdk.fragment.basket.items.BasketItemPriceView
import com.rendarex.sdk.fragment.basket.items.BasketItemView
import com.rendarex.sdk.fragment.basket.items.BasketTotalAmountView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlin.TypeCastException
import timber.log.Timber
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.sdk.databinding.FragmentBasketBinding

class BasketFragment : RequireLoginFragment(),
    BasketErrorHandler {
    /*
        Backing Fields
     */

    private var _binding: FragmentBasketBinding? = null
    /**
     * Set once per fragment instance and never reset, so the basket view is logged once even if
     * the view is recreated.
     */
    private var wasFirebaseBasketViewLogged: Boolean = false

    // Listener
    var listener: Listener? = null

    /*
        Dependencies
     */
    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lives as long as the fragment, not the view, so its rows survive view recreation. Each
     * basket item takes two rows, a BasketItemView and its BasketItemPriceView, with the total row
     * expected last.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Created lazily, so viewModelFactory is first read in onViewCreated, after injection in
     * onCreate.
     */
    private val viewModel: BasketViewModel by viewModels { viewModelFactory }
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private fun initViews() = with(binding) {
        basketRecyclerView.adapter = groupAdapter
        basketRecyclerView.setVisible(false)
        checkoutLayout.setVisible(false)
    }

    private fun setUpCheckoutButton() = binding.basketCheckoutButton.setOnClickListener {
        requireLoginFlow()
    }

    /**
     * Listen to the changes of the [BasketViewModel] and updates the View accordingly
     */
    private fun listenToViewModel() {
        // Bound to viewLifecycleOwner so the observer is removed in onDestroyView before _binding
        // is cleared. LiveData redelivers the latest state to a new observer, so a recreated view
        // replays the last state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BasketViewModel.BasketState.LoadingState -> onLoad(isLoading = true)
                is BasketViewModel.BasketState.LoadingCheckoutState -> {
                    displayLoadingCheckout(true); logFirebaseCheckoutStart(state.basket)
                }
                is BasketViewModel.BasketState.ContentViewState -> showContentView(state.basket)
                is BasketViewModel.BasketState.EmptyViewState -> showEmptyView()
                is BasketViewModel.BasketState.UpdateItemQuantityState -> {
                    onCancelItemRemoving(state.basketItem)
                    logFirebaseBasketItemQuantityChanged(state.wasAdded, state.basketItem, state.quantity)
                }
                // Remove Item states
                is BasketViewModel.BasketState.AlertRemoveItemFromBasketState -> showAlertRemoveItemFromBasket(state.basketItem) {
                    // Only the positive button removes the item; cancelling goes through
                    // onCancelItemRemoving to restore the price row.
                    viewModel.removeItemFromBasket(state.basketItem, activity)
                }
                is BasketViewModel.BasketState.RemoveItemSuccessState -> {
                    // Drops every row; the next content state rebuilds them from scratch through
                    // insertNewItem.
                    onRemoveSuccess(); toggleAllRemainingButtons(shouldDisable = false)
                }
                is BasketViewModel.BasketState.CheckoutSuccessState -> onCheckoutSuccess(state.order)
                is BasketViewModel.BasketState.BasketErrorState -> {
                    // Remove the basket loader if present
                    onLoad(isLoading = false)
                    // Remove the loading layout if present
                    displayLoadingCheckout(isLoading = false)
                    // Handle the error
                    handleBasketError(state.error)
                }
                is BasketViewModel.BasketState.Idle -> {}
            }
        }
    }

    /**
     * Handle the error from the [Basket]
     */
    private fun handleBasketError(error: BasketError?) {
        // A null error is ignored.
        error?.handle(this, context)
    }

    override fun showPriceChangedDialog(message: String?, context: Context?) {
        // Refreshes the basket so the new prices are loaded while the dialog is shown.
        viewModel.getBasket()

        DialogUtil.showSimpleDialog(
            context,
            context?.getString(R.string.price_changed_title),
            message,
            context?.getString(R.string.ok),
        )
    }

    override fun showTimeSlotAtCapacityDialog(message: String?, context: Context?) {
        context?.let {
            // Shown only when a context exists. Tapping OK opens the shop path under the main app
            // host inside the app.
            DialogUtil.showSimpleDialog(
                it,
                "",
                it.getString(R.string.basket_time_slot_capacity_message),
                null,
                it.getString(R.string.ok),
                { _, _ ->
                    val shopUrl = it.getString(R.string.app_url_host_main) + "/shop"
                    activity?.openViaDeepLink(url = shopUrl)
                },
            )
        }
    }

    override fun showEmptyBasketError() {
        showEmptyView()
    }

    /**
     * Shows or hides the basket loader
     */
    private fun onLoad(isLoading: Boolean) = with(binding) {
        basketLoader.setVisible(isLoading)
    }

    /**
     * Swaps the checkout button for a loader and shows the loading layout while the checkout is running
     */
    private fun displayLoadingCheckout(isLoading: Boolean) = with(binding) {
        basketCheckoutButton.setVisible(!isLoading)
        checkoutLoader.setVisible(isLoading)
        loadingLayout.setVisible(isLoading)
    }

    /**
     * Toggle the enable state of all buttons in the recyclerview when an operation is running.
     * @param shouldDisable true means that the buttons to be disabled, false to be enabled
     */
    private fun toggleAllRemainingButtons(shouldDisable: Boolean) = with(binding) {
        // Change animations stay off while an operation runs. The cast expects a
        // SimpleItemAnimator, which the default RecyclerView animator is.
        basketCheckoutButton.enableButton(!shouldDisable)
        (basketRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = !shouldDisable

        for (i in 0 until groupAdapter.itemCount) {
            (groupAdapter.getItem(i) as? BasketItemPriceView)?.isQuantityDisabled = shouldDisable
            // Every row is rebound so views already on screen pick up the new disabled state.
            groupAdapter.notifyItemChanged(i)
        }
    }

    /**
     * Returns the adapter position of the [BasketItemView] holding the given basket item id, or [NOT_FOUND]
     */
    private fun findBasketItemIndex(id: String?): Int {
        for (i in 0 until groupAdapter.itemCount) {
            val item = groupAdapter.getItem(i)
            // Matches by id; a null id matches an item whose id is also null.
            if (item is BasketItemView && item.basketItem.id == id) return i
        }
        return NOT_FOUND
    }

    /**
     * Returns the adapter position of the [BasketItemPriceView] holding the given basket item id, or [NOT_FOUND]
     */
    private fun findBasketItemPriceIndex(id: String?): Int {
        for (i in 0 until groupAdapter.itemCount) {
            val item = groupAdapter.getItem(i)
            if (item is BasketItemPriceView && item.basketItem.id == id) return i
        }
        return NOT_FOUND
    }

    /**
     * Handle click on increase quantity button.
     */
    private fun onIncreaseQuantityClicked(basketItem: BasketItem) {
        // Disables every quantity control and the checkout button before the request, so no second
        // change starts while this one runs.
        toggleAllRemainingButtons(shouldDisable = true)
        viewModel.increaseBasketItemQuantity(basketItem, activity)
    }

    /**
     * Handle click on decrease quantity button.
     */
    private fun onDecreaseQuantityClicked(basketItem: BasketItem) {
        toggleAllRemainingButtons(shouldDisable = true)
        viewModel.decreaseBasketItemQuantity(basketItem, activity)
    }

    /**
     * Adjust proper remove states on [BasketItemPriceView]
     */
    private fun onCancelItemRemoving(basketItem: BasketItem) {
        // Expects the item's price row to already be in the adapter.
        val index = findBasketItemPriceIndex(basketItem.id)
        (groupAdapter.getItem(index) as BasketItemPriceView).apply {
            isRemoving = false
            isAdding = false
        }

        // Re-enables the controls after a quantity change or a cancelled removal.
        toggleAllRemainingButtons(false)
    }

    /**
     * Shows an alert dialog to the user asking to confirm to delete the item from the basket.
     */
    private fun showAlertRemoveItemFromBasket(basketItem: BasketItem, onConfirm: () -> Unit) {
        activity?.let { activity ->
            DialogUtil.showSimpleDialog(
                activity,
                getString(R.string.delete_item_dialog_title),
                getString(R.string.delete_item_dialog_message),
                getString(R.string.cancel),
                { dialogInterface, _ ->
                    onCancelItemRemoving(basketItem)
                    dialogInterface.dismiss()
                },
                getString(R.string.confirm),
                { _, _ ->
                    onConfirm.invoke()
                },
                false,
            )
        }
    }

    /**
     * Remove all the items from the [RecyclerView]
     */
    private fun onRemoveSuccess() {
        groupAdapter.clear()
    }

    private fun logFirebaseCheckoutStart(basket: Basket) {
        firebaseManager.logCheckoutStart(basket)
    }

    private fun onCheckoutSuccess(order: Order) {
        listener?.checkoutSuccess(order)

        // Clears the success state so a later re-observation does not deliver the same order to
        // checkoutSuccess again.
        viewModel.resetState()
    }

    /**
     * Displays the content [RecyclerView] and the hides the other views
     */
    @SuppressLint("CheckResult")
    private fun showContentView(basket: Basket) {
        // Remove the basket loader if present
        onLoad(isLoading = false)

        // Set the visibility of the [RecyclerView]
        binding.apply {
            emptyMessage.setVisible(false)
            basketRecyclerView.setVisible(true)
            checkoutLayout.setVisible(true)
        }

        if (!wasFirebaseBasketViewLogged) {
            // The calling fragment is null when no listener is attached.
            firebaseManager.logBasketView(listener?.getCallingFragment(), basket)
            wasFirebaseBasketViewLogged = true
        }

        // Iterate through all the basketItems and update or add them in the adapter
        basket.items?.forEach { basketItem ->
            val index = findBasketItemIndex(basketItem.id)
            val basketIndex = findBasketItemPriceIndex(basketItem.id)

            // An item is updated only when both of its rows are found; otherwise a new pair is
            // appended.
            if (index != NOT_FOUND && basketIndex != NOT_FOUND) {
                updateBasketItem(index, basketIndex, basketItem)
            } else {
                insertNewItem(basketItem)
            }
        }

        // Add the total amount
        updateBasketTotalAmount(basket)

        // At item removal, in case we pass the EmptyViewState from the view model, we can show it manually
        if (groupAdapter.itemCount <= 1) {
            // Reached when at most one row is left. Each item adds two rows, so one row can only
            // be the total, meaning no items remain.
            showEmptyView()
        }

        listener?.updateLayout(basket)
    }

    /**
     * Adds a new basketItem to the groupAdapter
     */
    private fun insertNewItem(basketItem: BasketItem) {
        // Items with a null or zero quantity are not added. Existing rows for such items are
        // updated in place rather than removed.
        if ((basketItem.quantity?.toInt() ?: 0) > 0) {
            addNewBasketItem(basketItem)
        }
    }

    private fun updateBasketTotalAmount(basket: Basket) {
        // Add the total amount
        if (basket.itemCount > 0) {
            // The total row is only added when item rows already exist, so a basket whose items
            // all have zero quantity gets no total row.
            if (groupAdapter.itemCount > 0) {
                // The total row, when present, is the last adapter position; otherwise a new one
                // is appended.
                val basketTotalAmountItem = groupAdapter.getItem(groupAdapter.itemCount - 1)

                // A null netAmount leaves any existing total row unchanged.
                basket.netAmount?.toInt()?.let {
                    if (basketTotalAmountItem is BasketTotalAmountView) {
                        basketTotalAmountItem.apply { basketTotalAmount = it }
                        groupAdapter.notifyItemChanged(groupAdapter.itemCount - 1)
                    } else {
                        val newBasketTotalAmountItem = BasketTotalAmountView(it)
                        groupAdapter.add(newBasketTotalAmountItem)
                    }
                }
            }
        } else {
            showEmptyView()
        }
    }

    /**
     * Adds a new basketItem to the groupAdapter
     */
    private fun addNewBasketItem(basketItem: BasketItem) {
        // Create new items
        val basketItemView = BasketItemView(basketItem, remoteConfig.getProductMaxQuantity()) {
            // The product and fulfilment point ids may be null and are passed on as they are.
            listener?.editProductDetails(it.product?.id, it.fulfilmentPoint?.id, it)
        }
        // Both views are capped by the same remote productMaxQuantity.
        val basketItemPriceView = BasketItemPriceView(basketItem, remoteConfig.getProductMaxQuantity())

        // Add them to the adapter, before the total row if present
        val lastIndex = groupAdapter.itemCount - 1
        val insertAt = if (lastIndex >= 0 && groupAdapter.getItem(lastIndex) is BasketTotalAmountView) lastIndex else groupAdapter.itemCount
        groupAdapter.add(insertAt, basketItemView)
        groupAdapter.add(insertAt + 1, basketItemPriceView)

        basketItemPriceView.apply {
            onIncreaseQuantityPressed = { basketItemPrice -> onIncreaseQuantityClicked(basketItemPrice) }
            onDecreaseQuantityPressed = { basketItemPrice -> onDecreaseQuantityClicked(basketItemPrice) }
        }
    }

    /**
     * Updates a [BasketItemView] and [BasketItemPriceView] in the [groupAdapter]
     * given the index of these two views respectively
     *
     * @param index index of the [BasketItemView] in the [groupAdapter]
     * @param basketIndex index of the [BasketItemPriceView] in the [groupAdapter]
     */
    private fun updateBasketItem(index: Int, basketIndex: Int, basketItem: BasketItem) {
        (groupAdapter.getItem(index) as? BasketItemView)?.run { this.basketItem = basketItem }
        (groupAdapter.getItem(basketIndex) as? BasketItemPriceView)?.run { this.basketItem = basketItem }

        // Updating the item based on it's index
        groupAdapter.notifyItemChanged(index)
        groupAdapter.notifyItemChanged(basketIndex)
    }

    /**
     * Displays an empty basket view and hides the other views
     */
    private fun showEmptyView() {
        // Remove the basket loader if present
        onLoad(isLoading = false)

        // Set the visibility of the [RecyclerView]
        binding.apply {
            emptyMessage.setVisible(true)
            basketRecyclerView.setVisible(false)
            checkoutLayout.setVisible(false)
        }
    }

    private fun logFirebaseBasketItemQuantityChanged(wasAdded: Boolean, basketItem: BasketItem, quantity: Int) {
        val change = if (wasAdded) ADD else REMOVE

        firebaseManager.logBasketItemQuantityChange(change, basketItem, quantity)
    }

    /**
     * Rebinds every row so views reflect changes made while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()

        // Refresh the RecyclerView items
        if (groupAdapter.itemCount > 0) {
            for (i in 0 until groupAdapter.itemCount) {
                (groupAdapter.getItem(i) as? BasketItemView).apply {
                    groupAdapter.notifyItemChanged(i)
                }
            }

            for (i in 0 until groupAdapter.itemCount) {
                (groupAdapter.getItem(i) as? BasketItemPriceView).apply {
                    groupAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /*
        Lifecycle
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            listener = activity as Listener
        } catch (e: ClassCastException) {
            Timber.e("$activity must implement ${Listener::class}")
        }
    }

    /**
     * Checkout starts only after the login flow started from the checkout button succeeds.
     */
    override fun onUserLoggedIn() {
        viewModel.onCheckOutClicked(activity)
    }

    /**
     * Restores the checkout button if the user does not log in.
     */
    override fun onUserNotLoggedIn() {
        displayLoadingCheckout(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel or firebaseManager is first used.
        RendaRex.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBasketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener?.setToolbarTitle(getString(R.string.basket_v3_title))

        initViews()
        setUpCheckoutButton()

        listenToViewModel()
        viewModel.listenToBasketChanges()
    }

    /**
     * The adapter outlives the view, so it is detached here to let the RecyclerView be released.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Detach the adapter from the recyclerview
        binding.basketRecyclerView.adapter = null

        _binding = null
    }

    interface Listener {
        fun getCallingFragment(): String?

        fun updateLayout(basket: Basket)

        fun checkoutSuccess(order: Order)

        fun editProductDetails(productId: String?, fulfilmentPointId: String?, basketItem: BasketItem?)

        fun setToolbarTitle(title: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BasketFragment = BasketFragment()

        /**
         * -1 is never a valid adapter position.
         */
        private const val NOT_FOUND = -1
        /**
         * Labels passed to logBasketItemQuantityChange to tell an increase from a decrease.
         */
        private const val ADD = "add"
        private const val REMOVE = "remove"
    }
}
