/*
 * Builds UserSeatLocationFetcher objects from a DynamicFormInteractor and a NextTicketFetcher.
 * get() reads the two providers in that order, and newInstance passes them to the constructor.
 * Nothing is cached, so every get() call creates a new fetcher and asks both providers again.
 */
package com.rendarex.sdk.fragment.seatDelivery;

import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSeatLocationFetcher_Factory implements Factory<UserSeatLocationFetcher> {
  private final Provider<DynamicFormInteractor> dynamicFormInteractorProvider;

  /**
   * Its values come from whatever binding supplies NextTicketFetcher, such as
   * NextTicketFetcher_Factory, which needs a TicketInteractor in turn.
   */
  private final Provider<NextTicketFetcher> nextTicketFetcherProvider;

  public UserSeatLocationFetcher_Factory(
      Provider<DynamicFormInteractor> dynamicFormInteractorProvider,
      Provider<NextTicketFetcher> nextTicketFetcherProvider) {
    this.dynamicFormInteractorProvider = dynamicFormInteractorProvider;
    this.nextTicketFetcherProvider = nextTicketFetcherProvider;
  }

  @Override
  public UserSeatLocationFetcher get() {
    // The interactor is requested before the next-ticket fetcher, so any construction work behind
    // the first provider happens first. If either provider throws, no fetcher is built.
    return newInstance(dynamicFormInteractorProvider.get(), nextTicketFetcherProvider.get());
  }

  public static UserSeatLocationFetcher_Factory create(
      Provider<DynamicFormInteractor> dynamicFormInteractorProvider,
      Provider<NextTicketFetcher> nextTicketFetcherProvider) {
    return new UserSeatLocationFetcher_Factory(dynamicFormInteractorProvider, nextTicketFetcherProvider);
  }

  public static UserSeatLocationFetcher newInstance(
      DynamicFormInteractor dynamicFormInteractor, NextTicketFetcher nextTicketFetcher) {
    return new UserSeatLocationFetcher(dynamicFormInteractor, nextTicketFetcher);
  }
}
