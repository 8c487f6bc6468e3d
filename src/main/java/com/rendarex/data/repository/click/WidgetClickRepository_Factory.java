/*
 * Produces WidgetClickRepository objects for Dagger. It keeps a provider of the V3 API service and
 * resolves it lazily. Each get() call turns the provider's current value into a new repository
 * through newInstance.
 */
package com.rendarex.data.repository.click;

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
public final class WidgetClickRepository_Factory implements Factory<WidgetClickRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public WidgetClickRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public WidgetClickRepository get() {
    // No caching happens here, so two calls yield two distinct repository objects.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static WidgetClickRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new WidgetClickRepository_Factory(rendaRexApiServiceV3Provider);
  }

  // Shared by get() and by any caller that already has a resolved service.
  public static WidgetClickRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new WidgetClickRepository(rendaRexApiServiceV3);
  }
}
