package com.belrelia.sdk.usecases.user.profile

import com.belrelia.sdk.api.models.user.ProfileUpdateInfo
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.usecases.base.UseCase

/**
 * Saves changes of the user's account (with the OTP cookie when the change is guarded) and keeps the
 * new profile. During a sign-in, token is the sign-in's own; nothing is kept then (the sign-in's end keeps it).
 */
class SaveUserProfile(
    private val storeUserProfile: StoreUserProfile,
    private val profileParser: ParseProfileResponse,
    private val repository: UserRepository,
) : UseCase<SaveUserProfile.Request, SaveUserProfile.Response>() {
    data class Request(val update: ProfileUpdateInfo, val otpCookie: String? = null, val token: AXSAccessToken? = null) : UseCase.Request
    data class Response(val profile: AXSUserProfile) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val token = request.token ?: repository.getAccessToken() ?: return Result.failure(null, "No user is signed in")
        val response = repository.saveUserProfile(request.update, token, request.otpCookie).executeAsync()
        val body = response.data ?: return Result.failure(response.error)
        val profile = profileParser.invokeAsync(ParseProfileResponse.Request(token, body)).data?.profile
            ?: return Result.failure(null, "Unreadable profile")
        if (request.token == null) storeUserProfile.invokeAsync(StoreUserProfile.Request(profile))
        return Result.success(Response(profile))
    }
}

/** Sends the e-mail that confirms a new phone number; answers how many have been sent. */
class SendChangePhoneNumberEmail(private val repository: UserRepository) :
    UseCase<SendChangePhoneNumberEmail.Request, SendChangePhoneNumberEmail.Response>() {
    data class Request(val phoneNumber: String, val countryCode: Int) : UseCase.Request
    data class Response(val attempts: Int) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        repository.sendChangePhoneNumberEmail(request.phoneNumber, request.countryCode).executeAsync().toResult { Response(it) }
}

/** Whether the user has confirmed the new phone number from the e-mail. */
class CheckChangePhoneNumberStatus(private val repository: UserRepository) :
    UseCase<CheckChangePhoneNumberStatus.Request, CheckChangePhoneNumberStatus.Response>() {
    class Request : UseCase.Request
    data class Response(val isVerified: Boolean) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> =
        repository.checkChangePhoneNumberStatus().executeAsync().toResult { Response(it) }
}

/** Changes the signed-in user's password. */
class ChangePassword(private val repository: UserRepository) : UseCase<ChangePassword.Request, ChangePassword.Response>() {
    data class Request(val newPassword: String) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val token = repository.getAccessToken() ?: return Result.failure(null, "No user is signed in")
        return repository.changePassword(request.newPassword, token).executeAsync().toResult { Response() }
    }
}

/** Gives a password to a signed-in user who has none (one who signs in with a third party). */
class CreateNewPassword(private val repository: UserRepository) : UseCase<CreateNewPassword.Request, CreateNewPassword.Response>() {
    data class Request(val newPassword: String) : UseCase.Request
    class Response : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        val profile = repository.getProfile()
        val token = profile?.token ?: return Result.failure(null, "No user is signed in")
        return repository.setNewPassword(profile.userId.orEmpty(), request.newPassword, token).executeAsync().toResult { Response() }
    }
}
