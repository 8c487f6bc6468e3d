/*
 * Adapts a two-string callback to SignInViewModel.signInWithFacebook with token first, user ID
 * second.
 */
package com.belrelia.sdk.ui.content.auth.signin

internal class FacebookSignInReference(private val model: SignInViewModel) : (String, String) -> Unit {
    override fun invoke(token: String, userId: String) = model.signInWithFacebook(token, userId)
}
