/*
 * Turns user actions across events, bookings, basket, checkout, orders, seat delivery, tabs,
 * tickets and dynamic forms into Firebase Analytics events. Every public method builds a Bundle
 * keyed by the `type` strings of the FirebaseInfo enums, then makes a single logEvent call under
 * one event name. The exceptions are logFilterSelectEvent, which logs twice, and the methods that
 * pass null for no parameters. Private helpers build shared parameter shapes for calendar events,
 * tickets, dynamic forms and payment analytics. User id, device id and selected venue are read
 * from Preferences at the moment of each call. Calls do not depend on one another and need no
 * order.
 */
package com.rendarex.data.interactor.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.data.client.model.PickupType
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActivityData
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.title
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductCategory
import com.rendarex.data.network.core.data.model.product.ProductVariant
import com.rendarex.data.util.getFulfilmentPointTitleById
import com.rendarex.data.util.name
import com.rendarex.data.util.title
import com.rendarex.data.util.cutToFirebaseParam
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsFrag
import com.rendarex.data.util.strings.checkInt
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Implements FirebaseManager by sending each call straight to the injected FirebaseAnalytics. The
 * class keeps no mutable state of its own. Preferences is queried afresh inside each method that
 * needs user, device or venue data, so the logged values reflect what is stored at call time.
 */
class FirebaseManagerImpl @Inject constructor(override val firebaseAnalytics: FirebaseAnalytics,
                                              override val preferences: Preferences) : FirebaseManager {

    override fun logFilterView(event: Event) {
        // The bundle holds only the event's id and title, taken from getEventBundle.
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_SELECT_FILTER_VIEW.type, getEventBundle(event))
    }

    override fun logFilterSelectVenue(venueId: Int, venueTitle: String) {
        val eventParam = Bundle()
        // The venue id is converted to a string rather than put as an Int. logEventActivityClicked
        // also puts the venue id through putString under the same key.
        eventParam.putString(FirebaseAnalyticsCustomParameter.VENUE_ID.type, venueId.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.VENUE_TITLE.type, venueTitle)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_LIST_FILTER_SELECT.type, eventParam)
    }

    override fun logFilterSelectEvent(event: Event) {
        val eventBundle = getEventBundle(event)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_SELECT_FILTER_SELECT.type, eventBundle)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_SELECT_SELECTED_EVENT.type, eventBundle)
    }

    override fun logListFilter() {
        // Passing null instead of a Bundle logs the event name with no custom parameters. Every
        // other method below that passes null works the same way.
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_LIST_FILTER.type, null)
    }

    override fun logSelectedEvent(event: Event) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_SELECT_SELECTED_EVENT.type, getEventBundle(event))
    }

    override fun logAnalyticsEvent(event: Event, isFavorite: Boolean, action: EventAction) {
        // This `when` is used as an expression and has no else branch, so adding a new EventAction
        // value stops this file compiling until a branch is written for it. For example, action
        // GOING with isFavorite false selects EVENT_UNATTENDED, and SCHEDULE with isFavorite true
        // selects SCHEDULE_FAVORITE.
        val firebaseEvent = when (action) {
            EventAction.INTERESTED -> {
                if (isFavorite) FirebaseAnalyticsEvent.EVENT_FAVOURITE else FirebaseAnalyticsEvent.EVENT_UNFAVOURITE
            }
            EventAction.SCHEDULE -> {
                if (isFavorite) FirebaseAnalyticsEvent.SCHEDULE_FAVORITE else FirebaseAnalyticsEvent.SCHEDULE_UNFAVOURITE
            }
            EventAction.GOING -> {
                if (isFavorite) FirebaseAnalyticsEvent.EVENT_ATTEND else FirebaseAnalyticsEvent.EVENT_UNATTENDED
            }
        }
        firebaseAnalytics.logEvent(firebaseEvent.type, getEventBundle(event))
    }

    override fun logAddBooking(event: Event,
                               ticketType: String?,
                               actionType: String?) {
        // getEventBundle returns a new Bundle on each call, so the ticket and action keys added
        // here do not leak into other events. A null ticketType or actionType is stored as a null
        // value under its key.
        val eventParam = getEventBundle(event)
        eventParam.putString(FirebaseAnalyticsCustomParameter.TICKET_TYPE.type, ticketType)
        eventParam.putString(FirebaseAnalyticsCustomParameter.ACTION_TYPE.type, actionType)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_SELECT_ADD_BOOKING.type, eventParam)
    }

    override fun logRemoveBooking(event: Event) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_SELECT_REMOVE_BOOKING.type, getEventBundle(event))
    }

    override fun logEventActivityClicked(event: Event, eventActivity: EventActivityData) {
        val eventParam = getEventBundle(event)
        // Venue data comes from preferences, not from the event. If no venue is selected,
        // `getSelectedVenue()?.name` yields null and the venue title key holds null.
        eventParam.putString(FirebaseAnalyticsCustomParameter.VENUE_ID.type, preferences.getSelectedVenueId())
        eventParam.putString(FirebaseAnalyticsCustomParameter.VENUE_TITLE.type, preferences.getSelectedVenue()?.name)
        eventParam.putString(FirebaseAnalyticsCustomParameter.ACTIVITY_TITLE.type, eventActivity.title)
        eventParam.putString(FirebaseAnalyticsCustomParameter.WEBSITE_FRAG.type, eventActivity.url)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_DETAIL_ACTIVITY.type, eventParam)
    }

    /**
     * This single-product overload stores quantity as an Int. The basket overload below stores
     * quantities as joined text. The user id is added under a key taken from
     * FirebaseAnalyticsEvent rather than FirebaseAnalyticsCustomParameter.
     */
    override fun logCheckoutStart(product: Product, quantity: Int) {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, product.id)
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, product.name)
        eventParam.putInt(FirebaseAnalyticsCustomParameter.QUANTITY.type, quantity)
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_START.type, eventParam)
    }

    override fun logCheckoutStart(basket: Basket?) {
        val eventParam = Bundle()

        // Kotlin's toString on a nullable value returns the text "null". So a null basket or null
        // netAmount logs "null" here, while the list parameters below become a true null through
        // `?.`.
        eventParam.putString(FirebaseAnalyticsCustomParameter.TOTAL_PRICE.type, basket?.netAmount.toString())
        // The fulfilment point name comes from the first basket item only and is not passed
        // through cutToFirebaseParam, unlike the lists that follow.
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, basket?.items?.firstOrNull()?.fulfilmentPoint?.title)
        // Each list joins per-item values in item order using joinToString's default ", "
        // separator, so the nth entry of every list belongs to the same item. For example, two
        // items with quantities 2 and 1 give "2, 1". An item with no product contributes the text
        // "null" in its slot, which keeps the positions aligned.
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_QUANTITY.type, basket?.items?.joinToString(transform = { it.quantity.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, basket?.items?.joinToString(transform = { it.product?.id.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, basket?.items?.joinToString(transform = { product -> product.product?.name.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_ID.type, basket?.items?.joinToString(transform = { product -> product.productVariant?.id.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_TITLE.type, basket?.items?.joinToString(transform = { product -> product.productVariant?.title.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRICE.type, basket?.items?.joinToString(transform = { it.price.toString() })?.cutToFirebaseParam())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_START.type, eventParam)
    }

    override fun logCheckoutSubmit() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_SUBMIT.type, null)
    }

    override fun logCheckoutExit() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_EXIT.type, null)
    }

    override fun logCheckoutChoosePaymentMethod(paymentMethod: String) {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsCustomParameter.PAYMENT_METHOD.type, paymentMethod)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_CHOOSE_PAYMENT_METHOD.type, eventParam)
    }

    override fun logCheckoutAddCard() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_ADD_CARD.type, null)
    }

    override fun logCheckoutSaveCard() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_SAVE_CARD.type, null)
    }

    override fun logCheckoutExitAddCard() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_EXIT_ADD_CARD.type, null)
    }

    override fun logCheckoutLocationView(fulfilmentPointName: String?) {
        val eventParam = Bundle()
        // cutToFirebaseParam runs only when a name is given. A null name is stored as null.
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, fulfilmentPointName?.cutToFirebaseParam())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.CHECKOUT_LOCATION_VIEW.type, eventParam)
    }

    override fun logFirebasePaymentMethod(paymentMethod: String?, basketValue: BigDecimal?, currencyType: String?) {
        val eventParam = Bundle()
        // A null basketValue is logged as the text "null". These three values are sent under
        // BEGIN_CHECKOUT, a different event from CHECKOUT_START.
        eventParam.putString(FirebaseAnalyticsCustomParameter.VALUE.type, basketValue.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.CURRENCY.type, currencyType)
        eventParam.putString(FirebaseAnalyticsCustomParameter.PAYMENT_METHOD.type, paymentMethod)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.BEGIN_CHECKOUT.type, eventParam)
    }

    override fun logFirebasePaymentAnalytics(event: String) {
        // Passes no id or title, so the bundle built by the helper carries only the user id entry.
        logEventWithIdTitleUserId(event, null, null, true)
    }

    // The user id is added whenever preferences are available
    private fun logEventWithIdTitleUserId(firebaseEventName: String,
                                          id: Int?,
                                          title: String?,
                                          addUserId: Boolean) {
        val eventParam = Bundle()
        // The id and title are added only when non-null, so missing values leave their keys absent
        // rather than storing null.
        id?.let { eventParam.putInt(FirebaseAnalyticsCustomParameter.EVENT_IDENTIFIER.type, it) }
        title?.let { eventParam.putString(FirebaseAnalyticsCustomParameter.EVENT_TITLE.type, it) }
        // preferences has a non-null declared type, so this block runs on every call and the user
        // id entry is always present.
        preferences?.let { eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, it.getUserId()) }
        firebaseAnalytics.logEvent(firebaseEventName, eventParam)
    }

    override fun logAccountDeletion() {
        val eventParam = Bundle()
        // The user id is read from preferences at call time and logged together with the deletion
        // event.
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.ACCOUNT_DELETION.type, eventParam)
    }


    override fun logProductView(product: Product) {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, product.id)
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, product.name)
        // Categories and fulfilment points are joined with a bare "," and no space, unlike the ",
        // " default used for basket lists. A null entry becomes an empty slot through orEmpty, so
        // names A, null, B give "A,,B". A null list stores null. Neither value is passed through
        // cutToFirebaseParam.
        eventParam.putString(FirebaseAnalyticsEvent.PRODUCT_CATEGORY.type, product.categories?.joinToString(",", transform = { it?.title.orEmpty() }))
        eventParam.putString(FirebaseAnalyticsEvent.PRODUCT_FULFILMENT.type, product.fulfilmentPoints?.joinToString(",", transform = { it?.title.orEmpty() }))
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PRODUCT_VIEW.type, eventParam)
    }

    override fun logBasketAdd(basketItem: BasketItem?) {
        val eventParam = Bundle()
        // Quantity, product id, variant id and price use toString, so a missing value logs the
        // text "null". The titles use `?.`, so a missing title is stored as a real null.
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_QUANTITY.type, basketItem?.quantity.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, basketItem?.product?.id.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, basketItem?.product?.name?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_ID.type, basketItem?.productVariant?.id.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_TITLE.type, basketItem?.productVariant?.title?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRICE.type, basketItem?.price.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, basketItem?.fulfilmentPoint?.title?.cutToFirebaseParam())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.BASKET_ADD.type, eventParam)
    }

    override fun logBasketItemQuantityChange(actionType: String?, basketItem: BasketItem, quantity: Int) {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsCustomParameter.ACTION_TYPE.type, actionType)
        // The quantity logged is the caller's argument, not basketItem.quantity.
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_QUANTITY.type, quantity.toString())
        // basketItem is non-null here, unlike in logBasketAdd, but its product, variant and
        // fulfilment point may still be null. Missing ids therefore become "null" text, while
        // missing titles stay null.
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, basketItem.product?.id.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, basketItem.product?.name?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_ID.type, basketItem.productVariant?.id.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_TITLE.type, basketItem.productVariant?.title?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRICE.type, basketItem.price.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, basketItem.fulfilmentPoint?.title?.cutToFirebaseParam())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.BASKET_ITEM_QUANTITY_CHANGE.type, eventParam)
    }

    override fun logBasketView(screenClass: String?, basket: Basket) {
        val eventParam = Bundle()

        // Records the caller-supplied screen class as the previous screen. The remaining keys
        // match the basket overload of logCheckoutStart.
        eventParam.putString(FirebaseAnalyticsCustomParameter.PREVIOUS_SCREEN.type, screenClass)
        // Because basket is non-null here, the total becomes "null" only when netAmount itself is
        // null.
        eventParam.putString(FirebaseAnalyticsCustomParameter.TOTAL_PRICE.type, basket.netAmount.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, basket.items?.firstOrNull()?.fulfilmentPoint?.title)
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_QUANTITY.type, basket.items?.joinToString(transform = { it.quantity.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, basket.items?.joinToString(transform = { it.product?.id.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, basket.items?.joinToString(transform = { product -> product.product?.name.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_ID.type, basket.items?.joinToString(transform = { product -> product.productVariant?.id.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_TITLE.type, basket.items?.joinToString(transform = { product -> product.productVariant?.title.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRICE.type, basket.items?.joinToString(transform = { it.price.toString() })?.cutToFirebaseParam())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.BASKET_VIEW.type, eventParam)
    }

    override fun logBasketClear() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.BASKET_CLEAR.type, null)
    }

    override fun logBuyNow(product: Product, fulfilmentPointId: String, quantity: Int, productVariant: ProductVariant?) {
        val eventParam = Bundle()
        // Quantity comes from the argument, and product id and title come from the non-null
        // product, so only the variant-based fields can be missing.
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_QUANTITY.type, quantity.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, product.id)
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, product.name.cutToFirebaseParam())
        // Both the variant id and the price come from productVariant. A null variant logs "null"
        // for each of them and stores null for the variant title.
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_ID.type, productVariant?.id.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_TITLE.type, productVariant?.title?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRICE.type, productVariant?.price.toString())
        // The fulfilment point title is looked up on the product by id. toString turns a missing
        // title into "null" before the value is cut.
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, product.getFulfilmentPointTitleById(fulfilmentPointId).toString().cutToFirebaseParam())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.BUY_NOW.type, eventParam)
    }

    override fun logProductListingView(fulfilmentPointName: String?, fulfilmentPointId: String) {
        val eventParam = Bundle()
        // Both the name and the id come from the caller unchanged. The name may be null, and no
        // cutToFirebaseParam is applied to it.
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, fulfilmentPointName)
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_ID.type, fulfilmentPointId)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PRODUCT_LISTING_VIEW.type, eventParam)
    }

    override fun logProductDetailChangeCollectionMode(collectionMode: PickupType) {
        val eventParam = Bundle()
        // Uses the same COLLECTION_MODE key and firebaseName value as
        // logShopCCSelectCollectionMode. Only the event name differs.
        eventParam.putString(FirebaseAnalyticsCustomParameter.COLLECTION_MODE.type, collectionMode.firebaseName)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PRODUCT_DETAIL_CHANGE_COLLECTION_MODE.type, eventParam)
    }


    override fun logOrderComplete(order: Order?, productsIdList: String?) {
        val eventParam = Bundle()
        // Each per-item list joins the order items in order with ", ", so positions line up across
        // lists as in the basket methods.
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_QUANTITY.type, order?.items?.joinToString(transform = { it.quantity.toString() })?.cutToFirebaseParam())
        // Product ids come from the caller's string, not from the order items. ITEM_ID below is
        // built from each item's productId instead.
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, productsIdList?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, order?.items?.joinToString(transform = { it.product?.name.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_ID.type, order?.items?.joinToString(transform = { it.productVariant?.id.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_VARIANT_TITLE.type, order?.items?.joinToString(transform = { it.productVariant?.title.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRICE.type, order?.items?.joinToString(transform = { it.price.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_ID.type, order?.items?.joinToString(transform = { it.productId.toString() })?.cutToFirebaseParam())
        // The order value is the net amount. A null order logs "null" for both the value and the
        // order id.
        eventParam.putString(FirebaseAnalyticsCustomParameter.ORDER_VALUE.type, order?.netAmount.toString())
        // The fulfilment point name is taken from the order itself, not from the items, and is not
        // cut.
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, order?.fulfilmentPoint?.title)
        eventParam.putString(FirebaseAnalyticsCustomParameter.ORDER_ID.type, order?.id.toString())
        // Holds the name of the fulfilment point's type. It is null when the order, point or type
        // is missing.
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_TYPE.type, order?.fulfilmentPoint?.type?.name)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.ORDER_COMPLETE.type, eventParam)
    }

    override fun logOrderConfirmationRefresh() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.ORDER_CONFIRMATION_REFRESH.type, null)
    }

    override fun logOrderConfirmationSupportLaunch() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.ORDER_CONFIRMATION_SUPPORT_LAUNCH.type, null)
    }


    override fun logProductOrderListView() {
        // Tab and screen views take their names from FirebaseAnalyticsFrag instead of
        // FirebaseAnalyticsEvent, and they carry no parameters.
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.MY_ORDER_VIEW.type, null)
    }

    override fun logShopTabView() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.SHOP_TAB_VIEW.type, null)
    }

    override fun logProductLocationView() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PRODUCT_LOCATION_VIEW.type, null)
    }


    override fun logSeatDeliveryFfpSelect() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.SEAT_DELIVERY_FULFILMENT_POINT_SELECT.type, null)
    }

    override fun logSeatDeliveryLocationConfirm(externalEventId: String?, eventTitle: String?) {
        val eventParam = Bundle()
        // Both values come from the caller and may be null. The external event id uses its own
        // key, separate from EVENT_IDENTIFIER.
        eventParam.putString(FirebaseAnalyticsCustomParameter.EXTERNAL_EVENT_IDENTIFIER.type, externalEventId)
        eventParam.putString(FirebaseAnalyticsCustomParameter.EVENT_TITLE.type, eventTitle)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.SEAT_DELIVERY_LOCATION_CONFIRM.type, eventParam)
    }

    override fun logSeatDeliveryOrderStatusView(order: Order?) {
        val eventParam = Bundle()
        // The order value here is grossAmount, whereas logOrderComplete uses netAmount. The two
        // events therefore report different amounts for the same order.
        eventParam.putString(FirebaseAnalyticsCustomParameter.ORDER_STATUS.type, order?.status?.name)
        eventParam.putString(FirebaseAnalyticsCustomParameter.ORDER_ID.type, order?.id.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.ORDER_VALUE.type, order?.grossAmount.toString())
        // Item ids and product names are joined per item with ", ". The names go under ITEM_TITLE,
        // not PRODUCT_TITLE.
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_ID.type, order?.items?.joinToString(transform = { it.productId.toString() })?.cutToFirebaseParam())
        eventParam.putString(FirebaseAnalyticsCustomParameter.ITEM_TITLE.type, order?.items?.joinToString(transform = { it.product?.name.toString() })?.cutToFirebaseParam())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.SEAT_DELIVERY_ORDER_STATUS_VIEW.type, eventParam)
    }

    override fun logSeatDeliveryTicketValidate(externalEventId: String?, seatFound: Boolean) {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsCustomParameter.EXTERNAL_EVENT_IDENTIFIER.type, externalEventId)
        // The boolean is encoded as the string "1" for true and "0" for false.
        eventParam.putString(FirebaseAnalyticsCustomParameter.SEAT_FOUND.type, if (seatFound) 1.toString() else 0.toString())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.SEAT_DELIVERY_ETICKET_VALIDATE.type, eventParam)
    }

    override fun logShopCheckInStart() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.SHOP_CC_CHECK_IN_START.type, null)
    }

    override fun logShopCheckInComplete() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.SHOP_CC_CHECK_IN_COMPLETE.type, null)
    }


    override fun logDiscoverTabView(url: String?) {
        val eventParam = Bundle()
        // The url argument is stored under PAGE_ID without any change.
        eventParam.putString(FirebaseAnalyticsCustomParameter.PAGE_ID.type, url)
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.DISCOVER_TAB_VIEW.type, eventParam)
    }

    override fun logSocialTabView() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.SOCIAL_TAB_VIEW.type, null)
    }

    override fun logWalletTabView() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.WALLET_TAB_VIEW.type, null)
    }


    override fun logGenericTabView() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.OTHER_TAB_VIEW.type, null)
    }


    override fun logBookingTabView() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.MY_BOOKINGS_TAB_VIEW.type, null)
    }


    override fun logShopCCSelectCollectionMode(collectionMode: PickupType) {
        val eventParam = Bundle()
        // Same key and value as logProductDetailChangeCollectionMode. Only the event name
        // separates the shop flow.
        eventParam.putString(FirebaseAnalyticsCustomParameter.COLLECTION_MODE.type, collectionMode.firebaseName)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.SHOP_CC_SELECT_COLLECTION_MODE.type, eventParam)
    }

    override fun logAxsSdkLaunch() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.AXS_SDK_LAUNCH.type, null)
    }

    override fun logProductModifierItemSelect(fulfilmentPointName: String?,
                                              productId: String?,
                                              productTitle: String?,
                                              modifierItemId: String?,
                                              modifierItemTitle: String?) {
        val eventParam = Bundle()
        // The user id comes from preferences, and the other five values come from the caller
        // unchanged. Any of them may be null.
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, fulfilmentPointName)
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, productId)
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, productTitle)
        eventParam.putString(FirebaseAnalyticsCustomParameter.MODIFIER_ITEM_ID.type, modifierItemId)
        eventParam.putString(FirebaseAnalyticsCustomParameter.MODIFIER_ITEM_TITLE.type, modifierItemTitle)

        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PRODUCT_MODIFIER_ITEM_SELECT.type, eventParam)
    }

    override fun logProductModifierListSelect(fulfilmentPointName: String?,
                                              productId: String?,
                                              productTitle: String?,
                                              modifierListId: String?,
                                              modifierListTitle: String?) {
        val eventParam = Bundle()
        // Has the same shape as logProductModifierItemSelect. Only the last two keys, for the list
        // id and title, differ.
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        eventParam.putString(FirebaseAnalyticsCustomParameter.FULFILMENT_POINT_NAME.type, fulfilmentPointName)
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_ID.type, productId)
        eventParam.putString(FirebaseAnalyticsCustomParameter.PRODUCT_TITLE.type, productTitle)
        eventParam.putString(FirebaseAnalyticsCustomParameter.MODIFIER_LIST_ID.type, modifierListId)
        eventParam.putString(FirebaseAnalyticsCustomParameter.MODIFIER_LIST_TITLE.type, modifierListTitle)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PRODUCT_MODIFIER_LIST_SELECT.type, eventParam)
    }

    override fun logEnableCameraPermissionAnalytics() {
        // The camera-permission event name also comes from FirebaseAnalyticsFrag, and the event
        // carries no parameters.
        firebaseAnalytics.logEvent(FirebaseAnalyticsFrag.PHOTO_BOOTH_PERMISSION.type, null)
    }

    override fun logDynamicFormLaunch(formId: Int, formName: String) {
        // Every dynamic form method passes through logEventForDynamicForm, so each form event
        // carries the form id as text and the form name.
        logEventForDynamicForm(FirebaseAnalyticsEvent.DYNAMIC_FORM_LAUNCH.type, formId, formName)
    }

    override fun logDynamicFormSubmit(formId: Int, formName: String) {
        logEventForDynamicForm(FirebaseAnalyticsEvent.DYNAMIC_FORM_SUBMIT.type, formId, formName)
    }

    override fun logDynamicFormSubmitConfirmationView(formId: Int, formName: String) {
        logEventForDynamicForm(FirebaseAnalyticsEvent.DYNAMIC_FORM_SUBMIT_CONFIRMATION_VIEW.type, formId, formName)
    }

    override fun logDynamicFormSubmitFailedView(formId: Int, formName: String) {
        logEventForDynamicForm(FirebaseAnalyticsEvent.DYNAMIC_FORM_SUBMIT_FAILED_VIEW.type, formId, formName)
    }

    override fun logDynamicFormUpdate(formId: Int, formName: String) {
        logEventForDynamicForm(FirebaseAnalyticsEvent.DYNAMIC_FORM_UPDATE.type, formId, formName)
    }

    override fun logEmailMarketing(subscribe: Boolean) {
        // true logs the resubscribe event and false logs unsubscribe. No user or device id is
        // attached.
        if (subscribe)
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EMAIL_MARKETING_RESUBSCRIBE.type, null)
        else
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EMAIL_MARKETING_UNSUBSCRIBE.type, null)
    }

    override fun logDynamicFormRadioSelect(formId: Int, formName: String, radioTitle: String, radioId: Int) {
        // The public parameters are ordered title then id, but the helper expects radioId before
        // radioName. Because the types differ (Int and String), swapping these arguments would
        // fail to compile rather than silently log the wrong values.
        logEventForDynamicForm(FirebaseAnalyticsEvent.DYNAMIC_FORM_RADIO_SELECT.type, formId, formName, radioId, radioTitle)
    }

    override fun logDynamicFormRadioRemove(formId: Int, formName: String, radioTitle: String, radioId: Int) {
        logEventForDynamicForm(FirebaseAnalyticsEvent.DYNAMIC_FORM_RADIO_REMOVE.type, formId, formName, radioId, radioTitle)
    }

    override fun logDynamicFormExit(formId: Int, formName: String) {
        logEventForDynamicForm(FirebaseAnalyticsEvent.DYNAMIC_FORM_EXIT.type, formId, formName)
    }

    override fun logVenueNextWalletLaunch() {
        val eventParam = Bundle()
        // The four launch events below each carry the device id and the user id, both read from
        // preferences at call time.
        eventParam.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.VENUE_NEXT_WALLET_LAUNCH.type, eventParam)
    }

    override fun logVenueNextShopLaunch() {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.VENUE_NEXT_SHOP_LAUNCH.type, eventParam)
    }

    override fun logTMPresenceTicketLaunch() {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TMPRESENCE_TICKET_LAUNCH.type, eventParam)
    }

    override fun logTMPresenceBarcodeLaunch() {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TMPRESENCE_BARCODE_LAUNCH.type, eventParam)
    }

    override fun logEventListView(categoryPair: Pair<String, Int?>) {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsCustomParameter.CATEGORY_TITLE.type, categoryPair.first)
        // The category id may be null. checkInt turns it into the Int that putInt requires.
        eventParam.putInt(FirebaseAnalyticsCustomParameter.CATEGORY_ID.type, categoryPair.second.checkInt())
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.EVENT_LIST_VIEW.type, eventParam)
    }

    override fun logPushNotificationOptInOut(id: String, isOn: Boolean) {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsEvent.USER_ID.type, preferences.getUserId())
        eventParam.putString(FirebaseAnalyticsEvent.DEVICE_ID.type, preferences.getDeviceId())
        // The same bundle goes to whichever of the two events isOn selects: opt-in when true,
        // opt-out when false.
        eventParam.putString(FirebaseAnalyticsCustomParameter.PUSH_CONSENT_ID.type, id)
        if (isOn)
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PUSHNOTIFICATION_OPTIN.type, eventParam)
        else
            firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.PUSHNOTIFICATION_OPTOUT.type, eventParam)
    }

    override fun logTicketImageView(ticketId: Int, ticketTitle: String) {
        // Every ticket method passes through logEventForTicket. This one and most of the others
        // leave the share code at its null default, so they log no share-code key.
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_TICKET_IMAGE_VIEW.type, ticketId, ticketTitle)
    }


    override fun logTicketFullTextView(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_FULL_TEXT_VIEW.type, ticketId, ticketTitle)
    }

    override fun logTicketShare(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHARE.type, ticketId, ticketTitle)
    }

    override fun logTicketShareGenerateCode(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHARE_GENERATE_CODE.type, ticketId, ticketTitle)
    }

    override fun logTicketShareNewCodeConfirm(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHARE_NEW_CODE_CONFIRM.type, ticketId, ticketTitle)
    }

    override fun logTicketShareNewCodeSend(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHARE_NEW_CODE_SEND.type, ticketId, ticketTitle)
    }

    override fun logTicketShareModeLaunch(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHAREMODE_LAUNCH.type, ticketId, ticketTitle)
    }

    override fun logTicketShareModeCancel(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHAREMODE_CANCEL.type, ticketId, ticketTitle)
    }

    override fun logTicketShareCancel(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHARE_CANCEL.type, ticketId, ticketTitle)
    }

    override fun logTicketShareSuccess(ticketId: Int, ticketTitle: String, ticketShareCode: String) {
        // Passes the share code as well, so this event also carries TICKET_SHARE_CODE.
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHARE_SHARE_SUCCESS.type, ticketId, ticketTitle, ticketShareCode)
    }

    override fun logTicketAddToWallet(ticketId: Int, ticketTitle: String) {
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_ADD_TO_WALLET.type, ticketId, ticketTitle)
    }

    override fun logTicketShareRedeemFail(ticketShareCodeAttempted: String) {
        val eventParam = Bundle()
        // Logs only the attempted code, with no ticket id or title. For that reason the bundle is
        // built inline instead of through logEventForTicket.
        eventParam.putString(FirebaseAnalyticsCustomParameter.TICKET_SHARE_CODE_ATTEMPTED.type, ticketShareCodeAttempted)
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_SHARE_REDEEM_FAIL.type, eventParam)
    }

    override fun logTicketShareRedeemLaunch() {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_SHARE_REDEEM_LAUNCH.type, null)
    }

    override fun logTicketShareRedeemSuccess(ticketId: Int, ticketTitle: String, ticketShareCode: String) {
        // Follows logTicketShareSuccess: ticket id, title and share code, under the redeem-success
        // event.
        logEventForTicket(FirebaseAnalyticsEvent.TICKET_SHARE_REDEEM_SUCCESS.type, ticketId, ticketTitle, ticketShareCode)
    }

    override fun logScheduleEvent(event: Event) {
        // SCHEDULE and UNSCHEDULE are separate event names from the SCHEDULE_FAVORITE and
        // SCHEDULE_UNFAVOURITE events chosen in logAnalyticsEvent.
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.SCHEDULE.type, getEventBundle(event))
    }

    override fun logUnScheduleEvent(event: Event) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.UNSCHEDULE.type, getEventBundle(event))
    }

    /**
     * Returns a new Bundle on each call, so callers can add keys without affecting other events.
     * The event id is stored as an Int, whereas ticket and form ids are stored as strings.
     */
    private fun getEventBundle(event: Event): Bundle {
        val eventParam = Bundle()
        eventParam.putInt(FirebaseAnalyticsCustomParameter.EVENT_IDENTIFIER.type, event.id)
        eventParam.putString(FirebaseAnalyticsCustomParameter.EVENT_TITLE.type, event.title)
        return eventParam
    }

    /**
     * Builds the common ticket bundle and logs it under the given name. The share code is added
     * only when one is passed.
     */
    private fun logEventForTicket(firebaseEventName: String,
                                  ticketId: Int,
                                  ticketTitle: String?,
                                  ticketShareCode: String? = null) {
        val eventParam = Bundle()
        // The ticket id is always present and is stored as text, for example 42 becomes "42".
        eventParam.putString(FirebaseAnalyticsCustomParameter.TICKET_ID.type, ticketId.toString())
        // The title key is left out entirely when the title is null. All public callers here pass
        // a non-null title, so in practice the key is always present.
        ticketTitle?.let { eventParam.putString(FirebaseAnalyticsCustomParameter.TICKET_TITLE.type, it) }
        ticketShareCode?.let { eventParam.putString(FirebaseAnalyticsCustomParameter.TICKET_SHARE_CODE.type, it) }
        firebaseAnalytics.logEvent(firebaseEventName, eventParam)
    }

    /**
     * Builds the common form bundle. The form id and name are always present. The radio id and
     * title are present only when the radio select or remove methods pass them.
     */
    private fun logEventForDynamicForm(firebaseEventName: String,
                                       formId: Int,
                                       formName: String,
                                       radioId: Int? = null,
                                       radioName: String? = null) {
        val eventParam = Bundle()
        eventParam.putString(FirebaseAnalyticsCustomParameter.FORM_ID.type, formId.toString())
        eventParam.putString(FirebaseAnalyticsCustomParameter.FORM_NAME.type, formName)
        // The radio id is converted to text only when given, so non-radio form events carry no
        // RADIO_ID key.
        radioId?.toString()?.let { eventParam.putString(FirebaseAnalyticsCustomParameter.RADIO_ID.type, it) }
        radioName?.let { eventParam.putString(FirebaseAnalyticsCustomParameter.RADIO_TITLE.type, it) }
        firebaseAnalytics.logEvent(firebaseEventName, eventParam)
    }
}
