/*
 * Receives the Blizzard dialog's result and forwards its token, redirect URL and error to the
 * sign-in fragment.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.auth.social.AuthDialog
import com.belrelia.sdk.ui.template.social.BlizzardDialog
import kotlin.jvm.internal.Lambda

internal class BlizzardResultHandler(
    private val handler: ThirdPartySignInProvidersHandler
) : Lambda<Unit>(2), (AuthDialog<BlizzardDialog.Data>, BlizzardDialog.Data?) -> Unit {
    override fun invoke(dialog: AuthDialog<BlizzardDialog.Data>, data: BlizzardDialog.Data?) {
        // A null data makes every forwarded value null; BlizzardSignInReference lets the fragment
        // reach signInWithBlizzard on its model.
        handler.fragment.handleExternalSignInResult(data?.token, data?.redirectUrl, null, data?.error,
                        BlizzardSignInReference(handler.fragment.model))
    }
}
