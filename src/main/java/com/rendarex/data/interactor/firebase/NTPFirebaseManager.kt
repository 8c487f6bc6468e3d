/*
 * Supplies default bodies that send ticket purchase flow events to the inherited
 * firebaseAnalytics, so implementers only need the BaseFirebaseManager members. Each public call
 * picks one FirebaseAnalyticsEvent type and sends either no parameters (a null bundle) or a Bundle
 * built here. The private two-argument getNTPBundle adds ticket id and name, and the four-argument
 * overload adds category id and name on top. A few calls then append one more key, such as
 * quantity, tariff or dialog title. No state is kept, so the calls may come in any order.
 */
package com.rendarex.data.interactor.firebase

import android.os.Bundle

import com.rendarex.data.util.cutToFirebaseParam
import com.rendarex.data.util.putInt
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsCustomParameter
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent

interface NTPFirebaseManager : BaseFirebaseManager {
    /**
     * Launch events carry only ticket id and name. A null name skips cutToFirebaseParam through ?.
     * and putString then stores null.
     */
    fun logTicketProductCategoryLaunch(ticketId: Int?, ticketName: String?) {
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_CATEGORY_LAUNCH.type,
                                   getNTPBundle(ticketId, ticketName))
    }

    fun logTicketProductCategorySelect(ticketCategoryId: Int?, ticketCategoryName: String?) {
        // The bundle is built inline rather than through getNTPBundle because only category keys
        // are sent. The nullable category id goes through the imported putInt extension, not
        // Bundle's own putInt.
        val bundle = Bundle().apply {
            putInt(FirebaseAnalyticsCustomParameter.TICKET_CATEGORY_ID.type, ticketCategoryId)
            putString(FirebaseAnalyticsCustomParameter.TICKET_CATEGORY_NAME.type, ticketCategoryName?.cutToFirebaseParam())
        }
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_CATEGORY_SELECT.type, bundle)
    }

    fun logTicketProductCheckoutCancel() =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_CHECKOUT_CANCEL.type, null)

    fun logTicketProductCheckoutExit() =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_CHECKOUT_EXIT.type, null)

    fun logTicketProductCheckoutTAndCToggle(toggle: Boolean) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_CHECKOUT_TANDC_TOGGLE.type,
                                   Bundle().apply { putInt(FirebaseAnalyticsCustomParameter.TOGGLE_VALUE.type, if (toggle) 1 else 0) })

    fun logTicketProductCheckoutTAndCView() =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_CHECKOUT_TANDC_VIEW.type, null)


    fun logTicketProductCheckoutTimeout() =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_CHECKOUT_TIMEOUT.type, null)

    /**
     * In every four-argument event the category id is a non-null Int, unlike the nullable ticket
     * id.
     */
    fun logTicketProductCheckoutView(ticketId: Int?, ticketName: String?, ticketCategoryId: Int, ticketCategoryName: String?) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_CHECKOUT_VIEW.type, getNTPBundle(ticketId,
                                                                                                           ticketName,
                                                                                                           ticketCategoryId,
                                                                                                           ticketCategoryName))

    fun logTicketProductConfirmationMessageConfirm(
        ticketId: Int?,
        ticketName: String?,
        ticketCategoryId: Int,
        ticketCategoryName: String?,
        dialogTitle: String?
    ) {
        // apply adds the title to the same bundle getNTPBundle returned, so one event holds up to
        // five keys: ticket id, ticket name, category id, category name and dialog title.
        firebaseAnalytics.logEvent(
            FirebaseAnalyticsEvent.TICKET_PRODUCT_CONFIRMATION_MESSAGE_CONFIRM.type,
            getNTPBundle(ticketId, ticketName, ticketCategoryId, ticketCategoryName)
                .apply { putString(FirebaseAnalyticsCustomParameter.DIALOG_CONFIRMATION_TITLE.type, dialogTitle) }
        )
    }

    fun logTicketProductConfirmationMessageReject(
        ticketId: Int?,
        ticketName: String?,
        ticketCategoryId: Int,
        ticketCategoryName: String?,
        dialogTitle: String?
    ) {
        // This builds the same bundle as the confirm event and differs only in the event type.
        firebaseAnalytics.logEvent(
            FirebaseAnalyticsEvent.TICKET_PRODUCT_CONFIRMATION_MESSAGE_REJECT.type,
            getNTPBundle(ticketId, ticketName, ticketCategoryId, ticketCategoryName)
                .apply { putString(FirebaseAnalyticsCustomParameter.DIALOG_CONFIRMATION_TITLE.type, dialogTitle) }
        )
    }

    fun logTicketProductDescriptionView(ticketId: Int?, ticketName: String?) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_DESCRIPTION_VIEW.type, getNTPBundle(ticketId, ticketName))

    fun logTicketProductErrorView(ticketId: Int?, ticketName: String?, ticketCategoryId: Int, ticketCategoryName: String?) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_ERROR_VIEW.type,
                                   getNTPBundle(ticketId, ticketName, ticketCategoryId, ticketCategoryName))

    fun logTicketProductFindTicketSelect(ticketId: Int?, ticketName: String?) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_FIND_TICKET_SELECT.type, getNTPBundle(ticketId, ticketName))

    fun logTicketProductMapView(ticketId: Int?, ticketName: String?) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_MAP_VIEW.type, getNTPBundle(ticketId, ticketName))

    fun logTicketProductOrderComplete(
        ticketId: Int?,
        ticketName: String?,
        ticketCategoryId: Int,
        ticketCategoryName: String?,
        ticketQuantity: Int?
    ) {
        // The quantity may be null, so it goes through the imported putInt extension rather than
        // Bundle's member.
        firebaseAnalytics.logEvent(
            FirebaseAnalyticsEvent.TICKET_PRODUCT_ORDER_COMPLETE.type,
            getNTPBundle(ticketId, ticketName, ticketCategoryId, ticketCategoryName)
                .apply { putInt(FirebaseAnalyticsCustomParameter.TICKET_QUANTITY.type, ticketQuantity) }
        )
    }

    /**
     * The non-null ticketId widens to Int? when passed to getNTPBundle.
     */
    fun logTicketProductOrderConfirmationShareTicket(ticketId: Int, ticketName: String?) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_ORDER_COMFIRMATION_SHARE_TICKET.type,
                                   getNTPBundle(ticketId, ticketName))

    fun logTicketProductOrderConfirmationView(ticketId: Int, ticketName: String?) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_ORDER_COMFIRMATION_VIEW.type,
                                   getNTPBundle(ticketId, ticketName))

    fun logTicketProductOrderListView() =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_ORDER_LIST_VIEW.type, null)

    /**
     * The payment method is stored as given and is not passed through cutToFirebaseParam.
     */
    fun logTicketProductPaymentMethodAdd(paymentMethod: String) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_PAYMENT_METHOD_ADD.type,
                                   Bundle().apply { putString(FirebaseAnalyticsCustomParameter.PAYMENT_METHOD.type, paymentMethod) })

    fun logTicketProductTariffUpdate(ticketId: Int?, ticketName: String?, ticketTariffName: String?) {
        // The tariff name joins the ticket keys after the two-argument bundle is built, and it is
        // cut like the other names.
        firebaseAnalytics.logEvent(
            FirebaseAnalyticsEvent.TICKET_PRODUCT_TARIFF_UPDATE.type,
            getNTPBundle(ticketId, ticketName).apply { putString(FirebaseAnalyticsCustomParameter.TICKET_TARIFF_NAME.type, ticketTariffName?.cutToFirebaseParam()) }
        )
    }

    fun logTicketProductView(ticketId: Int?, ticketName: String?) =
        firebaseAnalytics.logEvent(FirebaseAnalyticsEvent.TICKET_PRODUCT_VIEW.type, getNTPBundle(ticketId, ticketName))

    /**
     * This is the base parameter bundle shared by most events. ticketId is Int?, so putInt here
     * resolves to the imported extension. Each call returns a new Bundle, so callers can add keys
     * without affecting other events.
     */
    private fun getNTPBundle(ticketId: Int?, ticketName: String?) =
        Bundle().apply {
            putInt(FirebaseAnalyticsCustomParameter.TICKET_ID.type, ticketId)
            putString(FirebaseAnalyticsCustomParameter.TICKET_NAME.type, ticketName?.cutToFirebaseParam())
        }

    /**
     * Extends the base bundle with category keys. ticketCategoryId is non-null, so Bundle's member
     * putInt stores it. For example, (7, "Gig", 2, "VIP") yields TICKET_ID 7, TICKET_NAME,
     * TICKET_CATEGORY_ID 2 and TICKET_CATEGORY_NAME, with each name cut.
     */
    private fun getNTPBundle(ticketId: Int?, ticketName: String?, ticketCategoryId: Int, ticketCategoryName: String?) =
        getNTPBundle(ticketId, ticketName?.cutToFirebaseParam()).apply {
            putInt(FirebaseAnalyticsCustomParameter.TICKET_CATEGORY_ID.type, ticketCategoryId)
            putString(FirebaseAnalyticsCustomParameter.TICKET_CATEGORY_NAME.type, ticketCategoryName?.cutToFirebaseParam())
        }
}
