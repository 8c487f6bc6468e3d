/*
 * Contract for the user's saved payment sources and which of them is the default or selected one,
 * shared by the payment flows.
 */
package com.rendarex.data.manager.payment.defaultPayment

import android.app.Activity
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.util.Optional
import io.reactivex.subjects.BehaviorSubject

interface DefaultPaymentManager {

    /**
     * Replays the latest default to each new subscriber, and Optional lets it express that there
     * is no default.
     */
    val defaultPaymentSource: BehaviorSubject<Optional<DefaultPaymentSource>>

    var paymentSourceList: MutableList<DefaultPaymentSource>

    val defaultCard: DefaultPaymentSource?

    val selectedPaymentSource: DefaultPaymentSource?

    var isPaymentMethodItemActive: Boolean

    fun setDefaultSource(paymentSource: DefaultPaymentSource)

    fun selectDefaultPaymentMethod(paymentSources: MutableList<DefaultPaymentSource>? = null)

    fun clearTemporaryPaymentSource()

    fun updatePaymentSources(activity: Activity?)

    fun clearDisposable()

    fun afterDeletingPaymentSource(token: String)

    fun updatePaymentSourcesList(paymentSource: DefaultPaymentSource)
}
