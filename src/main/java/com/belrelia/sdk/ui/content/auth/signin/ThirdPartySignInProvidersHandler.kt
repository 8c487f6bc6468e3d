/*
 * Reads the chosen social login option from a result bundle and starts that provider's sign-in
 * flow from the sign-in fragment. Each flow gets a result handler holding this object, through
 * which results reach the fragment and its model. Facebook runs through the fragment's login
 * manager; Blizzard, Apple and PlusId open dialogs on the child fragment manager.
 */
package com.belrelia.sdk.ui.content.auth.signin

import android.os.Bundle
import com.belrelia.sdk.auth.social.PlusIdDialog
import com.belrelia.sdk.models.AXSSocialLoginOption
import com.belrelia.sdk.ui.template.social.AppleDialog
import com.belrelia.sdk.ui.template.social.BlizzardDialog
import kotlin.jvm.internal.Lambda

internal class ThirdPartySignInProvidersHandler(
    val fragment: SignInFragment
) : Lambda<Unit>(2), (String, Bundle) -> Unit {
    /**
     * A missing entry or a value that is not an AXSSocialLoginOption makes the safe cast null, and
     * nothing starts.
     */
    override fun invoke(key: String, bundle: Bundle) {
        (bundle.getSerializable("com.belrelia.sdk.auth.signin.more_ways.selected") as? AXSSocialLoginOption)?.run {
            // Options without a branch fall into the empty else and start nothing.
            when (this) {
                // Facebook needs the fragment itself for its login manager, not a child dialog.
                AXSSocialLoginOption.FACEBOOK -> fragment.fbLoginManager.signIn(fragment, FacebookResultHandler(this@ThirdPartySignInProvidersHandler))
                // Child fragment manager ties the dialog to the sign-in fragment's lifecycle.
                AXSSocialLoginOption.BLIZZARD -> BlizzardDialog().show(fragment.childFragmentManager,
                    BlizzardResultHandler(this@ThirdPartySignInProvidersHandler))
                AXSSocialLoginOption.APPLE -> AppleDialog().show(fragment.childFragmentManager,
                    AppleResultHandler(this@ThirdPartySignInProvidersHandler))
                // PlusId results go straight to the model, skipping handleExternalSignInResult.
                AXSSocialLoginOption.PLUS_ID -> PlusIdDialog().show(fragment.childFragmentManager,
                    PlusIdResultHandler(this@ThirdPartySignInProvidersHandler))
                else -> {
                } // Unsupported
            }
        }
    }
}
