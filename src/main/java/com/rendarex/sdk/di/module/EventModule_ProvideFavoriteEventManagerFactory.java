/*
 * Builds a FavoriteEventManager from three collaborators: an event interactor, a favorite
 * interactor and a FirebaseManager, each taken from its own provider when get() runs. The static
 * provideFavoriteEventManager does the real work by delegating to EventModule and refusing a null
 * result, so it can also be called directly with ready objects. create() and the constructor only
 * store the providers; nothing is resolved until get().
 */
package com.rendarex.sdk.di.module;

import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.eventFavorite.EventFavoriteInteractor;
import com.rendarex.data.interactor.firebase.FirebaseManager;
import com.rendarex.sdk.fragment.events.FavoriteEventManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the RendaRexScope marker, but get() still calls EventModule on every invocation.
 * Keeping one manager per scope relies on whoever holds this factory caching the result.
 */
@ScopeMetadata("com.rendarex.sdk.di.scope.RendaRexScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideFavoriteEventManagerFactory implements Factory<FavoriteEventManager> {
  private final Provider<EventInteractor> eventInteractorProvider;

  private final Provider<EventFavoriteInteractor> eventFavoriteInteractorProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  public EventModule_ProvideFavoriteEventManagerFactory(
      Provider<EventInteractor> eventInteractorProvider,
      Provider<EventFavoriteInteractor> eventFavoriteInteractorProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.eventInteractorProvider = eventInteractorProvider;
    this.eventFavoriteInteractorProvider = eventFavoriteInteractorProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  @Override
  public FavoriteEventManager get() {
    // Arguments are evaluated left to right, so the event interactor is resolved first, then the
    // favorite interactor, then the Firebase manager. Each get() asks all three providers again
    // and takes whatever they hand out.
    return provideFavoriteEventManager(eventInteractorProvider.get(), eventFavoriteInteractorProvider.get(), firebaseManagerProvider.get());
  }

  public static EventModule_ProvideFavoriteEventManagerFactory create(
      Provider<EventInteractor> eventInteractorProvider,
      Provider<EventFavoriteInteractor> eventFavoriteInteractorProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new EventModule_ProvideFavoriteEventManagerFactory(eventInteractorProvider, eventFavoriteInteractorProvider, firebaseManagerProvider);
  }

  public static FavoriteEventManager provideFavoriteEventManager(
      EventInteractor eventInteractor, EventFavoriteInteractor eventFavoriteInteractor,
      FirebaseManager firebaseManager) {
    // A null from EventModule raises a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(EventModule.provideFavoriteEventManager(eventInteractor, eventFavoriteInteractor, firebaseManager));
  }
}
