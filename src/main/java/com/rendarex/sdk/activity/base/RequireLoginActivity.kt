/*
 * Gates a subclass screen behind login: requireLoginFlow either asks for login or calls
 * onUserLoggedIn, and the login screen's result then either calls onUserLoggedIn or closes the
 * screen.
 */
package com.rendarex.sdk.activity.base

import android.content.Intent
import android.os.Bundle

import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.common.util.openMainActivityViaDeeplink
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.util.askForLogin

abstract class RequireLoginActivity : CliveAppCompatActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the login flow
        if (requestCode == LoginActivity.LOGIN_REQUEST_CODE) {
            if (preferences.isUserLoggedIn()) {
                onUserLoggedIn()
            } else {
                // The user is still logged out here; if this screen is the task root, the main
                // screen is opened before finishing.
                if (isTaskRoot) {
                    openMainActivityViaDeeplink()
                }
                finish()
            }
        }
    }

    abstract fun onUserLoggedIn()

    open fun requireLoginFlow(savedInstanceState: Bundle?) {
        if (!preferences.isUserLoggedIn()) {
            askForLogin()
        } else if (savedInstanceState == null) {
            onUserLoggedIn()
        }
    }
}
