package com.belrelia.sdk.api.models.user

import com.belrelia.sdk.api.models.token.AXSAuthorizationApiError
import com.belrelia.sdk.api.models.user.auth.AXSFlashUserInfo
import com.belrelia.sdk.api.models.token.AXSOtpError

/** One attribute of the user's account (consents, agreements), by key, per region and category. */
data class UserAttribute(
    val key: String,
    val value: String?,
    val regionId: String?,
    val category: Int?,
)

/** The user's account as the preferences endpoint gives it. */
data class UserPreferenceResponse(
    val userId: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val attributes: List<UserAttribute> = emptyList(),
    val flashUsers: List<AXSFlashUserInfo> = emptyList(),
)

/** Changes of the user's account sent to the preferences endpoint; null fields stay unchanged. */
data class ProfileUpdateInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val attributes: List<UserAttribute> = emptyList(),
)

/** Someone the user transferred tickets to. */
data class AXSRecentContact(
    val firstName: String?,
    val lastName: String?,
    val email: String,
)

open class AXSChangePasswordError : AXSAuthorizationApiError()

/** The change needs a one-time password first when otpRequired. */
open class AXSSaveUserProfileError : AXSOtpError()

open class AXSSendChangePhoneNumberEmailError : AXSAuthorizationApiError() {
    /** Too many e-mails asked for (HTTP 429). */
    var tooManyAttempts: Boolean by map
        internal set

    override fun parse(rawError: String?, code: Int) {
        super.parse(rawError, code)
        if (code == 429) tooManyAttempts = true
    }
}
