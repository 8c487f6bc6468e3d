/*
 * Creates the league table repository and interactor as singletons. The repository takes the v3
 * API service and Preferences, and the interactor wraps that repository together with NetworkUtil.
 */
package com.rendarex.data.di.module

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractor
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractorImpl
import com.rendarex.data.repository.leagueTable.LeagueTableRepository
import com.rendarex.data.util.NetworkUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object LeagueTableModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideLeagueTableInteractor(
            repository: LeagueTableRepository,
            networkUtil: NetworkUtil
    ): LeagueTableInteractor {
        return LeagueTableInteractorImpl(repository, networkUtil)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideLeagueTableRepository(apiServiceV3: RendaRexApiServiceV3, preferences: Preferences): LeagueTableRepository {
        return LeagueTableRepository(apiServiceV3, preferences)
    }
}
