package com.rendarex.data.network.identity.data

/** The user's identity on the platform: SSO, nonce, device id and account deletion. */
interface IdentityDataSource {
    fun deleteMyAccount(callback: (Exception?, Boolean?) -> Unit)
    fun generateNonce(callback: (Exception?, String?) -> Unit)
    fun getDeviceId(callback: (Exception?, String?) -> Unit)
    fun getSSO(provider: String, callback: (Exception?, String?) -> Unit)
}
