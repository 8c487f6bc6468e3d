package com.belrelia.sdk.ui

import com.belrelia.sdk.core.AXSSDKPlugin
import com.belrelia.sdk.ui.data.signin.facebook.FacebookLoginManager
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The SDK's screens as a plug-in: the host hands it to AXSSDK.plugin, which loads the screens'
 * view models and helpers into the SDK's container.
 */
object AXSUI : AXSSDKPlugin {

    private val uiModule = module {
        factory<FacebookLoginManager>(definition = FacebookLoginManagerFactory)
    }

    override val modules: List<Module> = listOf(uiModule)
}
