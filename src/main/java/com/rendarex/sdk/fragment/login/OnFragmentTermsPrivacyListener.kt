/*
 * Lets a host react to a clicked item identified by a type string.
 */
package com.rendarex.sdk.fragment.login

interface OnFragmentTermsPrivacyListener {
    fun onItemClicked(type: String)
}
