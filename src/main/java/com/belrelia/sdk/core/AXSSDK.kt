package com.belrelia.sdk.core

import android.content.Context
import com.belrelia.sdk.core.base.AXSEnvironment
import com.belrelia.sdk.core.modules.contentModule
import com.belrelia.sdk.core.modules.barcodeModule
import com.belrelia.sdk.core.modules.cacheModule
import com.belrelia.sdk.core.modules.coreModule
import com.belrelia.sdk.core.modules.servicesModule
import com.belrelia.sdk.core.modules.ticketsModule
import com.belrelia.sdk.core.modules.userModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The SDK's entry point: init(context, config) starts its Koin container with the SDK's modules;
 * plugin() adds a plug-in's modules (the UI); getUser() gives the host the user's operations.
 */
object AXSSDK {

    class Config private constructor(
        val clientId: String,
        val clientSecret: String,
        val environment: AXSEnvironment,
        val isAxsMobileIdMarketPlaceEnabled: Boolean,
        val dashboardConfig: AXSDashboardConfig,
    ) {
        /** The client id's first part (before the first '-'), sent where the servers want a short id. */
        val shortClientId: String get() = clientId.substringBefore('-')

        class Builder(private val clientId: String, private val clientSecret: String) {
            private var environment = AXSEnvironment.PRODUCTION
            private var mobileIdMarketPlaceEnabled = false
            private var dashboardConfig = AXSDashboardConfig.Builder().build()

            fun setEnvironment(environment: AXSEnvironment) = apply { this.environment = environment }

            fun setAxsMobileIdMarketPlaceEnabled(enabled: Boolean) = apply { mobileIdMarketPlaceEnabled = enabled }

            fun setDashboardConfig(config: AXSDashboardConfig) = apply { dashboardConfig = config }

            fun build() = Config(clientId, clientSecret, environment, mobileIdMarketPlaceEnabled, dashboardConfig)
        }
    }

    private var config: Config? = null
    private var user: AXSUser? = null

    /** The SDK's container; init must have run. */
    val koin: Koin get() = GlobalContext.get()

    @JvmStatic
    fun init(context: Context, config: Config): AXSSDK {
        this.config = config
        val configModule = module { single { config } }
        val modules = listOf(configModule, coreModule, cacheModule, userModule, ticketsModule, servicesModule, barcodeModule, contentModule)
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(context.applicationContext)
                modules(modules)
            }
        } else {
            GlobalContext.get().loadModules(modules, allowOverride = true)
        }
        user = AXSUser(koin)
        return this
    }

    /** Loads a plug-in's definitions (e.g. the UI's view models) into the SDK's container. */
    fun plugin(plugin: AXSSDKPlugin): AXSSDK {
        koin.loadModules(plugin.modules, allowOverride = true)
        return this
    }

    @JvmStatic
    fun getConfig(): Config = config ?: throw IllegalStateException("AXSSDK.init has not run")

    @JvmStatic
    fun getUser(): AXSUser = user ?: throw IllegalStateException("AXSSDK.init has not run")
}
