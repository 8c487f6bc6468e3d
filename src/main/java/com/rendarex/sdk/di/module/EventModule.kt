/*
 * Supplies event-related objects: a component-scoped favorite-events manager built from the event,
 * favorites and Firebase interactors, a favorites interactor over EventRepository, and the current
 * VGS payment feature. Being an object with @JvmStatic providers, Dagger calls them without
 * needing a module instance.
 */
package com.rendarex.sdk.di.module

import com.rendarex.data.interactor.event.EventInteractor
import com.rendarex.data.interactor.eventFavorite.EventFavoriteInteractor
import com.rendarex.data.interactor.eventFavorite.EventFavoriteInteractorImpl
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.vgs.VGSFeature
import com.rendarex.data.manager.payment.vgs.VGSManager
import com.rendarex.data.repository.event.EventRepository
import com.rendarex.sdk.di.scope.RendaRexScope
import com.rendarex.sdk.fragment.events.FavoriteEventManager
import com.rendarex.sdk.fragment.events.FavoriteEventManagerImpl
import dagger.Module
import dagger.Provides

@Module
object EventModule {

    /**
     * Scoped, so every injection within one RendaRexScope component gets the same
     * FavoriteEventManager, while the EventFavoriteInteractor it receives is unscoped.
     */
    @RendaRexScope
    @Provides
    @JvmStatic
    fun provideFavoriteEventManager(
        eventInteractor: EventInteractor,
        eventFavoriteInteractor: EventFavoriteInteractor,
        firebaseManager: FirebaseManager
    ): FavoriteEventManager =
        FavoriteEventManagerImpl(eventInteractor, eventFavoriteInteractor, firebaseManager)

    @JvmStatic
    @Provides
    fun provideEventFavoriteInteractor(eventRepository: EventRepository): EventFavoriteInteractor {
        return EventFavoriteInteractorImpl(eventRepository)
    }

    /**
     * Unscoped, so each injection reads VGSManager.vgsFeature as it is at that moment; the value
     * may be null, so injection sites take it as nullable.
     */
    @JvmStatic
    @Provides
    fun provideVgsFeature(): VGSFeature? = VGSManager.vgsFeature
}
