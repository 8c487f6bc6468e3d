package com.belrelia.sdk.ui.content.auth.signin

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AppleSignInReference(model: SignInViewModel) :
    FunctionReferenceImpl(2, model, SignInViewModel::class.java,
        "signInWithApple", "signInWithApple(Ljava/lang/String;Ljava/lang/String;)V",
        0),
    (String, String) -> Unit
{
    // Forwards both strings to signInWithApple on the model captured at construction.
    override fun invoke(p1: String, p2: String) = (receiver as SignInViewModel).signInWithApple(p1, p2)
}
