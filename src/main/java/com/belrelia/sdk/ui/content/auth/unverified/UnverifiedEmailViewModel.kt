package com.belrelia.sdk.ui.content.auth.unverified

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.user.auth.GetAccountValidationStatus

/** Waits for the user to open the verification link: [check] asks the server whether the e-mail is verified. */
class UnverifiedEmailViewModel(
    private val token: AXSTempToken?,
    private val getAccountValidationStatus: GetAccountValidationStatus,
) : BaseViewModel() {

    /** Whether the e-mail was verified at the last check; null before any check. */
    val verified = LoadableLiveData<Boolean>(null)

    fun check() {
        val token = token ?: return verified.set(false)
        verified.load(scope) {
            getAccountValidationStatus.invokeAsync(GetAccountValidationStatus.Request(token)).data?.isEmailVerified == true
        }
    }
}
