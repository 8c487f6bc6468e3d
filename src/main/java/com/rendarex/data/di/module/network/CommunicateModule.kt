/*
 * Gives Dagger the notification-consent repository, backed by the ApolloClient, and the push
 * notification token storage, built on the injected Context. Neither provider is scoped, so each
 * injection gets a new instance. Dependents see the storage only through its
 * PushNotificationStorage interface.
 */
package com.rendarex.data.di.module.network

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.communicate.data.repositories.NotificationConsentRepositoryImpl
import com.rendarex.data.network.communicate.domain.NotificationConsentRepository
import com.rendarex.data.network.communicate.domain.PushNotificationStorage
import com.rendarex.data.network.communicate.domain.PushNotificationsTokenPreferenceStorage

import dagger.Module
import dagger.Provides

@Module
object CommunicateModule {

    @Provides
    fun notificationConsentRepository(apolloClient: ApolloClient): NotificationConsentRepository =
        NotificationConsentRepositoryImpl(apolloClient)

    @Provides
    internal fun pushNotificationsTokenPreferenceStorage(context: Context): PushNotificationStorage =
        PushNotificationsTokenPreferenceStorage(context)
}
