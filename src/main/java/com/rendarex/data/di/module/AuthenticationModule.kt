/*
 * Dagger module that binds the AuthenticationInteractor interface to AuthenticationInteractorImpl,
 * so Dagger must be able to construct the implementation itself.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractor
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class AuthenticationModule {

    @Binds
    abstract fun bindAuthenticationInteractor(
            authenticationInterceptor: AuthenticationInteractorImpl
    ): AuthenticationInteractor
}
