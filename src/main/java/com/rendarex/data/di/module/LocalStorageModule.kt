/*
 * Creates the local stores for events, remote config and tickets from the injected Context. Each
 * interface is served by its SharedPreferencesManager class, and because of @Singleton every
 * consumer shares one store per component.
 */
package com.rendarex.data.di.module

import android.content.Context

import com.rendarex.data.database.event.EventLocalStorageManager
import com.rendarex.data.database.event.EventSharedPreferencesManager
import com.rendarex.data.database.remoteConfig.RemoteConfigSharedPreferencesManager
import com.rendarex.data.database.remoteConfig.RemoteConfigStorageManager
import com.rendarex.data.database.ticket.TicketLocalStorageManager
import com.rendarex.data.database.ticket.TicketSharedPreferencesManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object LocalStorageModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideEventLocalStorageManager(
        context: Context
    ): EventLocalStorageManager = EventSharedPreferencesManager(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideRemoteConfigStorageManager(
        context: Context
    ): RemoteConfigStorageManager = RemoteConfigSharedPreferencesManager(context)

    @Provides
    @Singleton
    @JvmStatic
    fun provideTicketLocalStorageManager(
        context: Context
    ): TicketLocalStorageManager = TicketSharedPreferencesManager(context)

}
