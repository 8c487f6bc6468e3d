/*
 * Supplies LightshowRepository instances through Dagger's Factory interface. The factory keeps a
 * provider of the API client and asks it for a client only inside get(), which then hands that
 * client to newInstance.
 */
package com.rendarex.data.repository.lightshow;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LightshowRepository_Factory implements Factory<LightshowRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public LightshowRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public LightshowRepository get() {
    // Every call builds a new repository, and whether repositories share a client depends on what
    // the provider returns.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static LightshowRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new LightshowRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static LightshowRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new LightshowRepository(rendaRexApiServiceV3);
  }
}
