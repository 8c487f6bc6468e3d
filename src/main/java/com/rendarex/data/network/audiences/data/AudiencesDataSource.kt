/*
 * Declares a callback-based check of membership in an externally identified audience.
 */
package com.rendarex.data.network.audiences.data

interface AudiencesDataSource {
    fun belongsToAudienceWithExternalId(externalAudienceId: String, callback: (Error?, Boolean) -> Unit)
}
