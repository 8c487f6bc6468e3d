package com.belrelia.sdk.ui.content.auth.signin

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BlizzardSignInReference(model: SignInViewModel) :
    FunctionReferenceImpl(2, model, SignInViewModel::class.java,
        "signInWithBlizzard", "signInWithBlizzard(Ljava/lang/String;Ljava/lang/String;)V",
        0),
    (String, String) -> Unit
{
    // Forwards both strings to signInWithBlizzard on the model captured at construction.
    override fun invoke(p1: String, p2: String) = (receiver as SignInViewModel).signInWithBlizzard(p1, p2)
}
