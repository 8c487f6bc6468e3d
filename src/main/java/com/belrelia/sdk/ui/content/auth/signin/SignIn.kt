/*
 * Holds the sign-in notification kinds and, for each social provider, whether it is enabled and
 * the handler to run.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.models.AXSSocialLoginOption

class SignIn {
    enum class Notification {
        ResetPasswordSent,
        Error,
        JustSignedOut,
        PasswordChanged,
        BiometricNotSet
    }

    data class ProviderData(
        val provider: AXSSocialLoginOption,
        val isEnabled: Boolean,
        val handler: () -> Unit
    )
}
