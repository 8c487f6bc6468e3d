/*
 * Builds a cold flow of result states for one invite fetch; each collection repeats the config
 * check and the repository call.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.domain.interactors

import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.transfer.inapp.invites.domain.repository.InvitesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInvites(
    private val repository: InvitesRepository,
    private val configManager: ConfigManager
) {

    suspend operator fun invoke(forceRefresh: Boolean): Flow<InviteResult> {
        return flow {
            // With a null or blank key only Ignore is emitted, with no Loading.
            if (configManager.getArchticsApiKey().isNullOrBlank()) {
                return@flow emit(InviteResult.Ignore)
            }

            emit(InviteResult.Loading)
            val invites = try {
                repository.getInvites(forceRefresh = forceRefresh)
            } catch (e: Throwable) {
                // A failure emits Error with the exception's toString and ends the flow, skipping
                // Success.
                return@flow emit(InviteResult.Error(errorMsg = e.toString()))
            }
            emit(InviteResult.Success(data = invites))
        }
    }
}
