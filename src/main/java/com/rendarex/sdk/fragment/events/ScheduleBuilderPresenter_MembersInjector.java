/*
 * Injects two fields into an existing ScheduleBuilderPresenter: a FavoriteEventManager and the
 * concrete EventInteractorImpl. The providers are kept from construction. injectMembers pulls a
 * value from each and writes it through the matching static setter.
 */
package com.rendarex.sdk.fragment.events;

import com.rendarex.data.interactor.event.EventInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleBuilderPresenter_MembersInjector implements MembersInjector<ScheduleBuilderPresenter> {
  private final Provider<FavoriteEventManager> favoriteManagerProvider;

  private final Provider<EventInteractorImpl> eventInteractorProvider;

  public ScheduleBuilderPresenter_MembersInjector(
      Provider<FavoriteEventManager> favoriteManagerProvider,
      Provider<EventInteractorImpl> eventInteractorProvider) {
    this.favoriteManagerProvider = favoriteManagerProvider;
    this.eventInteractorProvider = eventInteractorProvider;
  }

  public static MembersInjector<ScheduleBuilderPresenter> create(
      Provider<FavoriteEventManager> favoriteManagerProvider,
      Provider<EventInteractorImpl> eventInteractorProvider) {
    return new ScheduleBuilderPresenter_MembersInjector(favoriteManagerProvider, eventInteractorProvider);
  }

  @Override
  public void injectMembers(ScheduleBuilderPresenter instance) {
    // Requests the favorite manager before the interactor, the reverse of the setter order below.
    // If this first get throws, this call leaves eventInteractor unassigned.
    injectFavoriteManager(instance, favoriteManagerProvider.get());
    injectEventInteractor(instance, eventInteractorProvider.get());
  }

  /**
   * Typed to EventInteractorImpl, so the binding must supply the implementation class itself, not
   * only an EventInteractor. The field is written directly and must stay non-private.
   */
  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.ScheduleBuilderPresenter.eventInteractor")
  public static void injectEventInteractor(ScheduleBuilderPresenter instance,
      EventInteractorImpl eventInteractor) {
    instance.eventInteractor = eventInteractor;
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.events.ScheduleBuilderPresenter.favoriteManager")
  public static void injectFavoriteManager(ScheduleBuilderPresenter instance,
      FavoriteEventManager favoriteManager) {
    instance.favoriteManager = favoriteManager;
  }
}
