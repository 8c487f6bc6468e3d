/*
 * Passes the question of whether the device belongs to an external audience straight to the data
 * source, with the caller's callback unchanged. Threading and errors are whatever the data source
 * provides.
 */
package com.rendarex.data.network.audiences.repository

import com.rendarex.data.network.audiences.data.AudiencesDataSource
import javax.inject.Inject

class AudiencesRepository @Inject constructor(private val audiencesDataSource: AudiencesDataSource) {

    fun belongsToAudienceWithExternalId(externalAudienceId: String, callback: (Error?, Boolean) -> Unit) =
        audiencesDataSource.belongsToAudienceWithExternalId(externalAudienceId, callback)
}
