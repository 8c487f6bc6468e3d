package com.rendarex.data.network.audiences

import android.content.Context
import com.rendarex.data.network.audiences.repository.AudiencesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The audiences facade: whether this device belongs to an audience of the platform. */
class Audiences(
    private val audiencesRepository: AudiencesRepository,
    private val dispatcherIO: CoroutineDispatcher,
    private val dispatcherMain: CoroutineDispatcher,
    private val context: Context
) {

    /** Reports on the main dispatcher; false with an error when the question could not be answered. */
    fun belongsToAudienceWithExternalId(externalAudienceId: String, callback: (Error?, Boolean) -> Unit) {
        audiencesRepository.belongsToAudienceWithExternalId(externalAudienceId) { error, belongs ->
            CoroutineScope(dispatcherMain).launch { callback(error, belongs) }
        }
    }
}
