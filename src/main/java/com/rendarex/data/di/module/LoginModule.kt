/*
 * Supplies LoginSSOInteractorImpl wherever LoginSSOInteractor is injected; the binding is
 * unscoped, so each injection point receives a newly built instance.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.login.LoginSSOInteractor
import com.rendarex.data.interactor.login.LoginSSOInteractorImpl

import dagger.Binds
import dagger.Module

@Module
abstract class LoginModule {
    @Binds
    abstract fun provideLoginSSOInteractor(loginSSOInteractorImpl: LoginSSOInteractorImpl): LoginSSOInteractor

}
