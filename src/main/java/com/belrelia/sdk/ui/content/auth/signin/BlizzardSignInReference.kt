/*
 * Adapts a two-string callback to SignInViewModel.signInWithBlizzard, passing code and redirect
 * URL through unchanged.
 */
package com.belrelia.sdk.ui.content.auth.signin

internal class BlizzardSignInReference(private val model: SignInViewModel) : (String, String) -> Unit {
    override fun invoke(code: String, redirectUrl: String) = model.signInWithBlizzard(code, redirectUrl)
}
