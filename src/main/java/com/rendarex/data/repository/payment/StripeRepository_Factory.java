/*
 * Gives the injection graph a way to build StripeRepository. The stored provider supplies the API
 * client each time get() is called, and newInstance performs the actual construction.
 */
package com.rendarex.data.repository.payment;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StripeRepository_Factory implements Factory<StripeRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public StripeRepository_Factory(Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public StripeRepository get() {
    // A new repository is created on every call, and this factory keeps no instance of its own.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static StripeRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new StripeRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static StripeRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new StripeRepository(rendaRexApiServiceV3);
  }
}
