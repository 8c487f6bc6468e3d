package com.belrelia.sdk.usecases.user.auth.response

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.api.models.user.auth.AXSSignInResponse
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.usecases.base.UseCase

/** Where a sign-in answer leaves the user: the token to go on with and the steps still to take. */
data class AuthStatus(val token: AXSTempToken, val requirements: Set<AXSAuthRequirement>, val userId: String?) :
    UseCase.Response

/** Adds the one-time-code step when the client asks its users for a second factor. */
class AddMfaRequirements : UseCase<AddMfaRequirements.Request, AddMfaRequirements.Response>() {
    data class Request(val requirements: Set<AXSAuthRequirement>, val mfaRequired: Boolean) : UseCase.Request
    data class Response(val requirements: Set<AXSAuthRequirement>) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        Result.success(Response(if (request.mfaRequired) request.requirements + AXSAuthRequirement.Otp else request.requirements))
}

private fun AXSSignInResponse.namedRequirements() =
    requirements.orEmpty().mapNotNull { AXSAuthRequirement.fromName(it) }.toSet()

/** An accepted sign-in: its token (the user's tokens, or the login hash) and the steps the server asks for. */
class ProcessAuthSuccessStatus(private val addMfaRequirements: AddMfaRequirements) :
    UseCase<ProcessAuthSuccessStatus.Request, AuthStatus>() {
    data class Request(val token: AXSTempToken, val response: AXSSignInResponse, val mfaRequired: Boolean) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> {
        val requirements = addMfaRequirements.invokeAsync(
            AddMfaRequirements.Request(request.response.namedRequirements(), request.mfaRequired),
        ).data!!.requirements
        return Result.success(AuthStatus(request.token, requirements, request.response.userId))
    }
}

/** An old account that must be moved first: the migration step comes with the server's other steps. */
class ProcessAuthMigrationRequiredStatus(private val addMfaRequirements: AddMfaRequirements) :
    UseCase<ProcessAuthMigrationRequiredStatus.Request, AuthStatus>() {
    data class Request(val token: AXSTempToken, val response: AXSSignInResponse, val mfaRequired: Boolean) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> {
        val requirements = addMfaRequirements.invokeAsync(
            AddMfaRequirements.Request(request.response.namedRequirements() + AXSAuthRequirement.Migration, request.mfaRequired),
        ).data!!.requirements
        return Result.success(AuthStatus(request.token, requirements, request.response.userId))
    }
}

/** An answer that gives the user nothing to go on with: a refused sign-in. */
class ProcessAuthFailedStatus : UseCase<ProcessAuthFailedStatus.Request, AuthStatus>() {
    data class Request(val response: AXSSignInResponse) : UseCase.Request

    override suspend fun execute(request: Request): Result<AuthStatus> =
        Result.failure(AXSSignInError().apply { message = "The sign-in was not accepted" })
}
