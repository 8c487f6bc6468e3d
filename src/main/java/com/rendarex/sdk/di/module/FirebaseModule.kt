package com.rendarex.sdk.di.module

import com.google.firebase.analytics.FirebaseAnalytics
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.interactor.firebase.FirebaseManagerImpl
import com.rendarex.sdk.di.scope.RendaRexScope
import dagger.Module
import dagger.Provides

@Module
object FirebaseModule {
    /**
     * Scoped, so all consumers in one RendaRexScope component share one FirebaseManager.
     * FirebaseAnalytics and Preferences must be bindable in that graph.
     */
    @RendaRexScope
    @JvmStatic
    @Provides
    fun provideFirebaseManager(
        firebaseAnalytics: FirebaseAnalytics,
        preferences: Preferences
    ): FirebaseManager =
        FirebaseManagerImpl(firebaseAnalytics, preferences)
}
