/*
 * Turns the answer to a sign-in or sign-up into an AuthStatus, and closes the sign-in once its
 * steps are done. SignIn and SignUp call AuthRepository and hand a non-empty answer to
 * ProcessAuthResponseStatus. That class hands the client config to ClientConfigManager, gets
 * tokens through ParseAccessToken and ParseOAuth, and picks the success, migration or failed
 * handler. RemoveRequirement, UpdateAccountMigrationRequirement and FinishAuthProcess return
 * requirement sets, which the AuthFlow reducers shown above use to replace the flow's
 * requirements. FinishAuthProcess either asks for Migration again through IsUserMigrationRequired
 * or stores the profile, sets the cookies and informs the trackers.
 */
package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.analytics.AnalyticsProvider
import com.belrelia.sdk.analytics.errors.AXSErrorTracker
import com.belrelia.sdk.api.models.user.UserAttribute
import com.belrelia.sdk.api.models.user.ProfileUpdateInfo
import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.api.models.user.auth.AXSSignInResponse
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.api.models.user.auth.Oauth
import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.ClientConfigManager
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.auth.response.AuthStatus
import com.belrelia.sdk.usecases.user.auth.response.ProcessAuthFailedStatus
import com.belrelia.sdk.usecases.user.auth.response.ProcessAuthMigrationRequiredStatus
import com.belrelia.sdk.usecases.user.auth.response.ProcessAuthSuccessStatus
import com.belrelia.sdk.usecases.user.cookies.SaveGauToCookie
import com.belrelia.sdk.usecases.user.cookies.SaveTokenToCookie
import com.belrelia.sdk.usecases.user.flash.IsFlashSupportedForCurrentRegion
import com.belrelia.sdk.usecases.user.flash.UpdateProfileWithFlashUsers
import com.belrelia.sdk.usecases.user.profile.LoadUserProfile
import com.belrelia.sdk.usecases.user.profile.SaveUserProfile
import com.belrelia.sdk.usecases.user.profile.StoreUserProfile

/** The user's tokens out of the server's OAuth pair; fails when either is blank. */
class ParseOAuth : UseCase<ParseOAuth.Request, ParseOAuth.Response>() {
    data class Request(val oauth: Oauth) : UseCase.Request
    data class Response(val token: AXSAccessToken) : UseCase.Response

    /**
     * Both tokens must be non-blank, and whitespace counts as blank. For example, accessToken
     * "abc" with refreshToken "" fails, and toAccessToken runs only when both tokens are filled.
     */
    override suspend fun execute(request: Request): Result<Response> =
        if (request.oauth.accessToken.isBlank() || request.oauth.refreshToken.isBlank()) Result.failure(null, "Incomplete tokens")
        else Result.success(Response(request.oauth.toAccessToken()))
}

/** The user's tokens in a sign-in answer; token is null when the answer holds none. */
class ParseAccessToken(private val parseOAuth: ParseOAuth) : UseCase<ParseAccessToken.Request, ParseAccessToken.Response>() {
    data class Request(val response: AXSSignInResponse) : UseCase.Request
    data class Response(val token: AXSAccessToken?) : UseCase.Response

    /**
     * A missing oauth and a failed ParseOAuth both give a null token while this use case still
     * succeeds, so callers must check token rather than the Result.
     */
    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(request.response.oauth?.let { parseOAuth.invokeAsync(ParseOAuth.Request(it)).data?.token }))
}

/**
 * Reads a sign-in answer: with the user's tokens, or a login hash, the sign-in goes on (a hash
 * with "Migration" as a migration); with neither it failed. Keeps the client settings it brings.
 */
class ProcessAuthResponseStatus(
    private val parseAccessToken: ParseAccessToken,
    private val clientConfigManager: ClientConfigManager,
    private val processAuthSuccessStatus: ProcessAuthSuccessStatus,
    private val processAuthMigrationRequiredStatus: ProcessAuthMigrationRequiredStatus,
    private val processAuthFailedStatus: ProcessAuthFailedStatus,
) : UseCase<ProcessAuthResponseStatus.Request, AuthStatus>() {
    data class Request(val response: AXSSignInResponse) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> {
        val response = request.response
        // update runs first, so the mfaRequired value read next is read after this answer's
        // clientConfig has been handed to the manager.
        clientConfigManager.update(response.clientConfig)
        val mfa = clientConfigManager.config.mfaRequired
        val token = parseAccessToken.invokeAsync(ParseAccessToken.Request(response)).data?.token
        val hash = response.loginHash
        // Branch order matters: a token wins over a hash, so an answer with tokens and a Migration
        // requirement counts as a success. With token null, loginHash "h" and requirements
        // ["Migration"], the migration branch is taken. With the same hash and null requirements,
        // the plain hash branch is taken.
        return when {
            token != null -> processAuthSuccessStatus.invokeAsync(ProcessAuthSuccessStatus.Request(AXSTempToken.AccessToken(token), response, mfa))
            // The raw requirement strings must equal MIGRATION exactly, and a null list counts as
            // empty.
            hash != null && response.requirements.orEmpty().contains(MIGRATION) -> processAuthMigrationRequiredStatus.invokeAsync(
                ProcessAuthMigrationRequiredStatus.Request(AXSTempToken.LoginHash(hash), response, mfa),
            )
            hash != null -> processAuthSuccessStatus.invokeAsync(ProcessAuthSuccessStatus.Request(AXSTempToken.LoginHash(hash), response, mfa))
            else -> processAuthFailedStatus.invokeAsync(ProcessAuthFailedStatus.Request(response))
        }
    }

    private companion object {
        /**
         * This text is compared by exact, case-sensitive equality with the answer's raw
         * requirement strings.
         */
        const val MIGRATION = "Migration"
    }
}

/** Signs in with e-mail and password. */
class SignIn(
    private val authRepository: AuthRepository,
    private val processAuthResponseStatus: ProcessAuthResponseStatus,
    private val errorTracker: AXSErrorTracker,
    private val analyticsProvider: AnalyticsProvider,
) : UseCase<SignIn.Request, AuthStatus>() {
    data class Request(val email: String, val password: String) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> {
        val response = authRepository.signIn(request.email, request.password).executeAsync()
        // A missing body returns the repository error as the failure. The tracker gets that error,
        // or a fixed text when the error is null, and no analytics event is sent.
        val body = response.data ?: return Result.failure<AuthStatus>(response.error).also { errorTracker.trackError(response.error ?: "sign-in failed") }
        // The event is sent as soon as there is a body, even if ProcessAuthResponseStatus then
        // reports a refused sign-in.
        analyticsProvider.trackEventWithValue("signIn", mapOf("method" to "email"))
        return processAuthResponseStatus.invokeAsync(ProcessAuthResponseStatus.Request(body))
    }
}

/** Makes a new account (accepting the region's legal pages) and signs in with it. */
class SignUp(
    private val authRepository: AuthRepository,
    private val processAuthResponseStatus: ProcessAuthResponseStatus,
    private val analyticsProvider: AnalyticsProvider,
) : UseCase<SignUp.Request, AuthStatus>() {
    data class Request(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val isMarketingConsentAccepted: Boolean,
        val acceptedLegalData: AXSLegalData,
        val location: AXSLocation?,
    ) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> {
        val response = with(request) {
            authRepository.signUp(firstName, lastName, email, password, isMarketingConsentAccepted, acceptedLegalData, location)
        }.executeAsync()
        // Unlike in SignIn, a missing body here is not reported to the error tracker.
        val body = response.data ?: return Result.failure(response.error)
        // The event records whether marketing consent was given, and it is sent before the
        // answer's status is known.
        analyticsProvider.trackEventWithValue("signUp", mapOf("marketingConsent" to request.isMarketingConsentAccepted))
        return processAuthResponseStatus.invokeAsync(ProcessAuthResponseStatus.Request(body))
    }
}

/** Drops a step from the ones still to take. */
class RemoveRequirement : UseCase<RemoveRequirement.Request, RemoveRequirement.Response>() {
    data class Request(val requirements: Set<AXSAuthRequirement>, val requirement: AXSAuthRequirement) : UseCase.Request
    data class Response(val requirements: Set<AXSAuthRequirement>) : UseCase.Response

    /**
     * Set minus removes one element; an absent requirement leaves the set equal to the input, and
     * the result is still a success.
     */
    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(request.requirements - request.requirement))
}

/** Saves the user's answer to the marketing e-mails question on the account. */
class SaveMarketingConsent(private val saveUserProfile: SaveUserProfile) :
    UseCase<SaveMarketingConsent.Request, SaveMarketingConsent.Response>() {
    data class Request(val accepted: Boolean, val token: AXSAccessToken) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        // The value is the Boolean as text, "true" or "false"; the two trailing fields are left
        // null.
        val attribute = UserAttribute(ATTRIBUTE_MARKETING_CONSENT, request.accepted.toString(), null, null)
        val saved = saveUserProfile.invokeAsync(SaveUserProfile.Request(ProfileUpdateInfo(attributes = listOf(attribute)), token = request.token))
        // Only the success flag of the save is checked; its data is not read.
        return if (saved.success) Result.success(Response()) else Result.failure(saved.error!!)
    }

    private companion object {
        const val ATTRIBUTE_MARKETING_CONSENT = "marketingConsent"
    }
}

/** Whether the account must still be linked to a ticketing account of the region (where the region has them). */
class IsUserMigrationRequired(private val isFlashSupportedForCurrentRegion: IsFlashSupportedForCurrentRegion) :
    UseCase<IsUserMigrationRequired.Request, IsUserMigrationRequired.Response>() {
    data class Request(val profile: AXSUserProfile) : UseCase.Request
    data class Response(val isRequired: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        // When the region lookup gives no data, the answer is "not required" rather than a
        // failure.
        val support = isFlashSupportedForCurrentRegion.invokeAsync(IsFlashSupportedForCurrentRegion.Request()).data
            ?: return Result.success(Response(false))
        // Migration is required only when the region supports it and no linked user belongs to
        // support.region. For example, support for region A with links only in region B gives
        // true, and any link in A gives false.
        return Result.success(Response(support.isSupported && request.profile.linkedFlashUsers.none { it.region == support.region }))
    }
}

/** Looks again whether the account is linked in the region now: drops the migration step when it is. */
class UpdateAccountMigrationRequirement(
    private val loadUserProfile: LoadUserProfile,
    private val getCurrentRegion: GetCurrentRegion,
) : UseCase<UpdateAccountMigrationRequirement.Request, UpdateAccountMigrationRequirement.Response>() {
    data class Request(val token: AXSAccessToken, val requirements: Set<AXSAuthRequirement>) : UseCase.Request
    data class Response(val requirements: Set<AXSAuthRequirement>) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val loaded = loadUserProfile.invokeAsync(LoadUserProfile.Request(request.token))
        // A failed profile load is passed on before the region is looked up.
        val profile = loaded.data?.profile ?: return Result.failure(loaded.error!!)
        val region = getCurrentRegion.invokeAsync(GetCurrentRegion.Request()).data!!.region
        val linked = profile.linkedFlashUsers.any { it.region == region }
        // Only Migration is dropped, and only when a linked user is in the current region; every
        // other step passes through. If Migration is absent, the minus changes nothing.
        return Result.success(Response(if (linked) request.requirements - AXSAuthRequirement.Migration else request.requirements))
    }
}

/**
 * Ends a sign-in whose steps are all taken: loads the account; asks for the migration step when the
 * account has no ticketing account in the region (unless the user skipped it); else keeps the
 * profile (region, linked accounts), hands the session to the web pages and the trackers.
 */
class FinishAuthProcess(
    private val loadUserProfile: LoadUserProfile,
    private val storeUserProfile: StoreUserProfile,
    private val isUserMigrationRequired: IsUserMigrationRequired,
    private val updateProfileWithFlashUsers: UpdateProfileWithFlashUsers,
    private val saveTokenToCookie: SaveTokenToCookie,
    private val saveGauToCookie: SaveGauToCookie,
    private val getCurrentRegion: GetCurrentRegion,
    private val cache: CacheManager,
    private val trackers: List<AXSErrorTracker>,
    private val analyticsProvider: AnalyticsProvider,
) : UseCase<FinishAuthProcess.Request, FinishAuthProcess.Response>() {
    /**
     * skipped holds the steps the user chose to skip; execute looks only at whether Migration is
     * in it.
     */
    data class Request(val token: AXSAccessToken, val skipped: Set<AXSAuthRequirement> = emptySet()) : UseCase.Request
    data class Response(val requirements: Set<AXSAuthRequirement>, val profile: AXSUserProfile?) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val loaded = loadUserProfile.invokeAsync(LoadUserProfile.Request(request.token))
        // The region is fetched before the profile is checked, and the profile copy takes it, so
        // the stored profile and the analytics event carry the current region.
        val region = getCurrentRegion.invokeAsync(GetCurrentRegion.Request()).data!!.region
        val profile = loaded.data?.profile?.copy(region = region) ?: return Result.failure(loaded.error!!)
        // A skipped Migration bypasses the check completely, and a null answer from
        // IsUserMigrationRequired counts as "not required".
        if (AXSAuthRequirement.Migration !in request.skipped &&
            isUserMigrationRequired.invokeAsync(IsUserMigrationRequired.Request(profile)).data?.isRequired == true
        ) {
            // This response holds only Migration and no profile; the cache, cookies, trackers and
            // analytics below are not touched.
            return Result.success(Response(setOf(AXSAuthRequirement.Migration), null))
        }
        // The user cache is cleared, but the session is kept, when the cached userId differs from
        // the loaded one. This includes an empty cache when the loaded id is non-null.
        if (cache.userProfile?.userId != profile.userId) cache.clearUserCache(clearUserSession = false)
        // When UpdateProfileWithFlashUsers gives no profile, the loaded profile is stored with
        // StoreUserProfile and used; otherwise StoreUserProfile is not called here.
        val complete = updateProfileWithFlashUsers.invokeAsync(UpdateProfileWithFlashUsers.Request(profile)).data?.profile
            ?: profile.also { storeUserProfile.invokeAsync(StoreUserProfile.Request(it)) }
        saveTokenToCookie.invokeAsync(SaveTokenToCookie.Request(complete.token!!))
        // The second cookie is set only when there is a userId, while the trackers below receive
        // the id even when it is null.
        complete.userId?.let { saveGauToCookie.invokeAsync(SaveGauToCookie.Request(it)) }
        trackers.forEach { it.setUserId(complete.userId) }
        analyticsProvider.trackEventWithValue("signedIn", mapOf("userId" to complete.userId, "regionID" to region.regionId))
        // The empty requirement set tells the caller that no steps remain.
        return Result.success(Response(emptySet(), complete))
    }
}
