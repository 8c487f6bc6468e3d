/*
 * Supplies seat-location storage as a SeatLocationSharedPreferencesManager over the injected
 * Context. The provider is unscoped, so a new manager is constructed for each injection rather
 * than one shared instance.
 */
package com.rendarex.data.di.module

import android.content.Context

import com.rendarex.data.database.seatLocation.SeatLocationLocalStorage
import com.rendarex.data.database.seatLocation.SeatLocationSharedPreferencesManager

import dagger.Module
import dagger.Provides

@Module
internal class SeatDeliveryModule {

    @Provides
    fun provideSeatLocationStorage(context: Context): SeatLocationLocalStorage {
        return SeatLocationSharedPreferencesManager(context)
    }
}
