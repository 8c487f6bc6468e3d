/*
 * Supplies core storage and utility objects to the Dagger graph, using the CoreConfiguration
 * handed to the module when it is constructed. These providers carry no scope annotation, so
 * Dagger calls them anew for every request and each consumer gets its own instance.
 */
package com.rendarex.data.di.module.network

import android.content.Context
import com.rendarex.data.network.core.data.database.preferences.auth.AuthTokenStorage
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.core.data.database.preferences.platform.PlatformPreferences
import com.rendarex.data.network.core.data.model.config.CoreConfiguration
import com.rendarex.data.network.core.utils.ColorPallet
import com.rendarex.data.network.core.utils.DeviceCalendar
import com.rendarex.data.network.core.utils.DeviceCalendarWrapper
import dagger.Module
import dagger.Provides

@Module
class CoreNetworkModule(
    private val configuration: CoreConfiguration
) {

    /**
     * Each call builds a new ConfigurationStorage and writes the module's configuration into it
     * before returning, so no consumer receives one on which set has not run.
     */
    @Provides
    fun configurationStorage(context: Context): ConfigurationStorage =
        ConfigurationStorage(context).apply { set(configuration) }

    @Provides
    fun authTokenStorage(context: Context): AuthTokenStorage = AuthTokenStorage(context)

    @Provides
    fun preference(context: Context) = PlatformPreferences(context)

    @Provides
    internal fun colorPallet(context: Context) = ColorPallet(context)

    @Provides
    internal fun deviceCalendar(): DeviceCalendar = DeviceCalendarWrapper()
}
