/*
 * Provides the fixture repository and interactor as singletons. The component therefore holds one
 * FixtureRepository around the v3 API service and one FixtureInteractorImpl that combines it with
 * NetworkUtil.
 */
package com.rendarex.data.di.module

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.interactor.fixture.FixtureInteractor
import com.rendarex.data.interactor.fixture.FixtureInteractorImpl
import com.rendarex.data.repository.fixture.FixtureRepository
import com.rendarex.data.util.NetworkUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object FixtureModule {

    /**
     * Dagger satisfies the repository parameter through provideFixtureRepository below, so the
     * interactor receives the same singleton repository as every other consumer.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideFixtureInteractor(
            repository: FixtureRepository,
            networkUtil: NetworkUtil
    ): FixtureInteractor {
        return FixtureInteractorImpl(repository, networkUtil)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideFixtureRepository(apiServiceV3: RendaRexApiServiceV3): FixtureRepository {
        return FixtureRepository(apiServiceV3)
    }
}
