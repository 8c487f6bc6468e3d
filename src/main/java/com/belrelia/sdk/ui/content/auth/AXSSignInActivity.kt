package com.belrelia.sdk.ui.content.auth

import android.os.Bundle
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity
import com.belrelia.sdk.usecases.user.profile.IsUserAuthorized
import org.koin.android.ext.android.inject

/**
 * Entry point activity to the login flow of AXS. After user authentication
 * this activity will finish with [RESULT_OK].
 *
 */
class AXSSignInActivity : AXSIntegrationActivity(
    navGraphId = R.navigation.axs_auth
) {

    private val isUserAuthorized: IsUserAuthorized by inject()
	override val navArgs: Bundle = AuthFragmentArgs(
		mode = AuthMode.SignIn
	).toBundle()

	/**
	 * RESULT_OK is set only if the user is authorized when the activity finishes, so leaving
	 * without signing in sends no OK result.
	 */
	override fun finish() {
        val isAuthorized = isUserAuthorized.invoke(IsUserAuthorized.Request()).data!!.isAuthorized
		if (isAuthorized) {
			setResult(RESULT_OK)
		}
		super.finish()
	}
}
