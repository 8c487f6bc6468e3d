/*
 * Declares the operations a presenter can call on an order-details screen built on MvpView. These
 * are setters that take an Order or parts of it, show and hide calls for lists of summary fields,
 * error and success callbacks, and a close-button event stream. Many parameters are nullable, so
 * implementations must handle a missing QR code, date, number, price or pickup order.
 */
package com.rendarex.sdk.activity.purchase.fbOrder

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.sdk.activity.purchase.domain.OrderSummaryInfoFields
import com.garnora.type.FulfilmentPointType
import io.reactivex.Observable
import java.util.Date

interface OrderDetailsView : MvpView {
    fun setQRCode(qrcodeUrl: String?)
    fun setOrderStatus(order: Order)
    fun setOrderDate(date: Date?)
    fun setOrderNumber(orderNumber: Int?)
    fun setTotalPrice(totalPrice: Int?)
    fun hideFields(fields: List<OrderSummaryInfoFields>)
    fun setBottomNote(fulfilmentPointType: FulfilmentPointType?)
    fun onUpdateOrderError()
    fun onUpdateSuccessful(order: Order)
    fun setOrderStatusInfo(order: Order)
    fun setPickupInfo(order: Order?)
    fun setupOrderItems(order: Order)
    fun onError(error: Throwable)
    fun showFields(fields: List<OrderSummaryInfoFields>)
    fun showBottomMapDialog(mapUrl: String?, title: String?)
    /**
     * Returns an Observable<Any>, so subscribers react to each emission rather than to the value
     * it carries.
     */
    fun onCloseOrderDetailButtonPressed(): Observable<Any>
    fun close()
    fun setLoadProgressVisible(isVisible: Boolean)
    fun isLoadProgressVisible(): Boolean
    fun setEstimatedPickUpTime(pickUpTime: String)
    /**
     * Returns a non-null String, unlike most parameters here.
     */
    fun getEstimatedPickUpTime(): String
    fun updateCheckinButton(isCheckedIn: Boolean, estimationTime: String?)
    fun showErrorGettingOrderSummary(errorMessage: String)
    fun logFirebaseOrderComplete(order: Order)
}
