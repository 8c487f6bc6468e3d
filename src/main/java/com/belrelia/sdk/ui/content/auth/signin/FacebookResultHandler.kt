/*
 * Forwards a Facebook login result's token and user ID to the sign-in fragment.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.ui.data.signin.facebook.FacebookLoginManager
import kotlin.jvm.internal.Lambda

internal class FacebookResultHandler(
    private val handler: ThirdPartySignInProvidersHandler
) : Lambda<Unit>(1), (FacebookLoginManager.Result?) -> Unit {
    /**
     * Unlike the dialog handlers, the user ID fills the third slot while redirect URL and error
     * stay null.
     */
    override fun invoke(result: FacebookLoginManager.Result?) =
        handler.fragment.handleExternalSignInResult(result?.token, null, result?.userId, null,
                        FacebookSignInReference(handler.fragment.model))
}
