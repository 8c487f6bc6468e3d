/*
 * Shows a Stripe card entry screen that either pays an order with the entered card or only saves
 * the card, depending on whether an order id arrived in the fragment arguments. newInstance packs
 * the order id, amount, pay flag and order type into arguments; onViewCreated injects
 * dependencies, starts observing the view model, reads those arguments back and wires the done
 * button. Both button paths pass the card params to StripeAddViewModel.createStripeSource. The
 * screen states it emits then dismiss loading, show a snackbar, report errors or finish the
 * activity through handleScreenState.
 */
package com.rendarex.sdk.fragment.payment.stripe.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.util.PriceUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.payment.StripeCreditActivity
import com.rendarex.sdk.databinding.FragmentStripeAddBinding
import com.rendarex.sdk.external.RendaRex
import com.stripe.android.model.CardParams
import java.math.BigDecimal
import javax.inject.Inject

class StripeAddFragment : CliveFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var basePaymentActions: BasePaymentActions

    @Inject
    lateinit var firebaseManager: FirebaseManager

    private val stripeAddViewModel: StripeAddViewModel by viewModels { viewModelFactory }
    private var _binding: FragmentStripeAddBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Defaults to true and is overwritten from the arguments in onViewCreated. It picks the button
     * label and toolbar setup, and it is passed on to createStripeSource.
     */
    private var shouldPayOnAddCard: Boolean = true
    private var orderType: String? = null

    companion object {
        /**
         * Default when no amount argument was stored, so a missing amount behaves as 0.
         */
        private const val NO_VALUE = 0

        fun newInstance(orderId: Int?, amount: Int?, shouldPayOnAddCard: Boolean = true, orderType: OrderType?): StripeAddFragment {
            val fragment = StripeAddFragment()
            fragment.arguments = Bundle().apply {
                // Stored as a string because onViewCreated reads the id with getString
                orderId?.let { putString("stripePurchaseId", it.toString()) }
                amount?.let { putInt("stripePurchaseAmount", it) }
                putBoolean("shouldPayOnAddCard", shouldPayOnAddCard)
                // A null order type stores null here; onViewCreated reads it back and
                // onActivityResult forwards it.
                putString("orderType", orderType?.actualName)
            }
            return fragment
        }
    }

    private fun finishActivity() {
        basePaymentActions.dismissLoading()
        (activity as? StripeCreditActivity)?.finishActivityWithoutLoggingEvent()
    }

    private fun handleAddCreditCard(orderId: String, orderAmount: Double) {
        // An empty id means save-only mode, which is what onViewCreated produces when newInstance
        // got a null orderId, since getString then falls back to "". The save switch is hidden
        // because this path always saves.
        if (orderId == "") {
            binding.addStripeCreditDone.text = getString(R.string.stripe_save_card)
            binding.stripeCreditSaveLayout.visibility = View.GONE

            binding.addStripeCreditDone.setOnClickListener {
                saveCardWithoutPaying()
            }
        } else {
            binding.addStripeCreditDone.setOnClickListener {
                // The amount arrives as the Int argument widened to Double, e.g. 1500 becomes
                // 1500.0 and then BigDecimal 1500.0.
                onPayNowClicked(orderId, BigDecimal(orderAmount))
            }
            setButtonText(orderAmount)
        }
    }

    private fun handleScreenState(screenState: StripeAddViewModel.StripeAddScreenState) {
        when (screenState) {
            is StripeAddViewModel.StripeAddScreenState.DismissLoading -> basePaymentActions.dismissLoading()
            is StripeAddViewModel.StripeAddScreenState.ShowMessage -> showMessage(screenState.message)
            is StripeAddViewModel.StripeAddScreenState.FinishActivity -> finishActivity()
            is StripeAddViewModel.StripeAddScreenState.ShowError -> basePaymentActions.onPaymentError(screenState.error, context)
        }
    }

    private fun listenToViewModel() {
        // Bound to viewLifecycleOwner so no state is handled after the view is destroyed, when
        // binding would throw.
        stripeAddViewModel.screenState.observe(viewLifecycleOwner, { screenState ->
            handleScreenState(screenState)
        })
    }

    private fun onPayNowClicked(orderId: String, bigDecimalAmount: BigDecimal) {
        val cardParams = binding.stripeCreditInputWidget.cardParams
        // If the widget yields no card params, the click does nothing and shows no message.
        cardParams?.let { cardParams ->
            firebaseManager.logCheckoutSaveCard()
            // The dialog is shown before the request starts. The DismissLoading, ShowMessage and
            // FinishActivity states are what close it.
            basePaymentActions.showProgressDialog(context)
            applicationContext?.let { context ->
                stripeAddViewModel.createStripeSource(
                    context,
                    cardParams,
                    binding.stripeCreditSaveSwitch.isChecked,
                    orderId,
                    bigDecimalAmount,
                    shouldPayOnAddCard,
                    activity as Activity,
                    this,
                    basePaymentActions,
                    null
                )
            }
        }
    }

    private fun saveCardWithoutPaying() {
        val cardParams = binding.stripeCreditInputWidget.cardParams
        // Always saves, with an empty order id and a zero amount. Unlike onPayNowClicked, the
        // progress dialog is shown after the request is started.
        cardParams?.let { cardParams ->
            applicationContext?.let { context ->
                stripeAddViewModel.createStripeSource(
                    context,
                    cardParams,
                    true,
                    "",
                    0.toBigDecimal(),
                    shouldPayOnAddCard,
                    activity as Activity,
                    this,
                    basePaymentActions,
                    null
                )
            }
            basePaymentActions.showProgressDialog(context)
        }
    }

    private fun setButtonText(bigDecimalAmount: Double) {
        context?.let { context ->
            if (shouldPayOnAddCard) {
                // The amount is truncated to Int before formatting, e.g. 1499.0 becomes 1499, and
                // is inserted into the stripe_pay_now format string.
                binding.addStripeCreditDone.text =
                    String.format(
                        getString(R.string.stripe_pay_now),
                        PriceUtil.formatProductPrice(
                            context,
                            bigDecimalAmount.toInt()
                        )
                    )
            } else binding.addStripeCreditDone.text = getString(R.string.done_button)
        }
    }

    private fun showMessage(message: String?) {
        basePaymentActions.dismissLoading()
        // A null message falls back to the generic stripe_source_error text.
        Snackbar.make(binding.stripeCreditAddParent, message ?: getString(R.string.stripe_source_error), Snackbar.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code and data are forwarded, not resultCode. They go with the view
        // model and the stored orderType, so orderType must already be read from the arguments.
        basePaymentActions.onActivityResult(
            requestCode,
            data,
            stripeAddViewModel,
            orderType,
            activity,
            basePaymentActions,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStripeAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view is not held; binding throws from here
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before listenToViewModel, because the viewModels delegate reads
        // viewModelFactory on first access.
        RendaRex.getComponent().inject(this)
        listenToViewModel()

        // Without arguments the button gets no click listener, and shouldPayOnAddCard stays true.
        arguments?.let { bundle ->
            val orderId = bundle.getString("stripePurchaseId", "")
            val amount = bundle.getInt("stripePurchaseAmount", NO_VALUE).toDouble()
            shouldPayOnAddCard = bundle.getBoolean("shouldPayOnAddCard", true)
            orderType = bundle.getString("orderType")
            handleAddCreditCard(orderId, amount)
        }
        // Runs after the arguments are read so the toolbar reflects the final shouldPayOnAddCard
        // value.
        basePaymentActions.setupStripeToolbar(shouldPayOnAddCard, binding.toolbarStripe, activity as FragmentActivity)
    }
}
