/*
 * Builds PushInteractorImpl from the push notification repository and Communicate, passed in that
 * order. The provider is unscoped, so every injection point gets a new interactor.
 */
package com.rendarex.data.di.module

import com.rendarex.data.interactor.push.PushInteractor
import com.rendarex.data.interactor.push.PushInteractorImpl
import com.rendarex.data.network.communicate.Communicate
import com.rendarex.data.repository.pushNotification.PushNotificationRepository

import dagger.Module
import dagger.Provides

@Module
internal class PushNotificationModule {
    @Provides
    fun providePushNotificationInteractor(
        pushNotificationRepository: PushNotificationRepository,
        communicate: Communicate
    ): PushInteractor {
        return PushInteractorImpl(pushNotificationRepository, communicate)
    }
}
