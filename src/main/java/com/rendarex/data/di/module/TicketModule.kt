/*
 * Builds the ticket chain. TicketRepository comes from the V3 API service and Access, and
 * TicketInteractorImpl combines that repository with the ticket preferences manager and
 * NetworkUtil.
 */
package com.rendarex.data.di.module

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.database.ticket.TicketSharedPreferencesManager
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.interactor.tickets.TicketInteractorImpl
import com.rendarex.data.network.access.Access
import com.rendarex.data.repository.tickets.TicketRepository
import com.rendarex.data.util.NetworkUtil

import dagger.Module
import dagger.Provides

@Module
internal class TicketModule {
    /**
     * This asks for the concrete TicketSharedPreferencesManager, not the TicketLocalStorageManager
     * interface that LocalStorageModule provides as a singleton, so it resolves through a
     * different binding key.
     */
    @Provides
    fun provideTicketInteractor(
        ticketRepository: TicketRepository,
        ticketSharedPreferencesManager: TicketSharedPreferencesManager,
        networkUtil: NetworkUtil
    ): TicketInteractor {
        return TicketInteractorImpl(ticketRepository, ticketSharedPreferencesManager, networkUtil)
    }

    @Provides
    fun provideTicketRepository(
        apiServiceV3: RendaRexApiServiceV3,
        access: Access
    ): TicketRepository {
        return TicketRepository(apiServiceV3, access)
    }
}
