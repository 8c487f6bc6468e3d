/*
 * Shows the payment method the user has chosen and updates it as the choice changes. The host
 * fragment must call subscribeToPaymentMethod. That call refreshes payment sources, gets a view
 * model scoped to the fragment, and observes its screen state. A PaymentSourceChanged state leads
 * to onPaymentSourceUpdate. It uses the selected source, or the manager's default card when there
 * is none, sets the icon and label, enables the view if the view model says it is active, and logs
 * the selection. The host calls onDestroy to clear the manager's disposables.
 */
package com.rendarex.sdk.view.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.util.firebasePaymentType
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ViewPaymentMethodBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.getDrawableId
import com.rendarex.sdk.util.getString
import com.rendarex.sdk.view.payment.PaymentMethodViewViewModel.ScreenState
import javax.inject.Inject

class PaymentMethodView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleInt: Int = 0
) : FrameLayout(context, attributeSet, defStyleInt) {
    companion object {
        /**
         * Label used when no title could be resolved.
         */
        private const val EMPTY = ""
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var defaultPaymentManager: DefaultPaymentManager

    @Inject
    lateinit var firebaseManager: FirebaseManager

    private val binding: ViewPaymentMethodBinding
    private var viewModel: PaymentMethodViewViewModel? = null

    init {
        // Injection runs at construction, so every injected field is set before any other method
        // here can be called.
        RendaRex.getComponent().inject(this)
        binding = ViewPaymentMethodBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun handleScreenState(state: ScreenState) {
        // Only PaymentSourceChanged is handled, and every other state is ignored.
        when (state) {
            is ScreenState.PaymentSourceChanged -> {
                onPaymentSourceUpdate(state.paymentSource)
            }
            else -> {}
        }
    }

    private fun logPaymentSourceUpdate(selectedPaymentSource: DefaultPaymentSource?) {
        // Logs the selected source, not the fallback default, so a null selection or a source
        // without a payment type logs nothing.
        selectedPaymentSource?.paymentType?.let {
            firebaseManager.logTicketProductPaymentMethodAdd(it.firebasePaymentType)
        }
    }

    private fun makePaymentFieldInfoActive() {
        context?.let {
            binding.paymentMethodText.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.colorOnSurface
                )
            )
        }
        isEnabled = true
    }

    private fun onPaymentSourceUpdate(selectedPaymentSource: DefaultPaymentSource?) {
        // A null selection falls back to the manager's default card for display only. Logging
        // below still receives the original, possibly null, selection.
        val paymentSourceOrDefault = (selectedPaymentSource ?: defaultPaymentManager.defaultCard)
        setDefaultPaymentMethod(paymentSourceOrDefault)
        // This call can only enable the view and never disables it.
        if (viewModel?.isPaymentMethodViewActive() == true) {
            makePaymentFieldInfoActive()
        }
        logPaymentSourceUpdate(selectedPaymentSource)
    }

    private fun setDefaultPaymentMethod(paymentSource: DefaultPaymentSource?) {
        // Only a source with isDefault true gets its own icon and label and shows
        // changePaymentMethod. A null or non-default source shows the add-card icon, the select
        // prompt and hides the change control.
        val icon = if ((paymentSource?.isDefault == true))
            paymentSource.paymentType.getDrawableId(paymentSource)
        else R.drawable.ic_choose_add_card

        val title = if (paymentSource?.isDefault == true) {
            context?.let { paymentSource.paymentType.getString(it, paymentSource, false) }
        } else {
            context?.getString(R.string.select_payment_method)
        }
        binding.changePaymentMethod.setVisible(paymentSource?.isDefault == true)

        binding.paymentIcon.setImageResource(icon)
        binding.paymentMethodText.text = title ?: EMPTY
    }

    /**
     * Must be called by the host, because this view does not clear the manager's subscriptions by
     * itself.
     */
    fun onDestroy() {
        defaultPaymentManager.clearDisposable()
    }

    fun subscribeToPaymentMethod(viewLifecycleOwner: LifecycleOwner, fragment: Fragment) {
        // Starts a refresh of payment sources for the fragment's activity before the view model
        // subscribes to changes.
        defaultPaymentManager.updatePaymentSources(fragment.activity)
        // The view model is kept in the fragment's ViewModelStore and built with the injected
        // factory, so repeated calls with the same fragment get the same instance.
        viewModel = fragment
            .createViewModelLazy(
                PaymentMethodViewViewModel::class,
                { fragment.viewModelStore },
                { viewModelFactory }
            )
            .value
        // Observation follows viewLifecycleOwner, so updates stop when that lifecycle is
        // destroyed.
        viewModel?.screenState?.observe(viewLifecycleOwner) { screenState ->
            handleScreenState(screenState)
        }
        // If the context or its resources are unavailable, the method returns here and the view
        // model never subscribes to payment method changes.
        val vgsEnabled = context?.resources?.getBoolean(com.rendarex.data.R.bool.VGS) ?: return
        viewModel?.subscribeToPaymentMethodChanges(vgsEnabled)
    }
}
