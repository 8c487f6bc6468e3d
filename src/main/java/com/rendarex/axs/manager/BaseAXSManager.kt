/*
 * Gives AXS manager subclasses field-injected access to the SDK wrapper, the login and ticket
 * interactors, preferences, remote config and the view actions. Each field is lateinit, so
 * injection must happen before a subclass reads it, or the access throws.
 */
package com.rendarex.axs.manager

import com.rendarex.axs.wrapper.AXSWrapper
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.login.LoginSSOInteractor
import com.rendarex.data.interactor.tickets.TicketInteractor
import com.rendarex.data.shared.RemoteConfig
import javax.inject.Inject

abstract class BaseAXSManager {

    @Inject
    lateinit var axsSDK: AXSWrapper

    @Inject
    lateinit var loginSSOInteractor: LoginSSOInteractor

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var ticketInteractor: TicketInteractor

    @Inject
    lateinit var axsView: AxsViewInterface
}
