/*
 * Builds the dynamic form chain: the repository wraps the v3 API service, and the interactor
 * combines that repository with NetworkUtil. Neither provider is scoped, so each injection of the
 * interactor also creates a new repository.
 */
package com.rendarex.data.di.module

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractorImpl
import com.rendarex.data.repository.dynamicForm.DynamicFormRepository
import com.rendarex.data.util.NetworkUtil

import dagger.Module
import dagger.Provides

@Module
class DynamicFormModule {

    @Provides
    fun providesFormInteractor(
            dynamicFormRepository: DynamicFormRepository,
            networkUtil: NetworkUtil
    ): DynamicFormInteractor = DynamicFormInteractorImpl(dynamicFormRepository, networkUtil)

    @Provides
    fun providesFormRepository(
            apiServiceV3: RendaRexApiServiceV3
    ): DynamicFormRepository = DynamicFormRepository(apiServiceV3)
}
