/*
 * Supplies device information, the device repository and the device interactor. No provider is
 * scoped, so each injection builds a new object. DeviceInfo is a PhysicalDeviceInfo built from the
 * app Context and ConfigurationStorage. The repository combines the v3 API service with the
 * General and Communicate network components. The interactor is built from that repository and
 * General.
 */
package com.rendarex.data.di.module

import android.content.Context

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.device.DeviceInteractor
import com.rendarex.data.interactor.device.DeviceInteractorImpl
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.general.General
import com.rendarex.data.network.general.data.DeviceInfo
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import com.rendarex.data.repository.device.DeviceRepository
import com.rendarex.data.util.strings.DeviceStrings

import dagger.Module
import dagger.Provides

@Module
class DeviceModule {

    /**
     * Returning PhysicalDeviceInfo as DeviceInfo lets consumers, including the interactor
     * provider's parameter list, ask for the interface only.
     */
    @Provides
    fun provideDeviceInfo(context: Context, configurationStorage: ConfigurationStorage): DeviceInfo =
            PhysicalDeviceInfo(context, configurationStorage)

    /**
     * The interactor provider also takes General, so the same type is used at both the repository
     * layer and the interactor layer.
     */
    @Provides
    fun provideDeviceRepository(
            rendaRexApiServiceV3: RendaRexApiServiceV3,
            general: General, communicate: Communicate
    ): DeviceRepository =
            DeviceRepository(rendaRexApiServiceV3, general, communicate)

    @Provides
    fun provideDeviceteractor(
            deviceRepository: DeviceRepository,
            preferences: Preferences, deviceInfo: DeviceInfo, deviceStrings: DeviceStrings, general: General
    ): DeviceInteractor = DeviceInteractorImpl(
            deviceRepository, general
    )
}
