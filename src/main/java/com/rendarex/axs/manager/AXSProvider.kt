/*
 * Singleton provider, injected once on first use, that builds AxsManagerImpl instances from its
 * inherited dependencies.
 */
package com.rendarex.axs.manager

import com.rendarex.axs.RendaRexAxs
import com.rendarex.data.manager.ticket.axs.AxsManagerInterface

object AXSProvider : BaseAXSManager(), AxsManagerInterface.Provider {

    init {
        RendaRexAxs.getComponent().inject(this)
    }

    /**
     * Returns a new instance on each call; the dependencies passed in are shared.
     */
    override fun get(): AxsManagerInterface {
        return AxsManagerImpl(
            loginSSOInteractor,
            axsView,
            preferences,
            remoteConfig,
            ticketInteractor,
            axsSDK
        )
    }
}
