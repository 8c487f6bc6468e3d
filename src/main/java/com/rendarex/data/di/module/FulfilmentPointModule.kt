/*
 * Provides one FulfilmentPointInteractorImpl per component, built around FulfilmentPointFeature.
 * Because of @Singleton, every injection of FulfilmentPointInteractor receives that same instance.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractorImpl
import com.rendarex.data.network.sell.fulfilmentpoint.FulfilmentPointFeature

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object FulfilmentPointModule {

    @Singleton
    @Provides
    @JvmStatic
    fun provideFulfilmentPointInteractor(fulfilmentPointFeature: FulfilmentPointFeature): FulfilmentPointInteractor {
        return FulfilmentPointInteractorImpl(fulfilmentPointFeature)
    }
}
