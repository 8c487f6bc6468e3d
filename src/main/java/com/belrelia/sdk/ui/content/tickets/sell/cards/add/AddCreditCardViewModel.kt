/*
 * Collects a new card's fields in an InputForm and checks them, then sends them with the
 * AddCreditCard use case and publishes the outcome through addCreditCardLoader. The order is
 * looked up once, at construction, in the cached history. Its region fixes the one country offered
 * and the zip rule. Only a valid form with an expiry date becomes an AXSAddCreditCardInfo, with
 * its text trimmed.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.models.AXSAddCreditCardInfo
import com.belrelia.sdk.models.AXSCountry
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSState
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.user.bank.AddCreditCard
import com.belrelia.sdk.usecases.user.tickets.GetCachedOrderHistory
import java.util.Calendar

/**
 * A new card for the seller of the order [orderId] (its uniqueOrderId): number, name, expiry and
 * billing address in the country of the order's region (its states: [usStates] for the US).
 * Error codes: 1 required, 2 a number of 15 or 16 digits, 4 an expiry in the past, 5 a zip code.
 */
class AddCreditCardViewModel(
    orderId: String,
    getCachedOrderHistory: GetCachedOrderHistory,
    private val addCreditCard: AddCreditCard,
    usStates: List<AXSState>,
) : BaseViewModel() {

    /**
     * isPast reads month as 1 to 12 and year as the full calendar year.
     */
    data class ExpirationDate(val month: Int, val year: Int)

    sealed class AddCreditCardResult {
        data class Success(val settlementId: String) : AddCreditCardResult()
        data class Error(val message: String?) : AddCreditCardResult()
    }

    /**
     * Throws IllegalStateException during construction when the cached history is absent or holds
     * no order with this uniqueOrderId.
     */
    private val order: AXSOrder = getCachedOrderHistory(GetCachedOrderHistory.Request()).data?.history?.orders
        ?.firstOrNull { it.uniqueOrderId == orderId } ?: error("No order $orderId in the order history")

    /**
     * The when covers each region with no else, so any new region value needs its own branch here.
     * Only the US country carries the states list passed in.
     */
    val countries: List<AXSCountry> = listOf(
        when (order.region) {
            AXSRegionData.US -> AXSCountry("US", "United States", usStates)
            AXSRegionData.UK -> AXSCountry("GB", "United Kingdom")
            AXSRegionData.SE -> AXSCountry("SE", "Sweden")
            AXSRegionData.CA -> AXSCountry("CA", "Canada")
            AXSRegionData.AU -> AXSCountry("AU", "Australia")
        }
    )

    val selectedCountry = AppLiveData(countries.first())

    val inputForm = InputForm()

    /**
     * Digits only, 15 or 16 of them: an unbroken run of 16 digits passes, while spaces or dashes
     * between groups fail.
     */
    val cardNumber: InputForm.FormItem<String> = inputForm.register<String>(null)
        .require { notEmpty() }.validateBy { regex("\\d{15,16}") }
    val nameOnCard: InputForm.FormItem<String> = inputForm.register<String>(null).require { notEmpty() }
    val address1: InputForm.FormItem<String> = inputForm.register<String>(null).require { notEmpty() }
    val address2: InputForm.FormItem<String> = inputForm.register(null)
    val city: InputForm.FormItem<String> = inputForm.register<String>(null).require { notEmpty() }
    /**
     * In the US, 5 digits with an optional -4 extension: 12345 and 12345-6789 pass, while 1234
     * fails with ZIP_ERROR. In other regions any non-empty text passes.
     */
    val zipCode: InputForm.FormItem<String> = inputForm.register<String>(null)
        .require { notEmpty() }
        .validateBy { if (order.region == AXSRegionData.US) regex("\\d{5}(-\\d{4})?", ZIP_ERROR) else notEmpty(ZIP_ERROR) }
    /**
     * A null date passes validateBy and is left to require. A card that expires this month is
     * still accepted, because isPast flags only earlier months.
     */
    val expirationDate: InputForm.FormItem<ExpirationDate> = inputForm.register<ExpirationDate>(null)
        .require { notNull() }
        .validateBy { check(EXPIRED_ERROR) { it == null || !it.isPast() } }
    /** Required where the country has states. */
    val selectedState: InputForm.FormItem<AXSState> = inputForm.register<AXSState>(null)
        .require { check { it != null || selectedCountry.value.states.isEmpty() } }

    val addCreditCardLoader = LoadableLiveData<AddCreditCardResult>(null)

    fun selectState(state: AXSState) {
        selectedState.value = state
    }

    /** Sends the card, once every field is valid (else their errors are shown). */
    fun addCard() {
        val date = expirationDate.value
        if (!inputForm.isValid() || date == null) {
            inputForm.validate()
            return
        }
        val info = AXSAddCreditCardInfo(
            cardNumber = cardNumber.value.orEmpty(),
            nameOnCard = nameOnCard.value.orEmpty().trim(),
            expirationMonth = date.month,
            expirationYear = date.year,
            address1 = address1.value.orEmpty().trim(),
            address2 = address2.value?.trim()?.takeIf { it.isNotEmpty() },
            city = city.value.orEmpty().trim(),
            state = selectedState.value?.code,
            zipCode = zipCode.value.orEmpty().trim(),
            country = selectedCountry.value.code,
        )
        addCreditCardLoader.load(scope) {
            val result = addCreditCard.invokeAsync(AddCreditCard.Request(order.region, order.region.regionId.toString(), info))
            // The API error's own message is preferred, then the error's message. The message is
            // null when the call returned neither a card nor an error.
            result.data?.card?.let { AddCreditCardResult.Success(it.id) }
                ?: AddCreditCardResult.Error((result.error?.e as? AXSApiError)?.message ?: result.error?.message)
        }
    }

    /**
     * Calendar.MONTH counts from 0, hence the + 1. If the current month is 6 of year Y, expiry 5/Y
     * and any date in Y-1 are past, while 6/Y is not.
     */
    private fun ExpirationDate.isPast(): Boolean {
        val now = Calendar.getInstance()
        return year < now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && month < now.get(Calendar.MONTH) + 1)
    }

    companion object {
        /**
         * Given to check and to the zip rules as the error code of those two failures.
         */
        const val EXPIRED_ERROR = 4
        const val ZIP_ERROR = 5
    }
}
