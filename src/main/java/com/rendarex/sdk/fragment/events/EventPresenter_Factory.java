/*
 * Builds EventPresenter by constructor injection from the concrete EventInteractorImpl, not an
 * interface, together with a FavoriteEventManager. get asks both providers for a value and passes
 * them to newInstance, so every get call constructs a new presenter.
 */
package com.rendarex.sdk.fragment.events;

import com.rendarex.data.interactor.event.EventInteractorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final Provider<EventInteractorImpl> eventInteractorProvider;

  private final Provider<FavoriteEventManager> favoriteManagerProvider;

  public EventPresenter_Factory(Provider<EventInteractorImpl> eventInteractorProvider,
      Provider<FavoriteEventManager> favoriteManagerProvider) {
    this.eventInteractorProvider = eventInteractorProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  @Override
  public EventPresenter get() {
    return newInstance(eventInteractorProvider.get(), favoriteManagerProvider.get());
  }

  public static EventPresenter_Factory create(
      Provider<EventInteractorImpl> eventInteractorProvider,
      Provider<FavoriteEventManager> favoriteManagerProvider) {
    return new EventPresenter_Factory(eventInteractorProvider, favoriteManagerProvider);
  }

  /**
   * Lets callers build a presenter from values they already hold, without providers; get routes
   * through here, so both paths share the one constructor call.
   */
  public static EventPresenter newInstance(EventInteractorImpl eventInteractor,
      FavoriteEventManager favoriteManager) {
    return new EventPresenter(eventInteractor, favoriteManager);
  }
}
