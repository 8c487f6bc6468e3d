/*
 * Shows or hides the basket menu item according to remote config and, when shown, wires its click
 * and keeps the count badge in step with the basket. onCreateOptionsMenuBasket must run first,
 * since prepare looks up action_shop_bag in the inflated menu. Each prepare then swaps in a fresh
 * Rx subscription registered with the caller's AutoDisposable.
 */
package com.rendarex.common.manager

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import com.rendarex.common.R
import com.rendarex.common.lifecycle.AutoDisposable
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.shared.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class BasketIconManagerImpl @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val basketManager: BasketManageable,
) : BasketIconManager {
    /**
     * Holds the badge of the most recently prepared action view, which is the view the
     * subscription callback updates.
     */
    private var basketQuantityTextView: TextView? = null

    private var basketDisposable: Disposable? = null

    /**
     * Every bound prepare replaces the previous subscription. The current one lives until the next
     * prepare or until autoDisposable clears it on destroy.
     */
    private fun listenToBasketChanges(autoDisposable: AutoDisposable) {
        basketDisposable?.dispose()
        val disposable = basketManager.basket
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The count is read from basketManager rather than from the emitted value; for
                // example, 3 items shows "3" and 0 hides the badge.
                if (basketManager.getBasketItemCount() > 0) {
                    basketQuantityTextView?.visibility = View.VISIBLE
                    basketQuantityTextView?.text = basketManager.getBasketItemCount().toString()
                } else {
                    basketQuantityTextView?.visibility = View.GONE
                }
            }, {
                Timber.e(it)
            })
        basketDisposable = disposable
        // autoDisposable must already be bound, because add throws otherwise.
        autoDisposable.add(disposable)
    }

    private fun updateBasketView(
        view: View?,
        isAdded: Boolean,
        autoDisposable: AutoDisposable,
        onMenuClick: () -> Unit,
    ) {
        // Nothing is wired or subscribed when the caller is not added or the item has no action
        // view.
        if (isAdded && view != null) {
            view.setOnClickListener {
                onMenuClick()
            }
            basketQuantityTextView = view.findViewById(R.id.basket_quantity)
            // Hidden until the first basket emission sets it.
            basketQuantityTextView?.visibility = View.GONE
            listenToBasketChanges(autoDisposable)
        }
    }

    override fun onCreateOptionsMenuBasket(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_shop, menu)
    }

    /**
     * Only forwards to basketManager; the badge subscription is left for autoDisposable to clear.
     */
    override fun onDestroy() {
        basketManager.onDestroy()
    }

    override fun onPrepareOptionsMenuBasket(
        menu: Menu,
        isAdded: Boolean,
        autoDisposable: AutoDisposable,
        onMenuClick: () -> Unit,
    ) {
        val shopBagItem = menu.findItem(R.id.action_shop_bag)
        if (remoteConfig.isBasketIconVisible()) {
            shopBagItem.isVisible = true
            updateBasketView(shopBagItem.actionView, isAdded, autoDisposable, onMenuClick)
        } else {
            shopBagItem.isVisible = false
        }
    }
}
