/*
 * Decides which order-summary fields the order details view shows or hides, from two inputs:
 * per-field display flags sent by the server, and the order's fulfilment type, collection
 * preference and status. applyVisibility clears two working lists, runs every check, and each
 * check appends its field to exactly one of them; both lists then go to the view. A server entry
 * with display false always hides its field. Otherwise four fields are shown unconditionally and
 * six follow rules on the order. The only state kept between runs is these lists, which are reset
 * at the start of each run.
 */
package com.rendarex.sdk.activity.purchase.interactor

import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.activity.purchase.domain.OrderSummaryInfoFields
import com.rendarex.sdk.activity.purchase.fbOrder.OrderDetailsView
import com.rendarex.data.network.core.data.model.order.model.Order
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.FulfilmentPointType
import com.garnora.type.OrderStatus

class OrderSummaryFieldsVisibility(
    private val view: OrderDetailsView,
    private val order: Order,
    private val serverVisibility: List<DisplayResponseItem>
) {
    /**
     * These same list objects are handed to the view and are cleared at the start of the next
     * applyVisibility run.
     */
    private val visibleFields: MutableList<OrderSummaryInfoFields> = mutableListOf()
    private val hiddenFields: MutableList<OrderSummaryInfoFields> = mutableListOf()

    /**
     * These fields have no order rule. They are hidden only when the server says so, and shown
     * otherwise, including when the server sends no entry for them.
     */
    private fun checkServerVisibilityServerSideFields() {
        listOf(
            OrderSummaryInfoFields.FulfilmentInstructions,
            OrderSummaryInfoFields.OrderId,
            OrderSummaryInfoFields.Items,
            OrderSummaryInfoFields.Total
        ).forEach {
            executeServerCheckOnly(it)
        }
    }

    /**
     * Shown only for a virtual-queue order with check-in collection whose status is on hold, in
     * progress or confirmed. A null fulfilment point makes the type check false, so the button
     * hides. For example, a virtual-queue check-in order at PREP_COMPLETE hides it.
     */
    private fun checkVisibilityCheckInButton() {
        val fields: OrderSummaryInfoFields = OrderSummaryInfoFields.CheckInButton
        if (shouldHideFromServer(fields)) {
            hiddenFields.add(fields)
        } else {
            val isVirtualAndCheckIn: Boolean =
                order.fulfilmentPoint?.type == FulfilmentPointType.VIRTUAL_QUEUE && order.collectionPreferenceType == CollectionPreferenceType.CHECKIN
            val isOrderEligible: Boolean = order.status in listOf(
                OrderStatus.ON_HOLD,
                OrderStatus.IN_PROGRESS,
                OrderStatus.CONFIRMED
            )
            isVisibleView(
                (isVirtualAndCheckIn && isOrderEligible),
                fields
            )
        }
    }

    /**
     * Any one of four conditions shows the field. Check-in, pre-order and ASAP preferences show it
     * at any status; the status list only matters for seat delivery. For example, a seat-delivery
     * order at REFUNDED, whose preference is none of those three, stays hidden.
     */
    private fun checkVisibilityContactSupport() {
        val fields: OrderSummaryInfoFields = OrderSummaryInfoFields.ContactSupport
        if (shouldHideFromServer(fields)) {
            hiddenFields.add(fields)
        } else {
            val isCollection: Boolean = order.fulfilmentPoint?.type == FulfilmentPointType.COLLECTION
            val isCheckIn: Boolean = order.collectionPreferenceType == CollectionPreferenceType.CHECKIN
            val isPreOrder: Boolean =
                order.collectionPreferenceType in listOf(CollectionPreferenceType.PREORDER, CollectionPreferenceType.ASAP)
            val isSeatDelivery: Boolean =
                order.fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY && order.status in listOf(
                    OrderStatus.ON_HOLD,
                    OrderStatus.IN_PROGRESS,
                    OrderStatus.CONFIRMED,
                    OrderStatus.ON_THE_WAY,
                    OrderStatus.COMPLETE,
                    OrderStatus.CANCELLED
                )
            isVisibleView(
                (isCollection || isSeatDelivery || isPreOrder || isCheckIn),
                fields
            )
        }
    }

    /**
     * All four conditions must hold, including a non-empty estimatedAt. A null collection
     * preference counts as not check-in. For example, a virtual-queue ASAP order that is
     * IN_PROGRESS but has no estimate hides the field.
     */
    private fun checkVisibilityEstimatedPickupTime() {
        val fields: OrderSummaryInfoFields = OrderSummaryInfoFields.PickupTime
        if (shouldHideFromServer(fields)) {
            hiddenFields.add(fields)
        } else {
            val hasEligibleStatus = order.status in listOf(
                OrderStatus.ON_HOLD,
                OrderStatus.IN_PROGRESS,
                OrderStatus.CONFIRMED,
                OrderStatus.PREP_COMPLETE
            )
            val isNotCheckIn = order.collectionPreferenceType != CollectionPreferenceType.CHECKIN
            val isVirtualQueue = order.fulfilmentPoint?.type == FulfilmentPointType.VIRTUAL_QUEUE
            isVisibleView(
                (hasEligibleStatus && isNotCheckIn && isVirtualQueue && order.estimatedAt.isNotNullOrEmpty()),
                fields
            )
        }
    }

    /**
     * Taken together, the field shows whenever the status is one of the five in isStatusEligible,
     * whatever the type or preference. The only other case is a seat delivery that is ON_THE_WAY.
     * For example, a COMPLETE order hides it.
     */
    private fun checkVisibilityPickupGuide() {
        val fields: OrderSummaryInfoFields = OrderSummaryInfoFields.PickupGuide
        if (shouldHideFromServer(fields)) {
            hiddenFields.add(fields)
        } else {
            val isCollectionAndInProgress: Boolean =
                order.fulfilmentPoint?.type == FulfilmentPointType.COLLECTION && order.status == OrderStatus.IN_PROGRESS
            val isStatusEligible: Boolean =
                order.status in listOf(
                    OrderStatus.ON_HOLD,
                    OrderStatus.IN_PROGRESS,
                    OrderStatus.CONFIRMED,
                    OrderStatus.PREP_COMPLETE,
                    OrderStatus.READY_TO_COLLECT
                )
            val isPreOrderAsap: Boolean =
                order.collectionPreferenceType in listOf(
                    CollectionPreferenceType.PREORDER,
                    CollectionPreferenceType.ASAP
                )
            val isAsapOrPreOrderReady =
                isPreOrderAsap && (order.status in listOf(
                    OrderStatus.ON_HOLD,
                    OrderStatus.IN_PROGRESS,
                    OrderStatus.CONFIRMED,
                    OrderStatus.READY_TO_COLLECT
                ))
            val isSeatDelivery =
                order.fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY && (order.status in listOf(
                    OrderStatus.IN_PROGRESS,
                    OrderStatus.CONFIRMED,
                    OrderStatus.ON_THE_WAY
                ))
            isVisibleView(
                (isSeatDelivery || isCollectionAndInProgress || isStatusEligible || isAsapOrPreOrderReady),
                fields
            )
        }
    }

    /**
     * One of the four status rules must pass and qrCodeUrl must be non-empty. Only the collection
     * rule checks the fulfilment type; the other three check just the collection preference. For
     * example, a PREORDER order at PREP_COMPLETE with no QR URL stays hidden.
     */
    private fun checkVisibilityQrCodes() {
        val fields: OrderSummaryInfoFields = OrderSummaryInfoFields.QrCodes
        if (shouldHideFromServer(fields)) {
            hiddenFields.add(fields)
        } else {
            val isCollectionEligible =
                order.fulfilmentPoint?.type == FulfilmentPointType.COLLECTION && order.status in listOf(
                    OrderStatus.ON_HOLD,
                    OrderStatus.IN_PROGRESS
                )
            val isASAPAndCollectionEligible =
                order.collectionPreferenceType == CollectionPreferenceType.ASAP && order.status == OrderStatus.READY_TO_COLLECT
            val isPreOrderAndCollectionEligible =
                order.collectionPreferenceType == CollectionPreferenceType.PREORDER && order.status in listOf(
                    OrderStatus.PREP_COMPLETE,
                    OrderStatus.READY_TO_COLLECT
                )
            val isCheckInAndCollectionEligible =
                order.collectionPreferenceType == CollectionPreferenceType.CHECKIN && order.status in listOf(
                    OrderStatus.PREP_COMPLETE,
                    OrderStatus.READY_TO_COLLECT
                )

            isVisibleView(
                (isCollectionEligible || isASAPAndCollectionEligible || isPreOrderAndCollectionEligible || isCheckInAndCollectionEligible) && !order.qrCodeUrl.isNullOrEmpty(),
                fields
            )
        }
    }

    /**
     * A virtual-queue check-in order shows its status once it leaves ON_HOLD. Pre-order and ASAP
     * virtual-queue orders show it at any status. Collection orders show it only once complete,
     * cancelled or refunded.
     */
    private fun checkVisibilityStatusInfo() {
        val fields: OrderSummaryInfoFields = OrderSummaryInfoFields.Status
        if (shouldHideFromServer(fields)) {
            hiddenFields.add(fields)
        } else {
            val isSeatDelivery = order.fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY
                    && order.status in listOf(
                OrderStatus.IN_PROGRESS,
                OrderStatus.CONFIRMED,
                OrderStatus.ON_THE_WAY,
                OrderStatus.COMPLETE,
                OrderStatus.CANCELLED,
                OrderStatus.REFUNDED
            )
            val isPreOrAsap =
                order.fulfilmentPoint?.type == FulfilmentPointType.VIRTUAL_QUEUE && order.collectionPreferenceType in listOf(
                    CollectionPreferenceType.PREORDER,
                    CollectionPreferenceType.ASAP
                )
            val isVirtualCheckIn =
                order.fulfilmentPoint?.type == FulfilmentPointType.VIRTUAL_QUEUE && order.collectionPreferenceType == CollectionPreferenceType.CHECKIN && order.status != OrderStatus.ON_HOLD
            val isCollectionAndCompleted =
                order.fulfilmentPoint?.type == FulfilmentPointType.COLLECTION && order.status in listOf(
                    OrderStatus.COMPLETE,
                    OrderStatus.CANCELLED,
                    OrderStatus.REFUNDED
                )

            isVisibleView(
                (isSeatDelivery || isPreOrAsap || isVirtualCheckIn || isCollectionAndCompleted),
                fields
            )
        }
    }

    /**
     * Used for fields whose visibility depends on the server flag alone.
     */
    private fun executeServerCheckOnly(fieldType: OrderSummaryInfoFields) {
        if (shouldHideFromServer(fieldType)) {
            hiddenFields.add(fieldType)
        } else {
            visibleFields.add(fieldType)
        }
    }

    /**
     * Maps a server item to the enum value whose serverName equals its field. An unknown field
     * name gives null, so that item matches no field.
     */
    private fun getFieldEnum(fieldEnum: DisplayResponseItem) =
        OrderSummaryInfoFields.values().firstOrNull { it.serverName == fieldEnum.field }

    private fun isVisibleView(isVisible: Boolean, field: OrderSummaryInfoFields) =
        if (isVisible) visibleFields.add(field) else hiddenFields.add(field)

    /**
     * Hides a field only when some server entry names it with display false. If several entries
     * name the same field, any false wins. A field the server does not mention is never hidden
     * here.
     */
    private fun shouldHideFromServer(orderSummaryField: OrderSummaryInfoFields): Boolean = serverVisibility.any {
        getFieldEnum(it) == orderSummaryField && !it.display
    }

    /**
     * Call after construction. The fixed order puts the four server-only fields first in
     * visibleFields, and the view receives the shown list before the hidden one.
     */
    public fun applyVisibility() {

        visibleFields.clear()
        hiddenFields.clear()
        checkServerVisibilityServerSideFields()
        checkVisibilityQrCodes()
        checkVisibilityStatusInfo()
        checkVisibilityPickupGuide()
        checkVisibilityContactSupport()
        checkVisibilityEstimatedPickupTime()
        checkVisibilityCheckInButton()

        view.showFields(visibleFields)
        view.hideFields(hiddenFields)
    }
}
