package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.graphics.Bitmap
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.data.Form1099Helper
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.mobileid.GenerateDigitalSeatLocatorQR
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile

/** The order [orderId] (its uniqueOrderId) of the order history last loaded, with its tickets. */
class ETicketsViewModel(
    private val orderId: String,
    private val getCachedOrderHistory: GetCachedOrderHistory,
    private val generateQR: GenerateDigitalSeatLocatorQR,
    private val getCurrentUserProfile: GetCurrentUserProfile,
    val form1099Helper: Form1099Helper,
) : BaseViewModel() {

    val order = LoadableLiveData<AXSOrder>(null)

    private val barcodes = HashMap<String, Bitmap?>()

    init {
        order.load(scope) {
            getCachedOrderHistory.invokeAsync(GetCachedOrderHistory.Request()).data?.history?.orders
                ?.firstOrNull { it.uniqueOrderId == orderId }
        }
    }

    /** An order of a linked account with a mobile ID is entered with that ID (AXSMobileIdTicketDetailsView). */
    fun isMobileIdOrder(order: AXSOrder): Boolean = getCurrentUserProfile(GetCurrentUserProfile.Request()).data?.profile
        ?.linkedFlashUsers.orEmpty().any { it.memberId == order.memberId && it.mobileId != null }

    /** A temporary account must be confirmed before its tickets are sold or sent. */
    val isTicketOperationsAllowedForAccount: Boolean
        get() = getCurrentUserProfile(GetCurrentUserProfile.Request()).data?.profile?.isTemporaryAccount != true

    /** Whether the 1099 form was still required in the order's region, as last known. */
    val initialForm1099Required: Boolean
        get() = order.data?.let { form1099Helper.isFormRequired(it.region) } == true

    /** Whether the 1099 form is still required, as the server answered after [reload1099Status]. */
    val form1099Required = LoadableLiveData<Boolean>(null)

    fun reload1099Status() {
        val region = order.data?.region ?: return
        form1099Required.load(scope) { form1099Helper.reloadFormRequired(region) }
    }

    /** The ticket's barcode (a QR of its unique id), made once; null before the order is loaded. */
    fun barcodeOf(ticket: AXSTicket): Bitmap? {
        val order = order.data ?: return null
        return barcodes.getOrPut(ticket.id) { generateQR(GenerateDigitalSeatLocatorQR.Request(order, ticket)).data?.qr }
    }
}
