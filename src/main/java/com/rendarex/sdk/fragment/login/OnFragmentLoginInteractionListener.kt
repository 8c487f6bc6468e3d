package com.rendarex.sdk.fragment.login

import com.facebook.AccessToken

/**
 * This interface must be implemented by activities that contain the authentication fragment.
 */
interface OnFragmentLoginInteractionListener {
    /**
     * In the fragment, token is non-null only for "facebook"; other login types pass null.
     */
    fun onLoginInteraction(loginType: String, token: AccessToken?)

    fun setLoginType(loginType: String?)
}
