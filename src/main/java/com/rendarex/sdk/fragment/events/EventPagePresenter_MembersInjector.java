/*
 * Assigns three collaborators into the fields of an existing EventPagePresenter: an event
 * interactor, a favorite-event manager and a display interactor. The providers are held from
 * construction. injectMembers pulls one value from each, in that order, and hands it to the
 * matching static setter. The static setters can also be called on their own to set a single field
 * without going through a provider.
 */
package com.rendarex.sdk.fragment.events;

import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.interactor.event.EventInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EventPagePresenter_MembersInjector implements MembersInjector<EventPagePresenter> {
  private final Provider<EventInteractor> eventInteractorProvider;

  private final Provider<FavoriteEventManager> favoriteManagerProvider;

  private final Provider<DisplayInteractor> displayInteractorProvider;

  public EventPagePresenter_MembersInjector(
      Provider<EventInteractor> eventInteractorProvider,
      Provider<FavoriteEventManager> favoriteManagerProvider,
      Provider<DisplayInteractor> displayInteractorProvider) {
    this.eventInteractorProvider = eventInteractorProvider;
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.displayInteractorProvider = displayInteractorProvider;
  }

  public static MembersInjector<EventPagePresenter> create(
      Provider<EventInteractor> eventInteractorProvider,
      Provider<FavoriteEventManager> favoriteManagerProvider,
      Provider<DisplayInteractor> displayInteractorProvider) {
    return new EventPagePresenter_MembersInjector(eventInteractorProvider, favoriteManagerProvider, displayInteractorProvider);
  }

  @Override
  public void injectMembers(EventPagePresenter instance) {
    // Every call asks each provider again, so injecting the same presenter twice replaces all
    // three fields with whatever the providers return the second time.
    injectEventInteractor(instance, eventInteractorProvider.get());
    injectFavoriteManager(instance, favoriteManagerProvider.get());
    injectDisplayInteractor(instance, displayInteractorProvider.get());
  }

  /**
   * A plain field write with no null check here, so whatever the caller passes is stored as is.
   * The field must not be private for this to compile.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.EventPagePresenter.eventInteractor")
  public static void injectEventInteractor(EventPagePresenter instance,
      EventInteractor eventInteractor) {
    instance.eventInteractor = eventInteractor;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.EventPagePresenter.favoriteManager")
  public static void injectFavoriteManager(EventPagePresenter instance,
      FavoriteEventManager favoriteManager) {
    instance.favoriteManager = favoriteManager;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.EventPagePresenter.displayInteractor")
  public static void injectDisplayInteractor(EventPagePresenter instance,
      DisplayInteractor displayInteractor) {
    instance.displayInteractor = displayInteractor;
  }
}
