/*
 * Builds the SDK's profile from the server's account answer. It combines the token the answer was
 * loaded with, the parsed attributes and the region of the profile already kept. LoadUserProfile
 * and SaveUserProfile both pass their token and answer here.
 */
package com.belrelia.sdk.usecases.user.profile

import com.belrelia.sdk.api.models.user.UserPreferenceResponse
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.user.UserAttributesParser
import com.belrelia.sdk.usecases.base.UseCase

/**
 * Makes the profile from the account answer and the token it was loaded with. The region stays the
 * one of the kept profile; marketing consent is the attribute "marketingConsent" = "true", a temporary
 * account the attribute "temporaryAccount" = "true".
 */
class ParseProfileResponse(
    private val userAttributesParser: UserAttributesParser,
    private val getCurrentUserProfile: GetCurrentUserProfile,
) : UseCase<ParseProfileResponse.Request, ParseProfileResponse.Response>() {

    data class Request(val token: AXSAccessToken, val response: UserPreferenceResponse) : UseCase.Request
    data class Response(val profile: AXSUserProfile) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val response = request.response
        // The raw attributes are read through the parser into a lookup by attribute name.
        val attributes = userAttributesParser.parse(response.attributes)
        // The answer carries no region, so the new profile takes the kept profile's region, or US
        // when no profile is kept yet.
        val region = getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile?.region ?: AXSRegionData.US
        // Each attribute flag is true only when its text is "true", ignoring case; a missing
        // attribute gives false.
        return Result.success(Response(AXSUserProfile(
            token = request.token,
            userId = response.userId,
            email = response.email,
            firstName = response.firstName,
            lastName = response.lastName,
            phoneNumber = response.phoneNumber,
            isMarketingConsentAccepted = attributes[ATTRIBUTE_MARKETING_CONSENT].toBoolean(),
            linkedFlashUsers = response.flashUsers.map {
                // The regionId becomes a region through fromId. A linked account without its own
                // e-mail gets the account holder's. Every linked account takes the holder's first
                // and last names, which UpdateProfileWithFlashUsers may later replace with the
                // owners' own.
                AXSFlashUser(it.memberId, AXSRegionData.fromId(it.regionId), it.email ?: response.email, response.firstName, response.lastName, it.mobileId)
            },
            region = region,
            isTemporaryAccount = attributes[ATTRIBUTE_TEMPORARY_ACCOUNT].toBoolean(),
        )))
    }

    /**
     * The names under which the two flags are looked up in the parsed attributes.
     */
    companion object {
        const val ATTRIBUTE_MARKETING_CONSENT = "marketingConsent"
        const val ATTRIBUTE_TEMPORARY_ACCOUNT = "temporaryAccount"
    }
}
