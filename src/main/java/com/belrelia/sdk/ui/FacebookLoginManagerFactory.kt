/*
 * Supplies Koin with a FacebookLoginManager, ignoring both the scope and the parameters and
 * returning a new FacebookSdkLoginManager on each call.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.data.signin.facebook.FacebookLoginManager
import com.belrelia.sdk.ui.data.signin.facebook.FacebookSdkLoginManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FacebookLoginManagerFactory: (Scope, ParametersHolder) -> FacebookLoginManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FacebookLoginManager =
        FacebookSdkLoginManager()
}
