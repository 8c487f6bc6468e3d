/*
 * Dagger module that builds the basket icon manager from remote config and the basket manager.
 */
package com.rendarex.common.di

import com.rendarex.common.di.scope.CommonScope
import com.rendarex.common.manager.BasketIconManager
import com.rendarex.common.manager.BasketIconManagerImpl
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.shared.RemoteConfig

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object BasketIconModule {

    /**
     * Scoped to CommonScope, so each CommonComponent instance creates one manager and reuses it.
     */
    @CommonScope
    @Provides
    @JvmStatic
    fun getBasketIconManager(
        remoteConfig: RemoteConfig,
        basketManager: BasketManageable
    ): BasketIconManager {
        return BasketIconManagerImpl(remoteConfig, basketManager)
    }
}
