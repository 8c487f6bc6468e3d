/*
 * Forwards each identity call to IdentityDataSource unchanged, with the same callback. Any
 * fallback, such as the stored device id, is added by the Identity facade that calls this.
 */
package com.rendarex.data.network.identity.domain

import com.rendarex.data.network.identity.data.IdentityDataSource
import javax.inject.Inject

class IdentityRepository @Inject constructor(private val identityDataSource: IdentityDataSource) {

    fun deleteMyAccount(callback: (Exception?, Boolean?) -> Unit) = identityDataSource.deleteMyAccount(callback)

    fun generateNonce(callback: (Exception?, String?) -> Unit) = identityDataSource.generateNonce(callback)

    /**
     * Passes on a null id exactly as the data source reports it. Identity then substitutes the
     * stored id when there was no error.
     */
    fun getDeviceId(callback: (Exception?, String?) -> Unit) = identityDataSource.getDeviceId(callback)

    fun getSSO(provider: String, callback: (Exception?, String?) -> Unit) = identityDataSource.getSSO(provider, callback)
}
