/*
 * Hosts the card payment flow once the user is logged in, placing either a saved-cards list or an
 * add-card screen in R.id.container. The order id, amount, pay-on-add flag and order type travel
 * in intent extras set by newInstance. initFragment copies those extras into the fields and picks
 * the screen. presentStripeCreditAddFragment swaps the list for the add screen and records
 * hasSavedSources, which Back uses to return to the list. Analytics events are logged on create,
 * when the add screen opens from the list, and on every finish except through
 * finishActivityWithoutLoggingEvent.
 */
package com.rendarex.sdk.activity.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rendarex.common.extensions.toOrderType
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.base.RequireLoginActivity
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.payment.stripe.add.StripeAddFragment
import com.rendarex.sdk.fragment.payment.stripe.list.StripeListFragment
import javax.inject.Inject

class StripeCreditActivity : RequireLoginActivity() {

    /**
     * Filled by the component injection in onCreate. finish reads it, so the injection must run
     * before any finish.
     */
    @Inject
    lateinit var firebaseManager: FirebaseManager

    private var hasSavedSources: Boolean = false
    /**
     * Stays true only if the intent has no extras at all. When extras exist, a missing key reads
     * as false in initFragment.
     */
    private var shouldPayOnAddCard: Boolean = true
    /**
     * Kept unless the ORDER_TYPE extra holds a string, which toOrderType converts.
     */
    private var orderType: OrderType = OrderType.FB

    companion object {
        const val SAVED_SCREEN = "saved_screen"
        const val ADD_SCREEN = "add_screen"

        const val ORDER_ID = "stripePurchaseId"
        const val AMOUNT = "stripePurchaseAmount"
        const val SHOULD_PAY_ON_ADD_CARD = "shouldPayOnAddCard"
        const val ORDER_TYPE = "orderType"

        fun newInstance(
            context: Context?,
            orderId: String?,
            orderAmount: Int?,
            shouldPayOnAddCard: Boolean? = false,
            orderType: String?
        ): Intent {
            val intent = Intent(context, StripeCreditActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(AMOUNT, orderAmount)
            intent.putExtra(SHOULD_PAY_ON_ADD_CARD, shouldPayOnAddCard)
            intent.putExtra(ORDER_TYPE, orderType)
            return intent
        }
    }

    private fun addStripeCreditFragment(orderId: String, amount: Int, orderType: OrderType) {
        val fragment = StripeListFragment.newInstance(orderId, amount, shouldPayOnAddCard, orderType)

        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment, SAVED_SCREEN)
            .commit()
    }

    private fun initFragment() {
        val orderId = intent?.extras?.getString(ORDER_ID)
        // getInt gives 0 for a missing key, so amount is null only when there are no extras. The
        // list screen is therefore chosen whenever an order id is present.
        val amount = intent?.extras?.getInt(AMOUNT)

        intent?.extras?.run {
            shouldPayOnAddCard = getBoolean(SHOULD_PAY_ON_ADD_CARD)
            getString(ORDER_TYPE)?.let { type -> orderType = type.toOrderType() }
        }
        if (orderId != null && amount != null) {
            addStripeCreditFragment(orderId, amount, orderType)
        } else {
            presentStripeCreditAddFragment(false, orderType)
        }
    }

    private fun logAnalytics(hasSavedSources: Boolean) {
        val eventBundle = Bundle().apply {
            putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        }

        // With saved sources, both the one-click and the saved-card events are logged with the
        // user id; otherwise only the card-checkout event is logged.
        if (hasSavedSources) {
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PAY_ONECLICK.type, eventBundle)
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.USER_SAVE_CARD.type, eventBundle)
        } else {
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_CARD.type, eventBundle)
        }
    }

    private fun removeFragment(tag: String) {
        supportFragmentManager.findFragmentByTag(tag)?.let {
            supportFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * Each finish through this override logs the add-card exit, including the default Back
     * handling when it closes the activity.
     */
    override fun finish() {
        firebaseManager.logCheckoutExitAddCard()
        super.finish()
    }

    /**
     * Closes the activity while skipping the exit event logged in finish.
     */
    fun finishActivityWithoutLoggingEvent() {
        super.finish()
    }

    override fun onBackPressed() {
        // Back on the add screen returns to the list only when the list opened it. Because no back
        // stack is used, the list is rebuilt from the extras.
        if (supportFragmentManager.findFragmentByTag(ADD_SCREEN) != null && hasSavedSources) {
            removeFragment(ADD_SCREEN)
            initFragment()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of firebaseManager, or reading the lateinit field throws.
        RendaRex.getComponent().inject(this)
        setContentView(R.layout.activity_stripe_credit)
        // hasSavedSources is still false at this point, so this logs the card-checkout event.
        logAnalytics(hasSavedSources)
        requireLoginFlow(savedInstanceState)
    }

    override fun onUserLoggedIn() {
        initFragment()
    }

    fun presentStripeCreditAddFragment(hasSavedSources: Boolean, orderType: OrderType?) {
        this.hasSavedSources = hasSavedSources

        val orderId = intent?.extras?.getString(ORDER_ID)?.toInt()
        val amount = intent?.extras?.getInt(AMOUNT)
        val fragment = StripeAddFragment.newInstance(orderId, amount, shouldPayOnAddCard, orderType)

        // Only when coming from the list, adds the one-click and saved-card events.
        if (hasSavedSources) logAnalytics(hasSavedSources)
        removeFragment(SAVED_SCREEN)

        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, fragment, ADD_SCREEN)
            .commit()
    }
}
