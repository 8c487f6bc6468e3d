/*
 * Receives the Apple dialog's result and forwards its token, redirect URL and error to the sign-in
 * fragment.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.auth.social.AuthDialog
import com.belrelia.sdk.ui.template.social.AppleDialog
import kotlin.jvm.internal.Lambda

internal class AppleResultHandler(
    private val handler: ThirdPartySignInProvidersHandler
) : Lambda<Unit>(2), (AuthDialog<AppleDialog.Data>, AppleDialog.Data?) -> Unit {
    override fun invoke(dialog: AuthDialog<AppleDialog.Data>, data: AppleDialog.Data?) {
        // A null data makes every forwarded value null; the third slot stays null because Apple
        // supplies no user ID.
        handler.fragment.handleExternalSignInResult(data?.token, data?.redirectUrl, null, data?.error,
                        AppleSignInReference(handler.fragment.model))
    }
}
