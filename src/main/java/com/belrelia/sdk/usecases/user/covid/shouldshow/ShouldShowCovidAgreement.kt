package com.belrelia.sdk.usecases.user.covid.shouldshow

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.covid.CovidAgreement

/** Whether the COVID-19 terms must still be agreed to before the order's tickets are shown. */
class ShouldShowCovidAgreementForOrder(private val cache: CacheManager) :
    UseCase<ShouldShowCovidAgreementForOrder.Request, ShouldShowCovidAgreementForOrder.Response>() {
    data class Request(val order: AXSOrder) : UseCase.Request
    data class Response(val shouldShowAgreement: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(cache.getCustomValueByKey(CovidAgreement.key(request.order)) == null))
}

/** Whether the COVID-19 terms must still be agreed to before the account's mobile ID is shown. */
class ShouldShowCovidAgreementForUser(private val cache: CacheManager) :
    UseCase<ShouldShowCovidAgreementForUser.Request, ShouldShowCovidAgreementForUser.Response>() {
    data class Request(val user: AXSFlashUser) : UseCase.Request
    data class Response(val shouldShowAgreement: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(cache.getCustomValueByKey(CovidAgreement.key(request.user)) == null))
}
