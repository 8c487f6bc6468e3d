/*
 * Provides one TicketingInteractor per singleton component, built from TicketingRepository and
 * NetworkUtil. As an object module with @JvmStatic, Dagger calls the provider statically without
 * creating the module.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.ticketing.TicketingInteractor
import com.rendarex.data.interactor.ticketing.TicketingInteractorImpl
import com.rendarex.data.repository.ticketing.TicketingRepository
import com.rendarex.data.util.NetworkUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object TicketingModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideTicketingInteractor(
        ticketingRepository: TicketingRepository,
        networkUtil: NetworkUtil
    ): TicketingInteractor {
        return TicketingInteractorImpl(ticketingRepository, networkUtil)
    }

}
