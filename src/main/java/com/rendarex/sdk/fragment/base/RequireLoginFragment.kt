/*
 * Gates fragment actions behind a login check. requireLoginFlow calls onUserLoggedIn at once when
 * the user is already logged in, and calls askForLogin otherwise. onActivityResult later picks
 * between the two abstract callbacks that each subclass supplies.
 */
package com.rendarex.sdk.fragment.base

import android.content.Intent
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.util.askForLogin

abstract class RequireLoginFragment : CliveFragment() {
    abstract fun onUserLoggedIn()
    abstract fun onUserNotLoggedIn()

    /**
     * Nothing is reported synchronously when logged out; the outcome comes only through a later
     * onActivityResult.
     */
    fun requireLoginFlow() {
        if (!preferences.isUserLoggedIn()) {
            askForLogin()
        } else {
            onUserLoggedIn()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only LOGIN_REQUEST_CODE with a logged-in user counts as success; any other request code also
        // reports not logged in.
        when {
            requestCode == LoginActivity.LOGIN_REQUEST_CODE && preferences.isUserLoggedIn() -> {
                onUserLoggedIn()
            }
            else -> onUserNotLoggedIn()
        }
    }
}
