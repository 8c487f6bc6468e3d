/*
 * Supplies an EventFavoriteInteractor: get() pulls an EventRepository from its provider and hands
 * it to the static EventModule.provideEventFavoriteInteractor. No scope is set, so every get()
 * call goes back through the module with a freshly requested repository.
 */
package com.rendarex.sdk.di.module;

import com.rendarex.data.interactor.eventFavorite.EventFavoriteInteractor;
import com.rendarex.data.repository.event.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventModule_ProvideEventFavoriteInteractorFactory implements Factory<EventFavoriteInteractor> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public EventModule_ProvideEventFavoriteInteractorFactory(
      Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventFavoriteInteractor get() {
    // The repository is requested here rather than in the constructor, so the factory can exist
    // before its dependency can be resolved.
    return provideEventFavoriteInteractor(eventRepositoryProvider.get());
  }

  public static EventModule_ProvideEventFavoriteInteractorFactory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new EventModule_ProvideEventFavoriteInteractorFactory(eventRepositoryProvider);
  }

  public static EventFavoriteInteractor provideEventFavoriteInteractor(
      EventRepository eventRepository) {
    // A null from the module becomes a NullPointerException here, because this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(EventModule.provideEventFavoriteInteractor(eventRepository));
  }
}
