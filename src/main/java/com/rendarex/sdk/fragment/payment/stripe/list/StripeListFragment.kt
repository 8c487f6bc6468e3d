/*
 * Shows the user's saved Stripe payment sources for an order and lets them pay with the selected
 * card, delete cards, set a default or open the add-card screen. The order id, amount, pay mode
 * and order type arrive as fragment arguments built by newInstance and are read in onViewCreated
 * before the toolbar and buttons are set up. The view model loads the saved sources, and each
 * screen state it emits is routed by handleScreenState into the adapter, the add screen or the
 * payment error handler. Deleting and paying show a progress dialog first, and deletion dismisses
 * it once the adapter is updated.
 */
package com.rendarex.sdk.fragment.payment.stripe.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.util.putEnum
import com.rendarex.data.util.PriceUtil
import com.rendarex.sdk.activity.payment.StripeCreditActivity
import com.rendarex.sdk.adapter.PaymentSourceAdapter
import com.rendarex.sdk.databinding.FragmentStripeListBinding
import com.rendarex.sdk.external.RendaRex
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Implements the adapter callback so that row actions for deleting a card or marking it default
 * reach this fragment.
 */
class StripeListFragment : CliveFragment(),
    PaymentSourceAdapter.PaymentSourceAdapterCallback {
    private var orderId: String = ""
    /**
     * Formatted by PriceUtil for the pay button label and passed to chargeCard as a BigDecimal.
     */
    private var orderAmount = 0
    /**
     * When true the bottom button charges the selected card; when false it only finishes the host
     * activity.
     */
    private var shouldPayOnAddCard: Boolean = true
    private var orderType: OrderType = OrderType.FB
    /**
     * Null unless hosted by StripeCreditActivity, in which case setUpToolbar and payNowStripe
     * throw NullPointerException.
     */
    private var stripeCreditActivity: StripeCreditActivity? = null
    /**
     * The lazy delegate reads viewModelFactory on first access, so viewModel must not be touched
     * before the inject call in onViewCreated.
     */
    private val viewModel: StripeListViewModel by viewModels { viewModelFactory }

    private lateinit var adapter: PaymentSourceAdapter

    @Inject
    lateinit var basePaymentActions: BasePaymentActions

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var firebaseManager: FirebaseManager

    private var _binding: FragmentStripeListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(
            orderId: String,
            amount: Int,
            shouldPayOnAddCard: Boolean,
            orderType: OrderType?
        ): StripeListFragment {
            val fragment = StripeListFragment()
            val bundle = Bundle()
            bundle.putString("stripePurchaseId", orderId)
            bundle.putInt("stripePurchaseAmount", amount)
            bundle.putBoolean("shouldPayOnAddCard", shouldPayOnAddCard)
            // initializeArguments reads this key back with getInt and treats a negative value as
            // no order type.
            bundle.putEnum("orderType", orderType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStripeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because every later step uses injected members or the
        // factory-backed viewModel; loading the saved cards runs last, once observers and the
        // adapter are wired.
        RendaRex.getComponent().inject(this)
        initializeArguments()
        setUpToolbar()
        listenToViewModel()
        setUpStripeUseButton()
        setupCardsAdapter()
        setupAddPaymentMethodButton()
        viewModel.getSavedCreditDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    private fun initializeArguments() {
        stripeCreditActivity = if (activity is StripeCreditActivity) activity as StripeCreditActivity else null
        arguments?.let {
            shouldPayOnAddCard = it.getBoolean("shouldPayOnAddCard")
            orderAmount = it.getInt("stripePurchaseAmount")
            orderId = it.getString("stripePurchaseId") ?: ""
            // The order type is stored as its ordinal; a negative value means none was given
            val orderTypeOrdinal = it.getInt("orderType")
            // For example, a stored ordinal of 0 selects OrderType.values()[0], while -1 falls
            // back to OrderType.FB.
            orderType = if (orderTypeOrdinal >= 0) OrderType.values()[orderTypeOrdinal] else OrderType.FB
        }
    }

    private fun setUpToolbar() {
        basePaymentActions.setupStripeToolbar(
            shouldPayOnAddCard = shouldPayOnAddCard,
            toolbarStripe = binding.toolbarStripe,
            activity = stripeCreditActivity
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.fragment.app.FragmentActivity")
        )
    }

    private fun listenToViewModel() {
        // States are delivered only while the view lifecycle is active, and observation stops with
        // the view.
        viewModel.screenState.observe(viewLifecycleOwner, ::handleScreenState)
    }

    private fun setUpStripeUseButton() {
        if (shouldPayOnAddCard) {
            with(binding.stripeCreditPayButton) {
                // The stripe_pay_now string is used as a format pattern that receives the
                // formatted order amount.
                val stripeCreditPurchaseString = String.format(
                    getString(com.rendarex.sdk.R.string.stripe_pay_now),
                    PriceUtil.formatProductPrice(context, orderAmount)
                )
                text = stripeCreditPurchaseString
                setOnClickListener { payNowStripe() }
            }
        } else {
            with(binding.stripeCreditPayButton) {
                text = getString(com.rendarex.sdk.R.string.stripe_use_card)
                setOnClickListener { useStripeCard() }
            }
        }
    }

    private fun setupCardsAdapter() {
        // Enabling delete is what allows rows to trigger onDeleteCardCallback.
        adapter = PaymentSourceAdapter(
            paymentSourceAdapterCallback = this,
            isDeleteEnabled = true
        )
        binding.stripeCreditList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.stripeCreditList.adapter = adapter
    }

    private fun setupAddPaymentMethodButton() {
        binding.addPaymentMethod.setOnClickListener {
            firebaseManager.logCheckoutAddCard()
            // true tells the add screen that cards already exist, unlike the view model path,
            // which passes false.
            presentAddScreen(true)
        }
    }

    override fun onDeleteCardCallback(position: Int) {
        basePaymentActions.showProgressDialog(context)
        // position indexes the adapter's current list; the view model later echoes it back in
        // PresentCardDeleted, which removes that row.
        viewModel.deleteCard(adapter.getList()[position].token, position)
    }

    override fun onSetCardAsDefaultCallback(paymentSource: DefaultPaymentSource) {
        viewModel.saveDefaultCreditCard(paymentSource)
    }

    private fun payNowStripe() {
        // Takes the card at the adapter's current selection and stores it as the default before
        // the charge starts.
        val defaultPaymentSource = adapter.getList()[adapter.selectedPosition]
        viewModel.saveDefaultCreditCard(defaultPaymentSource)
        basePaymentActions.showProgressDialog(context)
        viewModel.chargeCard(
            token = null,
            orderId = orderId,
            amount = BigDecimal.valueOf(orderAmount.toLong()),
            orderType = orderType,
            activity = stripeCreditActivity
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.fragment.app.FragmentActivity"),
            fragment = this,
            basePaymentActions = basePaymentActions,
            ticketingBasket = null
        )
    }

    private fun useStripeCard() {
        // No charge happens here; closing the host activity is the whole action.
        if (stripeCreditActivity != null) {
            stripeCreditActivity?.finish()
        }
    }

    private fun handleScreenState(screenState: StripeListViewModel.StripeScreenState) {
        when (screenState) {
            is StripeListViewModel.StripeScreenState.ShowError -> {
                basePaymentActions.onPaymentError(
                    throwable = screenState.error,
                    context = context
                )
            }
            is StripeListViewModel.StripeScreenState.AddItems -> addItems(
                screenState.sources,
                screenState.defaultItemPosition
            )
            is StripeListViewModel.StripeScreenState.PresentAddScreen -> presentAddScreen(
                hasSavedSources = false
            )
            is StripeListViewModel.StripeScreenState.PresentCardDeleted -> presentCardDeleted(screenState.position)
        }
    }

    private fun presentAddScreen(hasSavedSources: Boolean) {
        stripeCreditActivity?.presentStripeCreditAddFragment(hasSavedSources, orderType)
    }

    private fun presentCardDeleted(position: Int) {
        // Captured before removal because removeSource shifts the indices of later rows.
        val selectedItemBeforeDeletion = adapter.selectedItem
        adapter.removeSource(position)
        if (adapter.getList().isEmpty()) {
            presentAddScreen(false)
        } else {
            // If the selected card is the one being deleted, set the first in the list
            if (position == adapter.selectedPosition) {
                adapter.selectedPosition = 0
            } else { // We make sure to keep the current selection
                // Example: with card 2 selected and card 0 deleted, the old selected item is now
                // found at index 1.
                adapter.selectedPosition = adapter.getList().indexOf(selectedItemBeforeDeletion)
            }
        }
        // Closes the progress dialog opened in onDeleteCardCallback.
        basePaymentActions.dismissLoading()
    }

    private fun addItems(paymentSources: List<DefaultPaymentSource>, selectedPosition: Int) {
        // Visibility is switched inside the loop, so an empty list leaves the progress indicator
        // showing and the list and pay button hidden.
        paymentSources.forEach { paymentSource ->
            adapter.addItem(paymentSource)
            binding.stripeCreditMainLayout.setVisible(true)
            binding.stripeCreditPayButton.setVisible(true)
            binding.stripeCreditProgress.setVisible(false)
        }
        setDefaultPosition(selectedPosition)
    }

    private fun setDefaultPosition(position: Int) {
        // -1 means no default was given, so the adapter keeps its existing selection.
        if (position != -1) {
            adapter.selectedPosition = position
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All results are handed to basePaymentActions along with the view model and the order
        // type's actualName; super is not called.
        basePaymentActions.onActivityResult(
            requestCode,
            data,
            viewModel,
            orderType.actualName,
            stripeCreditActivity,
            basePaymentActions
        )
    }
}
