/*
 * Handles the PlusId dialog result by signing in through the fragment's model.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.auth.social.AuthDialog
import com.belrelia.sdk.models.auth.AXSPlusIdUser
import kotlin.jvm.internal.Lambda

internal class PlusIdResultHandler(
    private val handler: ThirdPartySignInProvidersHandler
) : Lambda<Unit>(2), (AuthDialog<AXSPlusIdUser>, AXSPlusIdUser?) -> Unit {
    override fun invoke(dialog: AuthDialog<AXSPlusIdUser>, user: AXSPlusIdUser?) {
        // A null user is dropped silently: no sign-in call, and nothing reaches
        // handleExternalSignInResult.
        user?.let {
            handler.fragment.model.signInWithPlusId(it.token, it.signature, it.timestamp)
        }
    }
}
