/*
 * Provides one Preferences instance per singleton component, built from the app Context and
 * PhysicalDeviceInfo, so every consumer reads and writes through the same object.
 */
package com.rendarex.data.di.module

import android.content.Context

import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.general.data.PhysicalDeviceInfo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class PreferencesModule {

    @Provides
    @Singleton
    fun providePreferences(
        context: Context, physicalDeviceInfo: PhysicalDeviceInfo
    ): Preferences  {
        return Preferences(context, physicalDeviceInfo)
    }
}
