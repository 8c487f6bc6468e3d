/*
 * Provides DisplayRepository objects to Dagger from a single stored provider of the V3 API
 * service. The provider is resolved lazily in get(), and newInstance performs the actual
 * construction.
 */
package com.rendarex.data.repository.display;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DisplayRepository_Factory implements Factory<DisplayRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public DisplayRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public DisplayRepository get() {
    // A new DisplayRepository results from each call; nothing is memoised by this factory.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static DisplayRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new DisplayRepository_Factory(rendaRexApiServiceV3Provider);
  }

  // Usable directly when the service is already in hand.
  public static DisplayRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new DisplayRepository(rendaRexApiServiceV3);
  }
}
