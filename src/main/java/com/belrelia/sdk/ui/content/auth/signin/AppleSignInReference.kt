/*
 * Adapts a two-string callback to SignInViewModel.signInWithApple, passing code and redirect URL
 * unchanged.
 */
package com.belrelia.sdk.ui.content.auth.signin

internal class AppleSignInReference(private val model: SignInViewModel) : (String, String) -> Unit {
    override fun invoke(code: String, redirectUrl: String) = model.signInWithApple(code, redirectUrl)
}
