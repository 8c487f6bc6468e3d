/*
 * Gives Dagger a recipe for IdentityRepository that wraps the concrete IdentityDataSourceImpl,
 * which Dagger must be able to construct itself.
 */
package com.rendarex.data.di.module.network

import com.rendarex.data.network.identity.data.IdentityDataSourceImpl
import com.rendarex.data.network.identity.domain.IdentityRepository
import dagger.Module
import dagger.Provides

@Module
object IdentityModule {
    @Provides
    fun identityRepository(
        dataSource: IdentityDataSourceImpl
    ): IdentityRepository =
        IdentityRepository(dataSource)
}
