/*
 * Configures the sign-in fragment: both toolbar and bottom bar are hidden, and the sign-in layout
 * is used.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import kotlin.jvm.internal.Lambda

internal object SignInFragmentConfig : Lambda<Unit>(1), (BaseFragment.FragmentConfig) -> Unit {
    override fun invoke(config: BaseFragment.FragmentConfig) {
        config.toolbarVisible = false
        config.botBarVisible = false
        // The layout must contain the views the sign-in fragment binds.
        config.layout = R.layout.axs_auth_signin_fragment
    }
}
