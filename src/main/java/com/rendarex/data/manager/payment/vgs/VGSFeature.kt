/*
 * Declares the card-payment contract that VGSManager obtains through the nested Provider, so
 * callers use it without a compile-time link to the implementing module. The payment-intent,
 * charge and CVC methods take a BasePaymentActions and an activity and return nothing. Listing,
 * adding and deleting payment sources report back through a callback that receives an Exception or
 * a result, either of which may be null.
 */
package com.rendarex.data.manager.payment.vgs

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.network.core.data.model.payment.model.PaymentSource
import com.rendarex.data.network.core.data.model.payment.wrapper.PaymentSourceWrapper
import com.rendarex.data.network.core.data.model.shared.`object`.PaginatedObject
import com.rendarex.data.util.Optional
import com.garnora.fragment.PaymentIntent

import io.reactivex.subjects.BehaviorSubject

interface VGSFeature {
    fun getPaymentIntent(): PaymentIntent?
    val temporaryPaymentMethod: BehaviorSubject<Optional<PaymentSourceWrapper>>
    fun clearDisposable()
    fun getPaymentIntentInput(
        basePaymentActions: BasePaymentActions,
        activity: AppCompatActivity?,
        vgsToken: String? = null
    )
    /**
     * Returns a non-null Intent instead of a result, so the caller decides how to launch it.
     */
    fun startVgsActivity(
        context: Context?,
        orderId: String?,
        netAmount: Int?,
        shouldPayOnAddCard: Boolean,
        orderType: String?
    ): Intent
    /**
     * page may be null while pageSize may not; the page comes back as a PaginatedObject through
     * the callback.
     */
    fun getMyPaymentSources(
        pageSize: Int,
        page: Int?,
        addPaymentSourceCallback: (Exception?, PaginatedObject<PaymentSource>?) -> Unit
    )
    fun addPaymentSource(
        paymentSourceWrapper: PaymentSourceWrapper,
        addPaymentSourceCallback: (Exception?, PaymentSource?) -> Unit
    )
    fun deletePaymentSource(id: String, addPaymentSourceCallback: (Exception?, PaymentSource?) -> Unit)
    fun tokenizeCvcAndUpdatePaymentIntent(
        activity: AppCompatActivity,
        cvc: String,
        basePaymentActions: BasePaymentActions
    )

    fun createPaymentIntentNewCard(
        orderId: String,
        payNet: Int,
        orderType: OrderType,
        basePaymentActions: BasePaymentActions,
        activity: AppCompatActivity?,
        paymentSourceWrapper: PaymentSourceWrapper? = null
    )
    fun createPaymentIntentSavedCard(
        orderId: String,
        payNet: Int,
        orderType: OrderType,
        paymentSourceWrapper: PaymentSourceWrapper,
        basePaymentActions: BasePaymentActions,
        activity: AppCompatActivity?
    )
    fun setTemporarySource(paymentSourceWrapper: PaymentSourceWrapper)
    fun chargeCard(
        orderId: String,
        payNet: Int,
        orderType: OrderType,
        paymentSource: PaymentSourceWrapper?,
        basePaymentActions: BasePaymentActions,
        activity: AppCompatActivity?
    )
    fun isPaymentMethodItemActive() : Boolean
    fun setPaymentMethodItemActive(isActive: Boolean)

    /**
     * VGSManager looks this type up by reflection, and get() supplies the feature instance.
     */
    interface Provider {
        fun get(): VGSFeature
    }
}
