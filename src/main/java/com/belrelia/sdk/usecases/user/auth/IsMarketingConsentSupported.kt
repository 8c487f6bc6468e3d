package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.usecases.base.UseCase

/**
 * Whether users of the region are asked for consent (GDPR) when they sign up: in the European
 * regions the sign-up form asks for it, elsewhere it asks only to accept the terms.
 */
class IsMarketingConsentSupported : UseCase<IsMarketingConsentSupported.Request, IsMarketingConsentSupported.Response>() {
    data class Request(val region: AXSRegionData) : UseCase.Request
    data class Response(val isSupported: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(request.region in GDPR_REGIONS))

    private companion object {
        val GDPR_REGIONS = setOf(AXSRegionData.UK, AXSRegionData.SE)
    }
}
