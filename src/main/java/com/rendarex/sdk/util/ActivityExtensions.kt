/*
 * Extension helpers that screens call to launch login, basket and form screens, to show dialog
 * fragments, and to swap fragments into a container. The login helpers start LoginActivity for a
 * result, so the caller's onActivityResult must check LOGIN_REQUEST_CODE or REQ_CODE_SAVE_EVENT.
 * The two fragment-swapping helpers both go through startFragmentWithAnimation, which builds and
 * commits one replace transaction.
 */
package com.rendarex.sdk.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.rendarex.common.util.redirectTo
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.model.bridge.BasketItemLight
import com.rendarex.data.network.core.data.model.order.model.OrderItem
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.basket.BasketActivity
import com.rendarex.sdk.activity.dynamicForm.DynamicFormActivity
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.fragment.nativeTicketPurchasing.details.TextBottomSheetDialog
import com.rendarex.sdk.fragment.payment.choosePayment.ChoosePaymentFragment

/**
 * Intent extra key written by startBasketActivity; a null callingFragment still puts the key, with
 * a null value.
 */
const val CALLING_FRAGMENT = "CALLING_FRAGMENT"

fun Activity.askForLogin() {
    // Results come back to onActivityResult with LOGIN_REQUEST_CODE, the same code
    // Fragment.askForLogin uses.
    startActivityForResult(LoginActivity.newIntent(this), LoginActivity.LOGIN_REQUEST_CODE)
}

/**
 * Does nothing when no fragment has the tag. The fragment is removed only when the committed
 * transaction runs, not when this returns.
 */
fun FragmentActivity.findAndRemoveFragment(tag: String) {
    supportFragmentManager.findFragmentByTag(tag)?.also { fragment ->
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }
}

/**
 * The dialog is added to the child fragment manager with no tag or container, so it belongs to
 * this fragment rather than to the activity.
 */
fun Fragment.openBottomTextDialog(text: String) {
    TextBottomSheetDialog.newInstance(text).also { dialog ->
        childFragmentManager.beginTransaction()
            .add(dialog, null)
            .commit()
    }
}

/**
 * Shows ChoosePaymentFragment as a containerless fragment. When attachFragment is given, it
 * becomes the target with request code 1, so the payment screen can report back to it.
 */
fun FragmentManager.openPaymentMethodBaseDialog(
    defaultPaymentSource: DefaultPaymentSource?,
    basketItemLight: java.util.ArrayList<BasketItemLight>?,
    orderId: String?,
    netAmount: Int?,
    items: List<OrderItem>?,
    payOnClick: Boolean = true,
    shouldPayOnAddCard: Boolean = true,
    attachFragment: Fragment? = null,
    orderType: String
) {
    ChoosePaymentFragment.newInstance(
        defaultPaymentSource,
        basketItemLight,
        orderId,
        netAmount,
        items,
        payOnClick,
        shouldPayOnAddCard,
        orderType
    )
        .also { choosePaymentFragment ->
            attachFragment?.apply {
                choosePaymentFragment.setTargetFragment(this, 1)
            }
            beginTransaction()
                .add(choosePaymentFragment, null)
                .commit()
        }
}

fun AppCompatActivity.redirectToForm(bundle: Bundle?) {
    redirectTo(DynamicFormActivity::class.java, bundle)
}

fun Activity.startBasketActivity(callingFragment: String? = null) {
    Intent(this, BasketActivity::class.java).also {
        it.putExtra(CALLING_FRAGMENT, callingFragment)
        startActivity(it)
    }
}

/**
 * Custom animations apply only when animIn and animOut are both non-null; passing just one gives
 * no animation at all.
 */
fun FragmentActivity.startFragmentWithAnimation(
    fragment: Fragment,
    containerView: Int,
    animIn: Int?,
    animOut: Int?,
    addToBackStack: Boolean
) {
    supportFragmentManager.beginTransaction().apply {
        animIn?.let { animIn ->
            animOut?.let { animOut ->
                setCustomAnimations(animIn, animOut)
            }
        }
        if (addToBackStack) {
            // The back-stack entry is named after fragment.tag, which may be null because the
            // replace below sets no tag.
            addToBackStack(fragment.tag)
        }
        // replace removes whatever fragment currently sits in containerView before adding this
        // one.
        replace(containerView, fragment)
    }
        .commit()
}

/**
 * By default the slide-up transition is not added to the back stack, so Back will not reverse it.
 */
fun FragmentActivity.startFragmentWithVerticalSlideAnimation(
    fragment: Fragment,
    containerView: Int,
    addToBackStack: Boolean = false
) = startFragmentWithAnimation(
    fragment,
    containerView,
    R.anim.slide_in_up,
    R.anim.slide_out_up,
    addToBackStack
)

fun FragmentActivity.startFragmentWithoutAnimation(
    fragment: Fragment,
    containerView: Int,
    addToBackStack: Boolean = false
) = startFragmentWithAnimation(fragment, containerView, null, null, addToBackStack)

/**
 * Uses the fragment's own startActivityForResult, so the result arrives in this fragment's
 * onActivityResult.
 */
fun Fragment.askForLogin() {
    startActivityForResult(LoginActivity.newIntent(this.context), LoginActivity.LOGIN_REQUEST_CODE)
}

fun Fragment.askForLogin(eventId: Int, eventTitle: String, eventTime: Long) {
    // REQ_CODE_SAVE_EVENT separates a saved-event login from a plain login.
    startActivityForResult(
        LoginActivity.newIntentSavedEvent(
            this.context,
            eventId,
            eventTitle,
            eventTime
        ), LoginActivity.REQ_CODE_SAVE_EVENT, null
    )
}
