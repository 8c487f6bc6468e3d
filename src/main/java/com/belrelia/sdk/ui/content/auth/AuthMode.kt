package com.belrelia.sdk.ui.content.auth

/** Which screen the auth flow opens with. */
enum class AuthMode {
    SignIn,
    SignUp
}
