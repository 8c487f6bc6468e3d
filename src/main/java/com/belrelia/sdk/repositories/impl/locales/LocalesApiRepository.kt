/*
 * Exposes LocalesApi through the LocalesRepository interface by wrapping its request builder in an
 * AXSCall.
 */
package com.belrelia.sdk.repositories.impl.locales

import com.belrelia.sdk.api.models.locales.CountriesData
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.repositories.locales.LocalesRepository

/**
 * LocalesApiRepository implementation for all locale related data
 **/
internal class LocalesApiRepository constructor(
    private val api: LocalesApi
) : LocalesRepository {

    /**
     * The lambda defers building the request until AXSCall evaluates it, so calling this method
     * builds no URL.
     */
    override fun getSupportedLocales(): AXSCall<CountriesData, AXSApiError> =
        AXSCall { api.getSupportedLocales() }

}
