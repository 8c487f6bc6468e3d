/*
 * Builds NextUpcomingCollectionDateFetcher objects for the Dagger graph from two providers: one
 * for the event interactor and one for the fixture interactor. The graph calls create once to keep
 * the providers. It then calls get whenever a fetcher is needed; get pulls one value from each
 * provider and hands both to newInstance, which runs the constructor.
 */
package com.rendarex.sdk.fragment.pickupPreference;

import com.rendarex.data.interactor.event.EventInteractor;
import com.rendarex.data.interactor.fixture.FixtureInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NextUpcomingCollectionDateFetcher_Factory implements Factory<NextUpcomingCollectionDateFetcher> {
  private final Provider<EventInteractor> eventInteractorProvider;

  private final Provider<FixtureInteractor> fixtureInteractorProvider;

  public NextUpcomingCollectionDateFetcher_Factory(
      Provider<EventInteractor> eventInteractorProvider,
      Provider<FixtureInteractor> fixtureInteractorProvider) {
    this.eventInteractorProvider = eventInteractorProvider;
    this.fixtureInteractorProvider = fixtureInteractorProvider;
  }

  @Override
  public NextUpcomingCollectionDateFetcher get() {
    // Each call asks both providers again, so whether two fetchers share an interactor depends on
    // how those providers are bound, not on this class.
    return newInstance(eventInteractorProvider.get(), fixtureInteractorProvider.get());
  }

  public static NextUpcomingCollectionDateFetcher_Factory create(
      Provider<EventInteractor> eventInteractorProvider,
      Provider<FixtureInteractor> fixtureInteractorProvider) {
    return new NextUpcomingCollectionDateFetcher_Factory(eventInteractorProvider, fixtureInteractorProvider);
  }

  /**
   * Callers that already hold both interactors can call this directly and skip the providers.
   */
  public static NextUpcomingCollectionDateFetcher newInstance(
      EventInteractor eventInteractor, FixtureInteractor fixtureInteractor) {
    return new NextUpcomingCollectionDateFetcher(eventInteractor, fixtureInteractor);
  }
}
