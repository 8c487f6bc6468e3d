package com.belrelia.sdk.repositories.locales

import com.belrelia.sdk.api.models.locales.CountriesData
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall

/** The countries and languages the SDK serves. */
interface LocalesRepository {
    fun getSupportedLocales(): AXSCall<CountriesData, AXSApiError>
}
