package com.belrelia.sdk.ui.content.auth.signin

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FacebookSignInReference(model: SignInViewModel) :
    FunctionReferenceImpl(2, model, SignInViewModel::class.java,
        "signInWithFacebook", "signInWithFacebook(Ljava/lang/String;Ljava/lang/String;)V",
        0),
    (String, String) -> Unit
{
    // Bound to the model passed in. Forwards both strings unchanged to signInWithFacebook.
    override fun invoke(p1: String, p2: String) = (receiver as SignInViewModel).signInWithFacebook(p1, p2)
}
