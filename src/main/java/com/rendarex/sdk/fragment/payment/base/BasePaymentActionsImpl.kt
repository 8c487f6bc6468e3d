/*
 * Drives the payment screens of the SDK: it opens the Stripe, VGS and SEPA payment activities,
 * starts Stripe 3-D Secure and passes the Stripe activity result to the view model, and turns a
 * payment outcome into navigation, basket cleanup, analytics and an error dialog. One progress
 * dialog is kept as shared state; actions that begin a payment step show it, and the success,
 * error and cancel paths hide it. showStripe3DSecure must run before onActivityResult, because the
 * order id it stores is what the later result passes on. The VGS flow keeps a payment intent id in
 * Preferences, checks it against the live intent and then clears it.
 */
package com.rendarex.sdk.fragment.payment.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.openInputTextDialog
import com.rendarex.common.util.setUpToolbarWithBackButton
import com.rendarex.common.view.TextInputDialog
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.error.getBackendError
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.manager.payment.common.BasePaymentViewModel
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.manager.payment.stripe.StripeManager
import com.rendarex.data.manager.payment.vgs.VGSManager
import com.rendarex.data.util.title
import com.rendarex.data.util.firstCategoryId
import com.rendarex.data.util.firstCategoryTitle
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.payment.SepaActivity
import com.rendarex.sdk.activity.payment.StripeCreditActivity
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsActivity
import com.rendarex.sdk.activity.purchase.ticketOrder.NTPOrderDetailsActivity
import com.rendarex.sdk.fragment.page.WebPageFragment
import com.rendarex.sdk.util.IntentBuilder
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The injected context is used for string lookups and for starting the SEPA and VGS screens, while
 * other actions use the Activity, Fragment or Context passed to them.
 */
class BasePaymentActionsImpl @Inject constructor(
    private val stripeManager: StripeManager,
    internal val context: Context,
    private val basketManager: BasketManageable,
    private val paymentManager: DefaultPaymentManager,
    private val firebaseManager: FirebaseManager,
    private val preferences: Preferences,
) :
    BasePaymentActions {

    /**
     * Created the first time it is needed and reused after that; dismissLoading only hides it, so
     * a later showProgressDialog shows the same instance again, even when given a different
     * context.
     */
    private var progressDialog: AlertDialog? = null

    /**
     * Stays empty until showStripe3DSecure sets it, and is then passed to every later Stripe
     * result handled here.
     */
    private var orderIdForSecure3D = EMPTY

    override fun onActivityResult(
        requestCode: Int,
        data: Intent?,
        baseViewModel: BasePaymentViewModel,
        orderType: String?,
        activity: Activity?,
        basePaymentActions: BasePaymentActions,
        ticketingBasket: NTPNewBasketResponse?,
    ) {
        // Only results carrying Stripe's request code are handled; all other request codes fall
        // through without any effect.
        if (requestCode == stripeManager.stripeRequestCode()) {
            if (activity == null) throw  NullPointerException()
            // The dialog stays visible while the view model processes the result; onPaymentSuccess
            // and onPaymentError both hide it.
            showProgressDialog(activity)
            baseViewModel.stripeResult(
                requestCode,
                data,
                orderIdForSecure3D,
                orderType,
                activity,
                basePaymentActions,
                ticketingBasket
            )
        }
    }

    /**
     * Opens the URL in WebPageFragment with JavaScript on and an empty title; a null context means
     * nothing is started.
     */
    override fun onVgsRedirectToUrl(url: String?, context: Context?) {
        context?.startActivity(
            IntentBuilder(context, WebPageFragment::class.java)
                .putExtra("param_url", url)
                .putExtra("param_javascript", true)
                .setTitle("")
                .create()
        )
    }

    override fun checkIfPaymentIntentIdSavedAndProceed(activity: AppCompatActivity?) {
        // Nothing happens unless a non-empty VGS payment intent id was saved earlier.
        if (preferences.getVgsPaymentId().isNotNullOrEmpty()) {
            checkIfPaymentIntentIdMatchesAndProceed(preferences.getVgsPaymentId().orEmpty(), activity)
        }
    }

    private fun checkIfPaymentIntentIdMatchesAndProceed(
        paymentIntentId: String,
        activity: AppCompatActivity?,
    ) {
        // A null vgsFeature or a null intent never matches a saved non-empty id, so either one
        // takes the finish branch.
        if (VGSManager.vgsFeature?.getPaymentIntent()?.id == paymentIntentId) {
            //If the saved paymentIntentId matches the current payment intent, call VGS with it
            VGSManager.vgsFeature?.getPaymentIntentInput(
                this,
                activity,
                paymentIntentId
            )
            // Clearing the id after the hand-off means a second call to
            // checkIfPaymentIntentIdSavedAndProceed finds nothing and does nothing.
            resetVgsPaymentId()
        } else {
            //Otherwise go back to the previous screen
            activity?.finish()
        }
    }


    /**
     * The order id is stored before Stripe takes the next action, so it is ready when the result
     * comes back through onActivityResult.
     */
    override fun showStripe3DSecure(secret: String, orderId: String, fragment: Fragment) {
        stripeManager.show3dSecureView()
        orderIdForSecure3D = orderId
        stripeManager.stripeInstance().handleNextActionForPayment(
            fragment,
            secret
        )
    }

    override fun onPaymentError(throwable: Throwable, context: Context?) {
        dismissLoading()
        // When the backend error has a null or empty title, the generic R.string.error text is
        // shown in its place; the message is always taken from the backend error.
        val backendError = throwable.getBackendError()
        DialogUtil.showSimpleErrorDialog(
            context,
            if (backendError.title.isNotNullOrEmpty()) (backendError.title) else context?.getString(
                R.string.error
            ),
            backendError.message
        )
    }

    override fun onPaymentSuccess(
        orderId: String,
        activity: Activity?,
        orderType: String?,
        ticketingBasket: NTPNewBasketResponse?,
    ) {
        dismissLoading()
        paymentManager.clearTemporaryPaymentSource()
        // The order type string is matched against each enum's actualName; a null or unknown
        // string gives null, so the basket is kept.
        val orderTypeEnum = OrderType.values()
            .firstOrNull { it.actualName.equals(orderType) }
        if (orderTypeEnum == OrderType.FB) {
            basketManager.deleteBasket(activity) { }
        }
        // FB orders open the food-and-beverage order details and set the payment-proceeded flag.
        // Every other type, null included, opens the ticket order details and may log analytics.
        if (orderType == OrderType.FB.actualName) {
            activity?.apply {
                startActivity(OrderDetailsActivity.newIntent(this, orderId, true, false))
                preferences.saveIsPaymentProceed(true)
                finish()
            }
        } else {
            activity?.apply {
                this.startActivity(NTPOrderDetailsActivity.newIntent(this, orderId))
                this.finish()
            }
            // Analytics run only when a ticketing basket is present. The quantity is the size of
            // the reserved tickets list, for example 3 for three reserved tickets, or null when
            // that list is null.
            ticketingBasket?.let {
                val product = ticketingBasket.ntpProductItem
                logPaymentSuccess(product, ticketingBasket.ntpReservedTickets?.size)
            }
        }
    }

    /**
     * A null product means nothing is logged.
     */
    private fun logPaymentSuccess(ntpProductItem: NTPProductItem?, ticketQuantity: Int?) {
        ntpProductItem?.let { product ->
            firebaseManager.logTicketProductOrderComplete(
                product.id,
                product.title,
                product.firstCategoryId,
                product.firstCategoryTitle,
                ticketQuantity,
            )
        }
    }

    /**
     * Started from the injected context, not from an activity.
     */
    override fun showSepaPayment(orderId: String?, amount: BigDecimal?) {
        val intent = SepaActivity.newIntent(
            context, orderId,
            amount
        )
        context.startActivity(intent)
    }

    override fun showProgressDialog(context: Context?) {
        if (progressDialog == null) {
            progressDialog = DialogUtil.createLoadingDialog(context)
        }
        progressDialog?.show()
    }

    override fun dismissLoading() {
        progressDialog?.dismiss()
    }

    override fun setupStripeToolbar(
        shouldPayOnAddCard: Boolean,
        toolbarStripe: Toolbar,
        activity: Activity,
    ) {
        // The title depends on shouldPayOnAddCard: the credit title when paying on add, the
        // add-card title otherwise.
        val finalToolbarTitle = if (shouldPayOnAddCard) {
            context.getString(R.string.stripe_credit_title)
        } else {
            context.getString(R.string.stripe_add_card_title)
        }
        (activity as AppCompatActivity).setUpToolbarWithBackButton(
            toolbarStripe,
            finalToolbarTitle
        )
    }

    override fun showStripePayment(
        orderId: String,
        amount: Int,
        orderType: String?,
        shouldPayOnAddCard: Boolean,
        dialogFragment: BottomSheetDialogFragment?,
    ) {
        // The intent is built from the sheet's context; the sheet starts the activity and then
        // dismisses itself.
        val intent = StripeCreditActivity.newInstance(
            dialogFragment?.context, orderId,
            amount, shouldPayOnAddCard, orderType
        )
        dialogFragment?.startActivity(intent)
        dialogFragment?.dismiss()
    }

    override fun showVgsPayment(
        orderId: String,
        amount: Int,
        orderType: String?,
        shouldPayOnAddCard: Boolean,
        dialogFragment: BottomSheetDialogFragment?,
    ) {
        // Set inside the initialization callback, so the VGS screen opens only if that callback
        // has assigned the intent by the time initializeAndCallVGS returns; otherwise the sheet
        // stays open.
        var vgsIntent: Intent? = null
        VGSManager.initializeAndCallVGS {
            vgsIntent = VGSManager.vgsFeature?.startVgsActivity(
                context,
                orderId,
                amount,
                shouldPayOnAddCard,
                orderType
            )
        }
        vgsIntent?.apply {
            dialogFragment?.startActivity(this)
            dialogFragment?.dismiss()
        }
    }

    /**
     * Asks the user to enter the card CVC again. Confirming shows progress and tokenizes the CVC,
     * with this object receiving the outcome; cancelling hides any loading dialog.
     */
    override fun onVgsCollectCvc(activity: AppCompatActivity?) {
        activity?.apply {
            openInputTextDialog(
                context.getString(com.rendarex.common.R.string.payment_addcard_cvc_recollection),
                null,
                context.getString(com.rendarex.common.R.string.payment_addcard_cvc),
                context.getString(com.rendarex.common.R.string.ok),
                context.getString(com.rendarex.common.R.string.cancel),
                object : TextInputDialog.TextInputDialogListener {
                    override fun onClickPositiveButton(text: String) {
                        showProgressDialog(this@apply)
                        VGSManager.vgsFeature?.tokenizeCvcAndUpdatePaymentIntent(
                            this@apply,
                            text,
                            this@BasePaymentActionsImpl
                        )
                    }

                    override fun onClickNegativeButton() {
                        dismissLoading()
                    }
                }
            )
        }
    }

    private fun resetVgsPaymentId() {
        preferences.setVgsPaymentId(EMPTY)
    }


    /**
     * EMPTY is the initial 3-D Secure order id and is also the value written to clear the saved
     * VGS payment id.
     */
    companion object {
        private const val EMPTY = ""
    }
}
