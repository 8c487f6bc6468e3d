/*
 * Keeps a screen informed of the current payment source through screenState, merging updates from
 * the default payment manager and from one card provider. subscribeToPaymentMethodChanges
 * subscribes to the default source stream and then to at most one more: the VGS temporary method
 * when both remote config and the caller allow it, otherwise the Stripe temporary method when
 * Stripe is enabled. Each handled emission becomes a PaymentSourceChanged state. All subscriptions
 * share one CompositeDisposable, which onCleared disposes together with the managers' own
 * disposables.
 */
package com.rendarex.sdk.view.payment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.client.model.v2.response.payment.StripePaymentSource
import com.rendarex.data.client.model.v2.response.payment.toDefaultPaymentSource
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.manager.payment.vgs.VGSManager
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceWrapper
import com.rendarex.data.shared.RemoteConfig
import com.rendarex.data.util.value
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

internal class PaymentMethodViewViewModel @Inject constructor(
    private val defaultPaymentManager: DefaultPaymentManager,
    private val stripeManager: StripeManager,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val screenState = MutableLiveData<ScreenState>()

    /**
     * True when any of the three providers reports its item active; VGS counts only when
     * vgsFeature is non-null, since a null safe call compared with true gives false.
     */
    fun isPaymentMethodViewActive(): Boolean {
        return defaultPaymentManager.isPaymentMethodItemActive
                || stripeManager.isPaymentMethodItemActive()
                || VGSManager.vgsFeature?.isPaymentMethodItemActive() == true
    }

    fun subscribeToPaymentMethodChanges(isVgsModuleEnabled: Boolean) {
        defaultPaymentManager.defaultPaymentSource
            .subscribe {
                // The emitted value is posted unchanged; PaymentSourceChanged accepts a null
                // source.
                screenState.value = ScreenState.PaymentSourceChanged(it.value)
            }.addTo(compositeDisposable)

        // VGS takes priority, so when it is chosen Stripe is never subscribed; for example,
        // isVgsModuleEnabled false with Stripe enabled falls through to the Stripe stream.
        if (remoteConfig.isVgsEnabled() && isVgsModuleEnabled) {
            subscribeToVgsCard()
        } else if (remoteConfig.isStripeEnabled()) {
            subscribeToStripeCard()
        }
    }

    private fun subscribeToStripeCard() {
        stripeManager.temporaryStripePaymentMethod
            .subscribe {
                screenState.value =
                    ScreenState.PaymentSourceChanged((it.value as StripePaymentSource?)?.toDefaultPaymentSource())
            }.addTo(compositeDisposable)
    }

    private fun subscribeToVgsCard() {
        // With no vgsFeature nothing is subscribed, so no VGS updates reach the screen.
        VGSManager.vgsFeature?.temporaryPaymentMethod
            ?.subscribe {
                val paymentSourceWrapper = it.value as PaymentSourceWrapper?
                val defaultPaymentSource = paymentSourceWrapper?.toDefaultPaymentSource()
                // Unlike the Stripe path, a null source is dropped; a non-null one is added to the
                // list, made the default, and only then posted.
                if (defaultPaymentSource != null) {
                    defaultPaymentManager.paymentSourceList.add(defaultPaymentSource)
                    defaultPaymentManager.setDefaultSource(defaultPaymentSource)
                    screenState.value = ScreenState.PaymentSourceChanged(defaultPaymentSource)
                }
            }?.addTo(compositeDisposable)
    }

    @VisibleForTesting
    override fun onCleared() {
        super.onCleared()

        // Ends every subscription made here before the managers clear their own.
        compositeDisposable.dispose()
        stripeManager.clearDisposable()
        defaultPaymentManager.clearDisposable()
    }

    internal sealed class ScreenState {
        class PaymentSourceChanged(val paymentSource: DefaultPaymentSource?) : ScreenState()
    }
}
