package com.belrelia.sdk.ui.content.tickets.details.donations

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.models.AXSCharity
import com.belrelia.sdk.repositories.user.tickets.TicketsRepository
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory

/**
 * Donating the refund of the order [orderId] (its uniqueOrderId): the page to pick a charity in,
 * the pick, and the request. The donation's data is the charity once the server took it, null
 * when it failed.
 */
class DonationsViewModel(
    private val orderId: String,
    private val ticketsRepository: TicketsRepository,
    private val getOrderHistory: GetOrderHistory,
    private val getCurrentUserProfile: GetCurrentUserProfile,
) : BaseViewModel() {

    val url: String = ticketsRepository.getDonationsUrl()

    val selectedCharity = MutableLiveData<AXSCharity?>(null)

    val donationProgress = LoadableLiveData<AXSCharity>(null)

    fun donate() {
        val charity = selectedCharity.value ?: return
        donationProgress.load(scope) {
            val userId = getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile?.userId
            val order = getOrderHistory.invokeAsync(GetOrderHistory.Request()).data?.history?.orders
                ?.firstOrNull { it.uniqueOrderId == orderId }
            if (userId == null || order == null) return@load null
            val response = ticketsRepository.requestDonation(userId, order, charity.id).executeAsync()
            if (response.error == null) charity else null
        }
    }
}
