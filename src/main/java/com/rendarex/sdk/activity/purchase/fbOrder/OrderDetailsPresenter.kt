/*
 * Drives the order-detail screen. retrieveOrderDetailsData fetches an order together with its list
 * of visible display items on the IO scheduler, then renders it on the main thread or shows an
 * error. The rendered order is kept in order, which isOrderCheckedIn and updateOrder read.
 * updateOrder therefore does nothing until a load or update has stored an order with an id. Each
 * render subscribes to the close button again, replacing the earlier subscription. Remote-config
 * refresh and a location-view analytics event are handled alongside.
 */
package com.rendarex.sdk.activity.purchase.fbOrder

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.database.remoteConfig.model.RemoteKey
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.remoteInteractor.RemoteConfigInteractor
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.disposedBy
import com.rendarex.data.util.model.FirebaseInfo
import com.rendarex.data.util.strings.isNotNullOrBlank
import com.rendarex.sdk.activity.purchase.interactor.OrderDetailsInteractor
import com.rendarex.sdk.activity.purchase.interactor.OrderSummaryFieldsVisibility
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.FulfilmentPointType
import com.garnora.type.OrderStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class OrderDetailsPresenter @Inject constructor(
    private val orderDetails: OrderDetailsInteractor,
    private val remoteConfigInteractor: RemoteConfigInteractor,
    private val analytics: FirebaseAnalytics,
    private val preferences: Preferences
) : MvpPresenter<OrderDetailsView>() {

    /**
     * Null until a render stores an order, so before then isOrderCheckedIn returns false and
     * updateOrder does nothing.
     */
    var order: Order? = null

    /**
     * Kept so that a later render can take the previous close-button subscription out of
     * compositeDisposable before adding a new one.
     */
    private var backButtonSubscription: Disposable? = null

    /**
     * order is stored even when the view is detached, although showOrderSummary then draws
     * nothing.
     */
    private fun onOrderUpdated(orderAndVisibility: Pair<Order, List<DisplayResponseItem>>) {
        order = orderAndVisibility.first
        showOrderSummary(orderAndVisibility)
        view?.let { view ->
            order?.let {
                view.onUpdateSuccessful(it)
                it.estimatedAt?.let { estimate -> view.setEstimatedPickUpTime(estimate) }
            }
        }
    }

    private fun setUpView(fetchedOrder: Order, visibleFields: List<DisplayResponseItem>) {
        // Stored first because isOrderCheckedIn, called below for the check-in button, reads order
        // rather than fetchedOrder.
        order = fetchedOrder
        view.setLoadProgressVisible(false)
        OrderSummaryFieldsVisibility(view, fetchedOrder, visibleFields).applyVisibility()
        view.setupOrderItems(fetchedOrder)
        // If stringToDate returns null for createdAt, the order date is simply left unset.
        DateUtil.stringToDate(fetchedOrder.createdAt, "yyyy-MM-dd'T'HH:mm:ssZ")?.let {
            view.setOrderDate(it)
        }
        view.setTotalPrice(fetchedOrder.netAmount)
        view.setOrderStatusInfo(fetchedOrder)
        view.setBottomNote(fetchedOrder.fulfilmentPoint?.type)
        view.setOrderStatus(fetchedOrder)
        view.setPickupInfo(fetchedOrder)
        view.updateCheckinButton(isOrderCheckedIn(), fetchedOrder.estimatedAt)

        if (!fetchedOrder.qrCodeUrl.isNullOrEmpty()) {
            view.setQRCode(fetchedOrder.qrCodeUrl)
        }

        view.setOrderNumber(fetchedOrder.orderNumber)
        fetchedOrder.estimatedAt?.let { view.setEstimatedPickUpTime(it) }
    }

    /**
     * Hides the spinner that retrieveOrderDetailsData showed, and falls back to toString when the
     * throwable has no localized message.
     */
    private fun showErrorRetrievingOrderSummary(e: Throwable) {
        Timber.e(e)
        view.setLoadProgressVisible(false)
        view.showErrorGettingOrderSummary(e.localizedMessage ?: e.toString())
    }

    private fun showOrderSummary(orderAndVisibility: Pair<Order, List<DisplayResponseItem>>) {
        // With no attached view, the result is dropped: nothing is drawn, no analytics event is
        // logged and order is not stored.
        if (isViewAttached()) {
            setUpView(orderAndVisibility.first, orderAndVisibility.second)
            view.logFirebaseOrderComplete(orderAndVisibility.first)
            subscribeToBackButton()
        }
    }

    private fun storeRemoteConfig(remoteKeys: List<RemoteKey>) {
        remoteConfigInteractor.storeRemoteConfig(remoteKeys)
    }

    private fun subscribeToBackButton() {
        // This keeps a single close-button subscription in compositeDisposable across repeated
        // renders.
        backButtonSubscription?.let { compositeDisposable.remove(it) }
        val subscription = view.onCloseOrderDetailButtonPressed()
            .subscribeBy(
                onNext = { view.close() },
                onError = { Timber.e(it) }
            )
        backButtonSubscription = subscription
        addSubscription(subscription)
    }

    /**
     * True only for a virtual-queue order with the check-in collection preference, a non-blank
     * estimatedAt and one of the listed statuses. For example, VIRTUAL_QUEUE with CHECKIN, an
     * estimate set and READY_TO_COLLECT gives true. The same order with a blank estimate, or with
     * a status outside the list, gives false.
     */
    fun isOrderCheckedIn(): Boolean {
        return when {
            (order?.fulfilmentPoint?.type == FulfilmentPointType.VIRTUAL_QUEUE &&
                    order?.collectionPreferenceType == CollectionPreferenceType.CHECKIN) &&
                    order?.estimatedAt.isNotNullOrBlank() -> {
                when (order?.status) {
                    OrderStatus.CONFIRMED,
                    OrderStatus.IN_PROGRESS,
                    OrderStatus.PREP_COMPLETE,
                    OrderStatus.READY_TO_COLLECT,
                    OrderStatus.COMPLETE,
                    OrderStatus.CANCELLED,
                    OrderStatus.ON_THE_WAY -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Sends the stored user id with the product-location-view event.
     */
    fun logAnalyticsOnShowLocation() {
        val bundle = Bundle()

        bundle.putString(FirebaseInfo.FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        analytics.logEvent(FirebaseInfo.FirebaseAnalyticsEvent.PRODUCT_LOCATION_VIEW.type, bundle)
    }

    /**
     * A successful fetch is passed to storeRemoteConfig; failures are only logged and leave the
     * stored config as it was.
     */
    fun refreshRemoteConfig(appId: String, remoteConfigVersion: Int) {
        remoteConfigInteractor.fetchRemoteConfig(appId, remoteConfigVersion)
            .subscribeBy(
                onSuccess = { storeRemoteConfig(it) },
                onError = { Timber.e(it) }
            ).disposedBy(compositeDisposable)
    }

    fun retrieveOrderDetailsData(orderId: String) {
        // The spinner is turned off again by either setUpView or showErrorRetrievingOrderSummary.
        view.setLoadProgressVisible(true)
        addSubscription(
            orderDetails.get(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: Pair<Order, List<DisplayResponseItem>> -> showOrderSummary(result) },
                    { throwable: Throwable -> showErrorRetrievingOrderSummary(throwable) }
                )
        )
    }

    fun updateOrder() {
        // Uses the id of the order from the last render; success goes through onOrderUpdated,
        // which redraws the whole screen.
        order?.id?.let { orderId ->
            addSubscription(
                orderDetails.update(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result -> onOrderUpdated(result) },
                        {
                            // A null view means the error is not reported anywhere; otherwise the
                            // view receives both the generic onError and the update-specific
                            // onUpdateOrderError.
                            view?.apply {
                                onError(it)
                                onUpdateOrderError()
                            }
                        }
                    )
            )
        }
    }
}
