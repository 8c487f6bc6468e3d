/*
 * Callback contract with two no-argument methods: onBackPressedListener and onCLiveLogin.
 */
package com.rendarex.sdk.fragment.loginClive;

public interface OnFragmentLoginCLiveInteractionListener {
    void onBackPressedListener();

    void onCLiveLogin();
}
