package com.belrelia.sdk.usecases.user.covid

import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSOrder

/** The key an agreement to the COVID-19 terms is kept under: one per order, one per linked account. */
internal object CovidAgreement {
    fun key(order: AXSOrder) = "covid_agreement_order_${order.id}"

    fun key(user: AXSFlashUser) = "covid_agreement_user_${user.regionId}_${user.memberId}"
}
