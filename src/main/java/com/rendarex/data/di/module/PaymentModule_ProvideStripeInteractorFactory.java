/*
 * Supplies a StripeInteractor by resolving a StripeRepository and DeviceStrings and passing them
 * to the static PaymentModule.provideStripeInteractor. Both dependencies are fetched on each
 * get(), the repository first.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.payment.StripeInteractor;
import com.rendarex.data.repository.payment.StripeRepository;
import com.rendarex.data.util.strings.DeviceStrings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentModule_ProvideStripeInteractorFactory implements Factory<StripeInteractor> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  /**
   * DeviceStrings is held as a Provider, so it is created or looked up only when an interactor is
   * requested.
   */
  private final Provider<DeviceStrings> deviceStringsProvider;

  public PaymentModule_ProvideStripeInteractorFactory(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<DeviceStrings> deviceStringsProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.deviceStringsProvider = deviceStringsProvider;
  }

  @Override
  public StripeInteractor get() {
    return provideStripeInteractor(stripeRepositoryProvider.get(), deviceStringsProvider.get());
  }

  public static PaymentModule_ProvideStripeInteractorFactory create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<DeviceStrings> deviceStringsProvider) {
    // create() does the same as calling the constructor: it stores both providers without
    // resolving them.
    return new PaymentModule_ProvideStripeInteractorFactory(stripeRepositoryProvider, deviceStringsProvider);
  }

  public static StripeInteractor provideStripeInteractor(StripeRepository stripeRepository,
      DeviceStrings deviceStrings) {
    // A null from the module is rejected with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(PaymentModule.provideStripeInteractor(stripeRepository, deviceStrings));
  }
}
