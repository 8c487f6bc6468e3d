/*
 * Builds SepaPresenter instances through its constructor, taking the one StripeManager it needs
 * from a provider.
 */
package com.rendarex.sdk.fragment.payment.sepa.show;

import com.rendarex.data.manager.payment.stripe.StripeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SepaPresenter_Factory implements Factory<SepaPresenter> {
  private final Provider<StripeManager> stripeManagerProvider;

  public SepaPresenter_Factory(Provider<StripeManager> stripeManagerProvider) {
    this.stripeManagerProvider = stripeManagerProvider;
  }

  /**
   * Each call asks the provider for a StripeManager and constructs a new SepaPresenter. Nothing is
   * cached here, so two calls give two presenters.
   */
  @Override
  public SepaPresenter get() {
    return newInstance(stripeManagerProvider.get());
  }

  public static SepaPresenter_Factory create(Provider<StripeManager> stripeManagerProvider) {
    return new SepaPresenter_Factory(stripeManagerProvider);
  }

  /**
   * Lets callers that already hold a StripeManager build a presenter without going through
   * providers.
   */
  public static SepaPresenter newInstance(StripeManager stripeManager) {
    return new SepaPresenter(stripeManager);
  }
}
