/*
 * Creates CountdownRepository objects for Dagger from a stored provider of the V3 API service.
 * Resolving the service is deferred until get(), which hands the result to newInstance to
 * construct the repository.
 */
package com.rendarex.data.repository.countdown;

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
public final class CountdownRepository_Factory implements Factory<CountdownRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public CountdownRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public CountdownRepository get() {
    // Every call resolves the provider again and returns a newly constructed repository rather
    // than a remembered one.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  // Static entry point that wraps a provider without resolving it.
  public static CountdownRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new CountdownRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static CountdownRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new CountdownRepository(rendaRexApiServiceV3);
  }
}
