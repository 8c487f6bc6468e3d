/*
 * Declares the callbacks that drive a checkout screen: progress display, card entry, SEPA entry,
 * 3-D Secure and redirect handling, and success or error reporting. Card flows take an Int amount,
 * while showSepaPayment takes a nullable BigDecimal.
 */
package com.rendarex.data.manager.payment.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import java.math.BigDecimal

interface BasePaymentActions {
    fun showProgressDialog(context: Context?)
    /**
     * Has exactly the same parameter list as showVgsPayment, so a caller can switch between the
     * two card entry flows without changing its arguments.
     */
    fun showStripePayment(orderId: String, amount: Int, orderType: String?, shouldPayOnAddCard: Boolean, dialogFragment: BottomSheetDialogFragment?)
    fun setupStripeToolbar(shouldPayOnAddCard: Boolean, toolbarStripe: Toolbar, activity: Activity)
    fun onPaymentSuccess(
        orderId: String,
        activity: Activity?,
        orderType: String?,
        ticketingBasket: NTPNewBasketResponse?,
    )

    /**
     * Both arguments may be null here, unlike the card flows, which require a non-null orderId and
     * Int amount.
     */
    fun showSepaPayment(orderId: String?, amount: BigDecimal?)
    fun showStripe3DSecure(secret: String, orderId: String, fragment: Fragment)
    fun onPaymentError(throwable: Throwable, context: Context?)
    fun dismissLoading()
    /**
     * Receives a view model and a separate BasePaymentActions besides the receiver, so a result
     * can be handled on behalf of another actions object; ticketingBasket is this interface's only
     * defaulted parameter.
     */
    fun onActivityResult(
        requestCode: Int,
        data: Intent?,
        baseViewModel: BasePaymentViewModel,
        orderType: String?,
        activity: Activity?,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse? = null,
    )

    fun checkIfPaymentIntentIdSavedAndProceed(activity: AppCompatActivity?)

    fun onVgsCollectCvc(activity: AppCompatActivity?)

    fun onVgsRedirectToUrl(url: String?, context: Context?)

    fun showVgsPayment(orderId: String, amount: Int, orderType: String?, shouldPayOnAddCard: Boolean, dialogFragment: BottomSheetDialogFragment?)
}
