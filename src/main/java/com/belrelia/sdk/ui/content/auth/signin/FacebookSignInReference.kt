package com.belrelia.sdk.ui.content.auth.signin

internal class FacebookSignInReference(private val model: SignInViewModel) : (String, String) -> Unit {
    // Bound to the model passed in. Forwards both strings unchanged to signInWithFacebook.
    override fun invoke(p1: String, p2: String) = model.signInWithFacebook(p1, p2)
}
