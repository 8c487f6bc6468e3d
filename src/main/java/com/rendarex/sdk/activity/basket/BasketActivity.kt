/*
 * Hosts the basket flow in one container. BasketFragment is shown first, and its checkoutSuccess
 * callback replaces it with BasketCheckoutFragment, passing the order in the fragment arguments.
 * The toolbar shows a close button on the basket and a back arrow on checkout. On a back press,
 * the back-stack depth left decides whether to log a checkout exit or finish. The fragment also
 * sets the title, the subtitle and product edits through the Listener methods implemented here.
 */
package com.rendarex.sdk.activity.basket

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.setVisible
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.util.fulfilmentPointName
import com.rendarex.sdk.activity.product.ProductDetailActivity
import com.rendarex.sdk.databinding.ActivityBasketBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.basket.BasketFragment
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutFragment
import com.rendarex.sdk.util.startFragmentWithoutAnimation

import javax.inject.Inject

class BasketActivity : CliveAppCompatActivity(), BasketFragment.Listener {
    @Inject
    lateinit var firebaseManager: FirebaseManager

    private lateinit var binding: ActivityBasketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasketBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // firebaseManager is set here, before any back press can reach onBackPressed, which uses
        // it.
        RendaRex.getComponent().inject(this)
        initView()
        startBasketFragment()
    }

    private fun initView() {
        binding.closeBasketButton.setOnClickListener {
            finish()
        }

        binding.basketBackButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun startBasketFragment() {
        val basketFragment = BasketFragment.newInstance()
        basketFragment.listener = this

        startFragmentWithoutAnimation(basketFragment, binding.basketActivityContainer.id, true)

        // The basket is the first screen, so it gets the close button rather than the back arrow.
        updateToolbarButton(false)
    }

    private fun startCheckoutFragment(order: Order) {
        val basketCheckoutFragment = BasketCheckoutFragment.newInstance()
        val bundle = Bundle()
        // The order goes under the ORDER key, which the checkout fragment reads from its
        // arguments.
        bundle.putParcelable(ORDER, order)
        basketCheckoutFragment.arguments = bundle
        startFragmentWithoutAnimation(basketCheckoutFragment, binding.basketActivityContainer.id, true)

        updateToolbarButton(true)
    }

    private fun updateToolbarButton(showBackArrow: Boolean) {
        binding.closeBasketButton.setVisible(!showBackArrow)
        binding.basketBackButton.setVisible(showBackArrow)
    }

    override fun setToolbarTitle(title: String) {
        binding.basketTitle.text = title
    }

    override fun updateLayout(basket: Basket) {
        binding.basketSubtitle.text = basket.fulfilmentPointName
    }

    override fun onBackPressed() {
        // super runs first, so the count read next is the depth after any pop. For example,
        // backing out of checkout from a depth of 2 leaves 1: the close button returns and a
        // checkout exit is logged. Backing out from 1 leaves 0, and the activity finishes.
        super.onBackPressed()

        val backStackEntryCount = supportFragmentManager.backStackEntryCount

        updateToolbarButton(backStackEntryCount > 1)
        when {
            backStackEntryCount == 1 -> {
                firebaseManager.logCheckoutExit()
            }
            backStackEntryCount < 1 -> {
                finish()
            }
        }
    }

    override fun checkoutSuccess(order: Order) {
        startCheckoutFragment(order)
    }

    override fun editProductDetails(productId: String?, fulfilmentPointId: String?, basketItem: BasketItem?) {
        val intent = ProductDetailActivity.newIntent(this, productId, fulfilmentPointId, basketItem)
        startActivity(intent)
    }

    override fun getCallingFragment(): String? {
        // newIntent adds no extras, so this is null for intents built by newIntent unless a caller
        // adds CALLING_FRAGMENT itself.
        return intent?.extras?.getString("CALLING_FRAGMENT")
    }

    companion object {
        const val ORDER = "ORDER"
        fun newIntent(context: Context): Intent {
            return Intent(context, BasketActivity::class.java)
        }
    }
}
