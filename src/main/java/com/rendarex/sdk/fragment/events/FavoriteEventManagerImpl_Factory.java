/*
 * Produces FavoriteEventManagerImpl by combining constructor and field injection. get first builds
 * the object through newInstance from an event interactor, an event-favorite interactor and a
 * FirebaseManager. It then hands the new object to FavoriteEventManagerImpl_MembersInjector to set
 * its preferences field. Each get call creates a fresh instance.
 */
package com.rendarex.sdk.fragment.events;

import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.eventFavorite.EventFavoriteInteractor;
import com.rendarex.data.interactor.firebase.FirebaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteEventManagerImpl_Factory implements Factory<FavoriteEventManagerImpl> {
  private final Provider<EventInteractor> eventInteractorProvider;

  private final Provider<EventFavoriteInteractor> eventFavoriteInteractorProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  public FavoriteEventManagerImpl_Factory(Provider<EventInteractor> eventInteractorProvider,
      Provider<EventFavoriteInteractor> eventFavoriteInteractorProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<Preferences> preferencesProvider) {
    this.eventInteractorProvider = eventInteractorProvider;
    this.eventFavoriteInteractorProvider = eventFavoriteInteractorProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FavoriteEventManagerImpl get() {
    // The order is required: preferences can only be written once the object exists. The
    // constructor therefore runs before this factory assigns that field and must not rely on it.
    FavoriteEventManagerImpl instance = newInstance(eventInteractorProvider.get(), eventFavoriteInteractorProvider.get(), firebaseManagerProvider.get());
    FavoriteEventManagerImpl_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static FavoriteEventManagerImpl_Factory create(
      Provider<EventInteractor> eventInteractorProvider,
      Provider<EventFavoriteInteractor> eventFavoriteInteractorProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<Preferences> preferencesProvider) {
    return new FavoriteEventManagerImpl_Factory(eventInteractorProvider, eventFavoriteInteractorProvider, firebaseManagerProvider, preferencesProvider);
  }

  /**
   * Builds the object from three values only. Callers who use this directly get an instance whose
   * preferences field this code has not set, so they must inject it themselves, for example
   * through FavoriteEventManagerImpl_MembersInjector.injectPreferences.
   */
  public static FavoriteEventManagerImpl newInstance(EventInteractor eventInteractor,
      EventFavoriteInteractor eventFavoriteInteractor, FirebaseManager firebaseManager) {
    return new FavoriteEventManagerImpl(eventInteractor, eventFavoriteInteractor, firebaseManager);
  }
}
