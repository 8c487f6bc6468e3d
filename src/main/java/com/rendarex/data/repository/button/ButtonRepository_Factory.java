/*
 * Supplies ButtonRepository objects to Dagger from one provider of the V3 API service. The
 * provider is stored at construction and only consulted inside get(), which forwards the service
 * to newInstance.
 */
package com.rendarex.data.repository.button;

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
public final class ButtonRepository_Factory implements Factory<ButtonRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public ButtonRepository_Factory(Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public ButtonRepository get() {
    // Each call performs a new provider lookup and constructs a new repository; this factory keeps
    // no instance of its own.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static ButtonRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new ButtonRepository_Factory(rendaRexApiServiceV3Provider);
  }

  // Lets callers that already hold a service build the repository without a provider.
  public static ButtonRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new ButtonRepository(rendaRexApiServiceV3);
  }
}
