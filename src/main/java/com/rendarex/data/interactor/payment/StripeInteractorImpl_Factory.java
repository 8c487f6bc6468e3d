/*
 * Creates StripeInteractorImpl objects for Dagger from a StripeRepository provider and a
 * DeviceStrings provider. get() draws one value from each, the Stripe repository first, and passes
 * both to newInstance, which calls the constructor in that same parameter order. No instance is
 * held here, so repeated get() calls build separate interactors.
 */
package com.rendarex.data.interactor.payment;

import com.rendarex.data.repository.payment.StripeRepository;
import com.rendarex.data.util.strings.DeviceStrings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StripeInteractorImpl_Factory implements Factory<StripeInteractorImpl> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  /**
   * Holds the DeviceStrings provider; its value becomes the constructor's second argument,
   * repositoryStrings, so it must stay second wherever the two are passed together.
   */
  private final Provider<DeviceStrings> repositoryStringsProvider;

  public StripeInteractorImpl_Factory(Provider<StripeRepository> stripeRepositoryProvider,
      Provider<DeviceStrings> repositoryStringsProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.repositoryStringsProvider = repositoryStringsProvider;
  }

  @Override
  public StripeInteractorImpl get() {
    return newInstance(stripeRepositoryProvider.get(), repositoryStringsProvider.get());
  }

  public static StripeInteractorImpl_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<DeviceStrings> repositoryStringsProvider) {
    return new StripeInteractorImpl_Factory(stripeRepositoryProvider, repositoryStringsProvider);
  }

  public static StripeInteractorImpl newInstance(StripeRepository stripeRepository,
      DeviceStrings repositoryStrings) {
    return new StripeInteractorImpl(stripeRepository, repositoryStrings);
  }
}
