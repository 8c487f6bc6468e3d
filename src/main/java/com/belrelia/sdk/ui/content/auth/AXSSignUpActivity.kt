package com.belrelia.sdk.ui.content.auth

import android.os.Bundle
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity
import com.belrelia.sdk.usecases.user.profile.IsUserAuthorized
import org.koin.android.ext.android.inject

/**
 * Entry point activity to the registration flow of AXS. After user authentication
 * this activity will finish with [RESULT_OK].
 *
 */
class AXSSignUpActivity : AXSIntegrationActivity(
    navGraphId = R.navigation.axs_auth
) {
    private val isUserAuthorized: IsUserAuthorized by inject()
	override val navArgs: Bundle = AuthFragmentArgs(
		mode = AuthMode.SignUp
	).toBundle()

	/**
	 * RESULT_OK depends only on the authorization state at finish, so a user who was already
	 * signed in also gets it.
	 */
	override fun finish() {
		val isAuthorized = isUserAuthorized.invoke(IsUserAuthorized.Request()).data!!.isAuthorized
		if (isAuthorized) {
			setResult(RESULT_OK)
		}
		super.finish()
	}


}
