/*
 * Gathers the app's analytics hooks into one interface by inheriting the NTP, ticketing,
 * main-screen and event mixins. It adds many abstract logging methods covering events, shop,
 * checkout, basket, seat delivery, dynamic forms and ticket sharing. An implementer supplies the
 * preferences and firebaseAnalytics properties from BaseFirebaseManager and a body for every
 * abstract method declared here, while the EventsFirebaseManager defaults are inherited without
 * extra work.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.client.model.PickupType
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActivityData
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductVariant
import java.math.BigDecimal

/**
 * Under Kotlin's rules, any member inherited from more than one of these supertypes with differing
 * default bodies has to be overridden explicitly by the implementing class.
 */
interface FirebaseManager : NTPFirebaseManager, TicketingFirebaseManager, MainScreensFirebaseManager, EventsFirebaseManager {

    fun logFilterView(event: Event)

    fun logSelectedEvent(event: Event)

    fun logVenueNextShopLaunch()

    fun logVenueNextWalletLaunch()

    fun logProductView(product: Product)

    /**
     * One hook covers both directions, with isOn telling opt-in from opt-out.
     */
    fun logPushNotificationOptInOut(id: String, isOn: Boolean)

    fun logAxsSdkLaunch()

    fun logProductOrderListView()

    fun logProductLocationView()

    fun logCheckoutAddCard()

    fun logCheckoutChoosePaymentMethod(paymentMethod: String)

    fun logCheckoutSubmit()

    fun logOrderConfirmationRefresh()

    /**
     * productVariant may be null, so implementations have to handle purchases without a chosen
     * variant.
     */
    fun logBuyNow(product: Product, fulfilmentPointId: String, quantity: Int, productVariant: ProductVariant?)

    fun logOrderConfirmationSupportLaunch()

    fun logProductModifierItemSelect(fulfilmentPointName: String?, productId: String?, productTitle: String?, modifierItemId: String?, modifierItemTitle: String?)

    fun logProductModifierListSelect(fulfilmentPointName: String?, productId: String?, productTitle: String?, modifierListId: String?, modifierListTitle: String?)

    fun logAnalyticsEvent(event: Event, isAttended: Boolean, action: EventAction)

    fun logListFilter()

    fun logProductDetailChangeCollectionMode(collectionMode: PickupType)

    fun logSeatDeliveryFfpSelect()

    fun logSeatDeliveryLocationConfirm(externalEventId: String?, eventTitle: String?)

    fun logSeatDeliveryTicketValidate(externalEventId: String?, seatFound: Boolean)

    fun logEnableCameraPermissionAnalytics()

    fun logShopCCSelectCollectionMode(collectionMode: PickupType)

    fun logShopCheckInComplete()

    fun logProductListingView(fulfilmentPointName: String?, fulfilmentPointId: String)

    fun logCheckoutExitAddCard()

    fun logCheckoutSaveCard()

    fun logShopCheckInStart()

    fun logScheduleEvent(event: Event)

    fun logSeatDeliveryOrderStatusView(order: Order?)

    fun logTMPresenceTicketLaunch()

    fun logTMPresenceBarcodeLaunch()

    fun logFirebasePaymentAnalytics(event: String)

    fun logFilterSelectVenue(venueId: Int, venueTitle: String)

    fun logFilterSelectEvent(event: Event)

    fun logUnScheduleEvent(event: Event)

    /**
     * Both the order and productsIdList may be null, and the product ids arrive as a single String
     * rather than a list.
     */
    fun logOrderComplete(order: Order?, productsIdList: String?)

    fun logCheckoutExit()

    fun logFirebasePaymentMethod(paymentMethod: String?, basketValue: BigDecimal?, currencyType: String?)

    /**
     * Two overloads of checkout start: one for a single product with its quantity, the other for a
     * whole basket, which may be null.
     */
    fun logCheckoutStart(product: Product, quantity: Int)

    fun logCheckoutStart(basket: Basket?)

    fun logCheckoutLocationView(fulfilmentPointName: String?)

    fun logEmailMarketing(subscribe: Boolean)

    /**
     * The dynamic-form hooks all take the formId and formName pair, and the radio hooks below add
     * the chosen option's title and id.
     */
    fun logDynamicFormExit(formId: Int, formName: String)

    fun logDynamicFormSubmit(formId: Int, formName: String)

    fun logDynamicFormSubmitFailedView(formId: Int, formName: String)

    fun logDynamicFormSubmitConfirmationView(formId: Int, formName: String)

    fun logDynamicFormUpdate(formId: Int, formName: String)

    fun logDynamicFormRadioRemove(formId: Int, formName: String, radioTitle: String, radioId: Int)

    fun logDynamicFormRadioSelect(formId: Int, formName: String, radioTitle: String, radioId: Int)

    fun logDynamicFormLaunch(formId: Int, formName: String)

    fun logEventActivityClicked(event: Event, eventActivity: EventActivityData)

    /**
     * An overload, not an override, of the inherited logEventListView(Int, String?). The pair puts
     * a String first and a nullable Int second, so calls are resolved by argument shape, and this
     * variant gets no default body and needs its own implementation.
     */
    fun logEventListView(categoryPair: Pair<String, Int?>)

    fun logBasketItemQuantityChange(actionType: String?, basketItem: BasketItem, quantity: Int)

    fun logBasketAdd(basketItem: BasketItem?)

    fun logBasketClear()

    fun logAccountDeletion()

    fun logBasketView(screenClass: String?, basket: Basket)

    fun logAddBooking(event: Event, ticketType: String?, actionType: String?)

    fun logRemoveBooking(event: Event)

    /**
     * The ticket hooks identify a ticket by id and title. The exceptions are the redeem hooks:
     * launch takes nothing, fail takes only the attempted code, and success adds the share code.
     */
    fun logTicketAddToWallet(ticketId: Int, ticketTitle: String)

    fun logTicketFullTextView(ticketId: Int, ticketTitle: String)

    fun logTicketImageView(ticketId: Int, ticketTitle: String)

    fun logTicketShare(ticketId: Int, ticketTitle: String)

    fun logTicketShareCancel(ticketId: Int, ticketTitle: String)

    fun logTicketShareGenerateCode(ticketId: Int, ticketTitle: String)

    fun logTicketShareModeCancel(ticketId: Int, ticketTitle: String)

    fun logTicketShareModeLaunch(ticketId: Int, ticketTitle: String)

    fun logTicketShareNewCodeConfirm(ticketId: Int, ticketTitle: String)

    fun logTicketShareNewCodeSend(ticketId: Int, ticketTitle: String)

    fun logTicketShareRedeemFail(ticketShareCodeAttempted: String)

    fun logTicketShareRedeemLaunch()

    fun logTicketShareRedeemSuccess(ticketId: Int, ticketTitle: String, ticketShareCode: String)

    fun logTicketShareSuccess(ticketId: Int, ticketTitle: String, ticketShareCode: String)
}
