/*
 * Records that the user agreed to the COVID-19 terms, either for an order or for a linked account.
 * Both use cases build the key through CovidAgreement and pass it to one shared helper. The helper
 * first writes the time into the local cache, then saves it on the server when an owner e-mail is
 * known. Each use case copies the helper's Result into its own response type.
 */
package com.belrelia.sdk.usecases.user.covid.save

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.covid.CovidAgreement

/** Records the agreement (with its time) on the device and on the user's account. */
private suspend fun saveAgreement(
    cache: CacheManager,
    userRepository: UserRepository,
    key: String,
    region: AXSRegionData,
    email: String?,
    timestamp: Long,
): UseCase.Result<Unit> {
    // The cache is written before any network call, so the ShouldShow checks see the agreement
    // even when the server save fails or no e-mail is known.
    cache.setCustomValueByKey(key, timestamp.toString())
    // An e-mail passed in is used first, then the kept profile's; with neither, only the local
    // record is made and the result is a success.
    val owner = email ?: userRepository.getProfile()?.email ?: return UseCase.Result.success(Unit)
    // The region goes to the server as its id in string form.
    val response = userRepository.saveCovidAgreement(owner, key, region.regionId.toString(), timestamp).executeAsync()
    return if (response.error == null) UseCase.Result.success(Unit) else UseCase.Result.failure(response.error)
}

/** The user agreed to the COVID-19 terms for the order. */
class SaveCovidAgreementForOrder(private val userRepository: UserRepository, private val cache: CacheManager) :
    UseCase<SaveCovidAgreementForOrder.Request, SaveCovidAgreementForOrder.Response>() {
    data class Request(val order: AXSOrder, val timestamp: Long) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        // An order carries no owner e-mail here, so null makes the helper fall back to the
        // signed-in profile's.
        val saved = saveAgreement(cache, userRepository, CovidAgreement.key(request.order), request.order.region, null, request.timestamp)
        return if (saved.success) Result.success(Response()) else Result.failure(saved.error!!)
    }
}

/** The user agreed to the COVID-19 terms for the linked account. */
class SaveCovidAgreementForUser(private val userRepository: UserRepository, private val cache: CacheManager) :
    UseCase<SaveCovidAgreementForUser.Request, SaveCovidAgreementForUser.Response>() {
    data class Request(val user: AXSFlashUser, val timestamp: Long) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        // The linked account's own e-mail is used, so the agreement is saved under that owner even
        // if it differs from the profile's.
        val saved = saveAgreement(cache, userRepository, CovidAgreement.key(request.user), request.user.region, request.user.email, request.timestamp)
        return if (saved.success) Result.success(Response()) else Result.failure(saved.error!!)
    }
}
