package com.belrelia.sdk.usecases.locales

import com.belrelia.sdk.api.models.locales.CountriesData
import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.locales.LocalesRepository
import com.belrelia.sdk.usecases.base.UseCase

/**
 * The countries the SDK serves, and the legal pages of the region's country. Loaded from the
 * server and kept; when the server can't be reached, the kept copy answers.
 */
class GetSupportedLocales(
    private val repository: LocalesRepository,
    private val cache: CacheManager,
) : UseCase<GetSupportedLocales.Request, GetSupportedLocales.Response>() {

    data class Request(val region: AXSRegionData = AXSRegionData.US) : UseCase.Request
    data class Response(val countries: CountriesData, val legalData: AXSLegalData?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val response = repository.getSupportedLocales().executeAsync()
        response.data?.let { cache.supportedLocales = it }
        val countries = response.data ?: cache.supportedLocales ?: return Result.failure(response.error)
        val legal = countries.countries.firstOrNull { it.regionId == request.region.regionId }?.legalData
        return Result.success(Response(countries, legal))
    }
}
