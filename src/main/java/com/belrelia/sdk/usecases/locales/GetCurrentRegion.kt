package com.belrelia.sdk.usecases.locales

import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase
import java.util.Locale

/**
 * The region the SDK works in: the signed-in user's, else the one of the device's country
 * (GB is UK), else US.
 */
class GetCurrentRegion(private val userRepository: UserRepository) :
    UseCase<GetCurrentRegion.Request, GetCurrentRegion.Response>() {
    class Request : UseCase.Request
    data class Response(val region: AXSRegionData) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val country = Locale.getDefault().country.let { if (it == "GB") "UK" else it }
        val region = userRepository.getProfile()?.region
            ?: AXSRegionData.values().firstOrNull { it.name == country }
            ?: AXSRegionData.US
        return Result.success(Response(region))
    }
}
