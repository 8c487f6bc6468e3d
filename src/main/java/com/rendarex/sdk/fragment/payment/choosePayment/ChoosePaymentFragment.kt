/*
 * Shows a bottom sheet listing payment methods for one order and, depending on its launch
 * arguments, either pays at once or only records the chosen source. newInstance packs the order
 * data into a Bundle, and onCreate injects dependencies and unpacks that Bundle into fields, which
 * onViewCreated then uses to build the list rows. Each row calls back through onClick, which logs
 * the choice and routes it through selectPayment to the view model. The view model's screen state,
 * observed for the view's lifetime, can close the sheet, and activity results go to
 * basePaymentActions together with the same view model and order type.
 */
package com.rendarex.sdk.fragment.payment.choosePayment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.util.setVisible
import com.rendarex.data.api.type.PaymentType
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.model.bridge.BasketItemLight
import com.rendarex.data.network.core.data.model.order.model.OrderItem
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.firebasePaymentType
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentChoosePaymentBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentViewModel.PaymentScreenState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class ChoosePaymentFragment : BottomSheetDialogFragment(), PaymentMethodItemView.Listener {

    /**
     * Created with the fragment and kept across views; rows are only added in onViewCreated, after
     * the adapter is attached to the list.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var basketManager: BasketManageable

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var basePaymentActions: BasePaymentActions

    /**
     * The factory is injected in onCreate, so this lazy delegate must not be read before onCreate
     * has run.
     */
    private val choosePaymentViewModel: ChoosePaymentViewModel by viewModels { viewModelFactory }
    private var _binding: FragmentChoosePaymentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * These defaults only hold when the fragment has no arguments; otherwise onCreate overwrites
     * every one of them.
     */
    private var orderType: OrderType = OrderType.FB
    private var orderId: String? = null
    /**
     * Bundle.getInt returns 0 when NET_AMOUNT is absent, so a null netAmount given to newInstance
     * reaches the rows as 0.
     */
    private var amount: Int = 0
    private var defaultPaymentSource: DefaultPaymentSource? = null
    private var payOnClick: Boolean = true
    private var shouldPayOnAddCard: Boolean = true
    private var orderItems: List<OrderItem>? = null

    companion object {
        private const val PURCHASE_BASKET_LIST = "purchase_basket_list"
        private const val ORDER_ID = "orderId"
        private const val NET_AMOUNT = "net_amount"
        private const val PURCHASE_ITEM_LIST = "purchase_item_list"
        private const val PAY_ON_CLICK = "PAY_ON_CLICK"
        private const val SHOULD_PAY_ON_ADD_CARD = "SHOULD_PAY_ON_ADD_CARD"
        private const val DEFAULT_SOURCE = "default_source"
        private const val ORDER_TYPE = "orderType"
        private const val EMPTY_AMOUNT = 0
        /**
         * A row that reports -1 as its amount is ignored by selectPayment.
         */
        private const val NON_EXISTING_AMOUNT = -1

        fun newInstance(
            defaultPaymentSource: DefaultPaymentSource?,
            basketItemLight: ArrayList<BasketItemLight>?,
            orderId: String?,
            netAmount: Int?,
            items: List<OrderItem>?,
            payOnClick: Boolean = true,
            shouldPayOnAddCard: Boolean = true,
            orderType: String,
        ) = ChoosePaymentFragment().apply {
            val bundle = Bundle()
            // A null source is still stored, so onCreate reads it back as null and no default-card
            // row is added.
            bundle.putParcelable(DEFAULT_SOURCE, defaultPaymentSource)
            basketItemLight?.let { bundle.putParcelableArrayList(PURCHASE_BASKET_LIST, it) }
            orderId?.let { bundle.putString(ORDER_ID, it) }
            netAmount?.let { bundle.putInt(NET_AMOUNT, it) }
            items?.let {
                bundle.putParcelableArrayList(
                    PURCHASE_ITEM_LIST,
                    ArrayList(it)
                )
            }
            bundle.putBoolean(PAY_ON_CLICK, payOnClick)
            bundle.putBoolean(SHOULD_PAY_ON_ADD_CARD, shouldPayOnAddCard)
            // Stored as text and turned back into an OrderType in findOrderType.
            bundle.putString(ORDER_TYPE, orderType)
            arguments = bundle
        }
    }

    /**
     * Every activity result, whatever its request code, is handed to basePaymentActions with this
     * sheet's view model, order type name and host activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        basePaymentActions.onActivityResult(
            requestCode,
            data,
            choosePaymentViewModel,
            orderType.actualName,
            activity,
            basePaymentActions,
        )
    }

    /**
     * The amount comes from the clicked row, not from the amount field.
     */
    override fun onClick(paymentType: PaymentType, amount: Int) {
        firebaseManager.logCheckoutChoosePaymentMethod(paymentType.firebasePaymentType)
        selectPayment(paymentType, amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any @Inject field or the view model is used.
        RendaRex.getComponent().newPaymentComponent().inject(this)
        arguments?.let { arguments ->
            defaultPaymentSource = arguments.getParcelable(DEFAULT_SOURCE)
            orderId = arguments.getString(ORDER_ID)
            orderType = findOrderType()
            amount = arguments.getInt(NET_AMOUNT)
            // A missing item list becomes an empty list, so orderItems is never null once
            // arguments exist.
            orderItems = arguments.getParcelableArrayList(PURCHASE_ITEM_LIST) ?: listOf()
            payOnClick = arguments.getBoolean(PAY_ON_CLICK)
            shouldPayOnAddCard = arguments.getBoolean(SHOULD_PAY_ON_ADD_CARD)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with RendaRexTheme styles the sheet the same way whatever the
        // host activity's theme is.
        _binding = FragmentChoosePaymentBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(activity, R.style.RendaRexTheme)
            ), container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the sheet from holding on to a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupPaymentAdapter comes first because rows are added to an adapter that is already
        // attached, and observing comes last, once the view is ready for a dismiss.
        setupPaymentAdapter()
        setupFragmentTitle()
        addPaymentMethods()
        setupView()
        listenToViewModel()
    }

    /**
     * Each helper adds at most one row, in this order: new card, saved default card, then SEPA.
     */
    private fun addPaymentMethods() {
        addVgsOrStripe()
        addVgsOrStripeDefault()
        addSepa()
    }

    private fun addSepa() {
        if (remoteConfig.isSepaEnabled()) {
            adapter.add(
                PaymentMethodItemView(
                    PaymentType.SEPA, null, this@ChoosePaymentFragment, amount, shouldPayOnAddCard
                )
            )
        }
    }

    private fun addVgsOrStripe() {
        // VGS needs both the remote flag and the R.bool.VGS resource; otherwise Stripe is used if
        // enabled, and with neither enabled no new-card row appears.
        if (remoteConfig.isVgsEnabled() && resources.getBoolean(R.bool.VGS)) {
            adapter.add(
                PaymentMethodItemView(
                    PaymentType.VGS,
                    null,
                    this@ChoosePaymentFragment, amount, shouldPayOnAddCard
                )
            )
        } else if(remoteConfig.isStripeEnabled()) {
            adapter.add(
                PaymentMethodItemView(
                    PaymentType.STRIPE,
                    null,
                    this@ChoosePaymentFragment, amount, shouldPayOnAddCard
                )
            )
        }
    }

    private fun addVgsOrStripeDefault() {
        // Same precedence as addVgsOrStripe, but only when a default source exists; for example,
        // with the VGS flag on, R.bool.VGS false and Stripe enabled, a saved source gives a
        // STRIPE_DEFAULT row.
        if (defaultPaymentSource != null && remoteConfig.isVgsEnabled() &&
            resources.getBoolean(R.bool.VGS)) {
            adapter.add(
                PaymentMethodItemView(
                    PaymentType.VGS_DEFAULT,
                    defaultPaymentSource,
                    this@ChoosePaymentFragment, amount, shouldPayOnAddCard
                )
            )
        } else if (defaultPaymentSource != null && remoteConfig.isStripeEnabled()) {
            adapter.add(
                PaymentMethodItemView(
                    PaymentType.STRIPE_DEFAULT,
                    defaultPaymentSource,
                    this@ChoosePaymentFragment, amount, shouldPayOnAddCard
                )
            )
        }
    }

    private fun findOrderType(): OrderType {
        // A missing or unmatched orderType string falls back to FB.
        return OrderType.values().find { it.actualName == arguments?.getString(ORDER_TYPE) }
            ?: OrderType.FB
    }

    private fun handleScreenState(screenState: PaymentScreenState) {
        when (screenState) {
            is PaymentScreenState.DismissChoosePaymentDialog -> {
                // Only this state closes the sheet; every other state is ignored here.
                dismiss()
            }
            else -> {
            }
        }
    }

    private fun listenToViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // handleScreenState never runs while the binding is null.
        choosePaymentViewModel.screenState.observe(viewLifecycleOwner) { state ->
            handleScreenState(state)
        }
    }

    private fun selectPayment(paymentType: PaymentType, amount: Int) {
        // With no orderId, or an amount of -1, a click does nothing.
        orderId?.let {
            if (amount != NON_EXISTING_AMOUNT) {
                if (payOnClick) {
                    // Pays right away and leaves the sheet open until the view model emits
                    // DismissChoosePaymentDialog; the host activity must be an AppCompatActivity
                    // or the cast throws.
                    choosePaymentViewModel.executePayment(
                        paymentType,
                        it,
                        amount,
                        this,
                        activity as AppCompatActivity,
                        shouldPayOnAddCard,
                        orderType,
                        basePaymentActions,
                        null,
                        this
                    )
                } else {
                    // Only records the choice in the view model, so the sheet closes straight
                    // after.
                    choosePaymentViewModel.selectPaymentSource(
                        paymentType,
                        orderType,
                        amount,
                        defaultPaymentSource,
                        it,
                        shouldPayOnAddCard,
                        this,
                        basePaymentActions
                    )
                    dismiss()
                }
            }
        }
    }

    private fun setupFragmentTitle() {
        // The title depends only on shouldPayOnAddCard.
        binding.title.text =
            if (shouldPayOnAddCard) {
                getString(R.string.title_choose)
            } else {
                getString(R.string.choose_payment)
            }
    }

    private fun setupPaymentAdapter() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.choosePaymentList.layoutManager = layoutManager
        binding.choosePaymentList.adapter = adapter
        // Removes any scroll listeners already attached to the list.
        binding.choosePaymentList.clearOnScrollListeners()
    }

    private fun setupView() {
        // The provider logo is shown only when remote config reports a payment provider.
        binding.paymentProviderLogo.setVisible(remoteConfig.hasPaymentProvider())
    }
}
