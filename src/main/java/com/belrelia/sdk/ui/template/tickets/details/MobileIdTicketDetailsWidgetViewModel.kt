package com.belrelia.sdk.ui.template.tickets.details

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.barcode.BarcodeRepository
import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.data.Form1099Helper
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import com.belrelia.sdk.usecases.user.tickets.mobileid.IsTransferAllowedForUser
import kotlinx.coroutines.launch

/**
 * The order [orderId] (its uniqueOrderId) of the kept order history, entered with the mobile ID of
 * the linked account that holds it, and the order's actions: transfer (blocked without a linked
 * account in the order's region), sell (after the 1099 form where it is still required).
 */
class MobileIdTicketDetailsWidgetViewModel(
    orderId: String,
    getCachedOrderHistory: GetCachedOrderHistory,
    private val dataLoader: DataLoader,
    private val barcodeRepository: BarcodeRepository,
    private val isTransferAllowedForUser: IsTransferAllowedForUser,
    private val form1099Helper: Form1099Helper,
) : BaseViewModel() {

    /** The account whose mobile ID admits the tickets (null without one), and whether they may be transferred. */
    data class State(val user: AXSFlashUser?, val transferState: TransferState) {
        enum class TransferState { Allowed, Blocked }
    }

    /** Where the user goes next; the view hands it to its host. */
    sealed class Navigation {
        object AccountConfirmation : Navigation()
        object Transfer : Navigation()
        object Sell : Navigation()
        data class WebPage(val url: String) : Navigation()
        data class ReviewListing(val listingId: String) : Navigation()
    }

    val order: AXSOrder = getCachedOrderHistory(GetCachedOrderHistory.Request()).data?.history?.orders.orEmpty()
        .first { it.uniqueOrderId == orderId }

    val state = MutableLiveData<State>()

    /** Null once the view has handed it on. */
    val navigation = MutableLiveData<Navigation?>()

    val form1099TooltipVisible: LiveData<Boolean> = MutableLiveData(form1099Helper.shouldShowTooltip(order.region))

    /** Whether the 1099 form was still required in the order's region, as last known. */
    val initialForm1099Required: Boolean = form1099Helper.isFormRequired(order.region)

    /** Whether the 1099 form is still required, as the server answered after [reload1099Status]. */
    val form1099Required = LoadableLiveData<Boolean>(null)

    init {
        scope.launch { update(dataLoader.getUserProfile()) }
    }

    private suspend fun update(profile: AXSUserProfile?) {
        val allowed = isTransferAllowedForUser.invokeAsync(IsTransferAllowedForUser.Request(order)).data?.isAllowed == true
        val user = profile?.linkedFlashUsers?.firstOrNull { it.memberId == order.memberId && it.mobileId != null }
        state.value = State(user, if (allowed) State.TransferState.Allowed else State.TransferState.Blocked)
    }

    /** The mobile ID's QR code for the current minute; null without the account. */
    fun barcode(): Bitmap? = state.value?.user?.let { barcodeRepository.getMobileIdQR(it.memberId!!, it.mobileId!!, it.region) }

    /** Loads the account again (its mobile ID may have changed) for the page of [ticket]; nothing without one. */
    fun reloadFlashBarcodes(ticket: AXSTicket?) {
        if (ticket == null) return
        scope.launch { update(dataLoader.reloadUserProfile() ?: dataLoader.getUserProfile()) }
    }

    /** A temporary account must be confirmed before its tickets are sold or sent. */
    fun isTicketOperationsAllowedForAccount(): Boolean = dataLoader.getUserProfile()?.isTemporaryAccount != true

    fun reload1099Status() {
        form1099Required.load(scope) { form1099Helper.reloadFormRequired(order.region) }
    }

    fun mark1099TooltipAsShown() = form1099Helper.markTooltipShown()

    fun navigateToAccountConfirmation() {
        navigation.value = Navigation.AccountConfirmation
    }

    fun navigateToWebPage(url: String) {
        navigation.value = Navigation.WebPage(url)
    }

    fun transferClick() {
        navigation.value = Navigation.Transfer
    }
}
