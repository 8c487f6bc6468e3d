/*
 * Supplies login objects: a login presenter over ticket and device interactors, two login
 * interactors that share Preferences and a lazily created OAuthManager, and the app code passed
 * into the module. Because this is a class with a constructor argument, the component must be
 * given a LoginModule instance. No binding here is scoped, so each injection builds a new object.
 */
package com.rendarex.sdk.di.module

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.device.DeviceInteractorImpl
import com.rendarex.data.interactor.login.LoginCliveInteractor
import com.rendarex.data.interactor.login.LoginCliveInteractorImpl
import com.rendarex.data.interactor.login.LoginSocialInteractor
import com.rendarex.data.interactor.login.LoginSocialInteractorImpl
import com.rendarex.data.interactor.tickets.TicketInteractorImpl
import com.rendarex.data.util.OAuthManager
import com.rendarex.sdk.fragment.login.base.BaseLoginPresenter
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class LoginModule(private val appCode: String) {

    /**
     * Takes the concrete TicketInteractorImpl and DeviceInteractorImpl, so those classes
     * themselves must be bindable in the graph.
     */
    @Provides
    fun provideBaseLoginPresenter(
        ticketInteractor: TicketInteractorImpl,
        deviceInteractor: DeviceInteractorImpl
    ): BaseLoginPresenter {
        return BaseLoginPresenter(ticketInteractor, deviceInteractor)
    }

    @Provides
    fun provideLoginInteractor(
        preferences: Preferences,
        oAuthManager: Lazy<OAuthManager>
    ): LoginCliveInteractor {
        return LoginCliveInteractorImpl(preferences, oAuthManager)
    }

    /**
     * There is no qualifier, so any unqualified String requested from this graph receives appCode.
     */
    @Provides
    fun provideAppCode(): String = appCode

    @Provides
    fun provideLoginSocialInteractor(
        api: RendaRexApiServiceV3,
        preferences: Preferences,
        oAuthManager: Lazy<OAuthManager>
    ): LoginSocialInteractor {
        return LoginSocialInteractorImpl(api, preferences, oAuthManager)
    }
}
