package com.belrelia.sdk.usecases.user.auth

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.models.auth.AXSPlusIdUserDetails
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.response.AuthStatus
import com.belrelia.sdk.usecases.user.auth.social.SignInWithApple
import com.belrelia.sdk.usecases.user.auth.social.SignInWithBlizzard
import com.belrelia.sdk.usecases.user.auth.social.SignInWithFacebook
import com.belrelia.sdk.usecases.user.auth.social.plusid.CheckPlusIdStatus
import com.belrelia.sdk.usecases.user.auth.social.plusid.FillPlusIdDetails

/**
 * One sign-in from its start to its end, shared by the auth screens: a sign-in (or sign-up) gives
 * a token and the steps (requirements) the server asks for; each step taken drops its requirement;
 * with none left the sign-in is finished (FinishAuthProcess), which may ask for one more step.
 */
class AuthFlow(
    private val signIn: SignIn,
    private val signUp: SignUp,
    private val signInWithFacebook: SignInWithFacebook,
    private val signInWithBlizzard: SignInWithBlizzard,
    private val signInWithApple: SignInWithApple,
    private val setNewPassword: SetNewPassword,
    private val saveMarketingConsent: SaveMarketingConsent,
    private val sendMigrateEmail: SendMigrateEmail,
    private val sendVerificationEmail: SendVerificationEmail,
    private val updateAccountMigrationRequirement: UpdateAccountMigrationRequirement,
    private val removeRequirement: RemoveRequirement,
    private val obtainNewAccessToken: ObtainNewAccessToken,
    private val finishAuthProcess: FinishAuthProcess,
    private val checkPlusIdStatus: CheckPlusIdStatus,
    private val fillPlusIdDetails: FillPlusIdDetails,
) {
    enum class Status { InProgress, Authenticated, Error }

    data class Result(val status: Status, val error: AXSSignInError? = null)

    /** A step's outcome: where the sign-in stands, and whether the step's requirement is gone. */
    data class RequirementResult(val result: Result, val requirementCompleted: Boolean)

    /** skipped: steps the user chose to leave, which the end of the sign-in doesn't ask for again. */
    data class State(
        val accessToken: AXSTempToken? = null,
        val requirements: Set<AXSAuthRequirement> = emptySet(),
        val email: String? = null,
        val userId: String? = null,
        val skipped: Set<AXSAuthRequirement> = emptySet(),
    )

    @Volatile
    private var state = State()

    val requirements: Set<AXSAuthRequirement> get() = state.requirements
    val accessToken: AXSTempToken? get() = state.accessToken

    suspend fun signIn(email: String, password: String): Result =
        start(email) { signIn.invokeAsync(SignIn.Request(email, password)) }

    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        isMarketingConsentAccepted: Boolean,
        acceptedLegalData: AXSLegalData,
        location: AXSLocation?,
    ): Result = start(email) {
        signUp.invokeAsync(SignUp.Request(firstName, lastName, email, password, isMarketingConsentAccepted, acceptedLegalData, location))
    }

    suspend fun signInWithFacebook(token: String, userId: String): Result =
        start(null) { signInWithFacebook.invokeAsync(SignInWithFacebook.Request(token, userId)) }

    suspend fun signInWithBlizzard(code: String, redirectUrl: String): Result =
        start(null) { signInWithBlizzard.invokeAsync(SignInWithBlizzard.Request(code, redirectUrl)) }

    suspend fun signInWithApple(code: String, redirectUrl: String): Result =
        start(null) { signInWithApple.invokeAsync(SignInWithApple.Request(code, redirectUrl)) }

    /** A known PLUS ID user is signed in; a new one is asked for the profile form (PlusIdUserDetails). */
    suspend fun signInWithPlusId(token: String, signature: String, timestamp: String): Result {
        state = State()
        val response = checkPlusIdStatus.invokeAsync(CheckPlusIdStatus.Request(token, signature, timestamp))
        val data = response.data ?: return error(response.error)
        val userToken = data.token
        state = if (userToken != null) State(AXSTempToken.AccessToken(userToken))
        else State(requirements = setOf(AXSAuthRequirement.PlusIdUserDetails(data.info.uid, data.info)))
        return tryToFinishAuth()
    }

    suspend fun fillPlusIdUserDetails(uid: String, details: AXSPlusIdUserDetails): Result {
        val response = fillPlusIdDetails.invokeAsync(FillPlusIdDetails.Request(uid, details))
        val data = response.data ?: return error(response.error)
        state = state.copy(
            accessToken = AXSTempToken.AccessToken(data.token),
            requirements = state.requirements.filterNot { it is AXSAuthRequirement.PlusIdUserDetails }.toSet(),
        )
        return tryToFinishAuth()
    }

    /** The UpdatePassword step: sets the new password with the sign-in's token. */
    suspend fun updatePassword(newPassword: String): RequirementResult {
        val token = userToken() ?: return unauthorized(AXSAuthRequirement.UpdatePassword)
        val response = setNewPassword.invokeAsync(SetNewPassword.Request(state.userId.orEmpty(), newPassword, token))
        return completeStep(AXSAuthRequirement.UpdatePassword, response)
    }

    /** The MarketingConsent step: saves the user's answer. */
    suspend fun setMarketingConsent(accepted: Boolean): RequirementResult {
        val token = userToken() ?: return unauthorized(AXSAuthRequirement.MarketingConsent)
        val response = saveMarketingConsent.invokeAsync(SaveMarketingConsent.Request(accepted, token))
        return completeStep(AXSAuthRequirement.MarketingConsent, response)
    }

    /** The Otp step is done: the code's check may have given the user's tokens. */
    suspend fun savePhoneNumberAsVerified(token: AXSAccessToken?): RequirementResult {
        if (token != null) state = state.copy(accessToken = AXSTempToken.AccessToken(token))
        clearRequirement(AXSAuthRequirement.Otp)
        return RequirementResult(tryToFinishAuth(), true)
    }

    /** Mails the e-mail verification link (VerifyEmail step). */
    suspend fun sendVerificationEmail(): Result {
        val token = state.accessToken ?: return error(unauthorizedError())
        val response = sendVerificationEmail.invokeAsync(SendVerificationEmail.Request(token))
        return if (response.success) Result(Status.InProgress) else error(response.error)
    }

    /** Mails the link that moves the old account to the sign-in's e-mail (Migration step). */
    suspend fun sendMigrateEmail(): Result {
        val token = state.accessToken ?: return error(unauthorizedError())
        val email = state.email ?: return error(unauthorizedError())
        val response = sendMigrateEmail.invokeAsync(SendMigrateEmail.Request(email, token))
        return if (response.success) Result(Status.InProgress) else error(response.error)
    }

    /** Looks again whether the account is linked in the region; the Migration step goes when it is. */
    suspend fun updateFlashAccountLinkedState(): Result {
        val token = userToken() ?: return error(unauthorizedError())
        val response = updateAccountMigrationRequirement.invokeAsync(UpdateAccountMigrationRequirement.Request(token, state.requirements))
        val data = response.data ?: return error(response.error)
        state = state.copy(requirements = data.requirements)
        return tryToFinishAuth()
    }

    /** Renews the sign-in's tokens (after a step the server records on the account) and goes on. */
    suspend fun continueUserSession(): Result {
        val token = userToken() ?: return error(unauthorizedError())
        val response = obtainNewAccessToken.invokeAsync(ObtainNewAccessToken.Request(token.refreshToken))
        val data = response.data ?: return error(response.error)
        state = state.copy(accessToken = AXSTempToken.AccessToken(data.token))
        return tryToFinishAuth()
    }

    /** Leaves a step (the user skipped it, or took it elsewhere) and goes on. */
    suspend fun removeRequirement(requirement: AXSAuthRequirement): Result {
        val data = removeRequirement.invokeAsync(RemoveRequirement.Request(state.requirements, requirement)).data!!
        state = state.copy(requirements = data.requirements, skipped = state.skipped + requirement)
        return tryToFinishAuth()
    }

    /** Forgets the sign-in in progress. */
    fun reset() {
        state = State()
    }

    private suspend fun start(email: String?, call: suspend () -> UseCase.Result<AuthStatus>): Result {
        state = State()
        val response = call()
        val data = response.data ?: return error(response.error)
        state = State(data.token, data.requirements, email, data.userId)
        return tryToFinishAuth()
    }

    /** With no step left and the user's tokens at hand, ends the sign-in; else it stays in progress. */
    private suspend fun tryToFinishAuth(): Result {
        if (state.requirements.isNotEmpty()) return Result(Status.InProgress)
        val token = userToken() ?: return error(unauthorizedError())
        val response = finishAuthProcess.invokeAsync(FinishAuthProcess.Request(token, state.skipped))
        val data = response.data ?: return error(response.error)
        state = state.copy(requirements = data.requirements)
        return if (data.requirements.isEmpty()) Result(Status.Authenticated) else Result(Status.InProgress)
    }

    private suspend fun completeStep(requirement: AXSAuthRequirement, response: UseCase.Result<*>): RequirementResult {
        if (!response.success) return RequirementResult(error(response.error), false)
        clearRequirement(requirement)
        return RequirementResult(tryToFinishAuth(), true)
    }

    private fun clearRequirement(requirement: AXSAuthRequirement) {
        state = state.copy(requirements = state.requirements - requirement)
    }

    private fun userToken(): AXSAccessToken? = (state.accessToken as? AXSTempToken.AccessToken)?.token

    private fun unauthorized(requirement: AXSAuthRequirement) =
        RequirementResult(error(unauthorizedError()), !state.requirements.contains(requirement))

    private fun unauthorizedError() = UseCase.Error(AXSSignInError().apply { unauthorized = true })

    private fun error(error: UseCase.Error?): Result = Result(
        Status.Error,
        error?.e as? AXSSignInError ?: AXSSignInError().apply {
            message = error?.message
            unauthorized = (error?.e as? AXSAuthorizationApiError)?.unauthorized == true
        },
    )
}
