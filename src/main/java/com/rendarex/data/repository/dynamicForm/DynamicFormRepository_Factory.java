/*
 * Supplies DynamicFormRepository objects to Dagger from a provider of the V3 API service. That
 * provider is held unresolved until get() asks it for a service and passes it to newInstance.
 */
package com.rendarex.data.repository.dynamicForm;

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
public final class DynamicFormRepository_Factory implements Factory<DynamicFormRepository> {
  private final Provider<RendaRexApiServiceV3> apiServiceV3Provider;

  public DynamicFormRepository_Factory(
      Provider<RendaRexApiServiceV3> apiServiceV3Provider) {
    this.apiServiceV3Provider = apiServiceV3Provider;
  }

  @Override
  public DynamicFormRepository get() {
    // A new repository is constructed on every call, and the provider is queried each time.
    return newInstance(apiServiceV3Provider.get());
  }

  public static DynamicFormRepository_Factory create(
      Provider<RendaRexApiServiceV3> apiServiceV3Provider) {
    return new DynamicFormRepository_Factory(apiServiceV3Provider);
  }

  // Bypasses providers entirely.
  public static DynamicFormRepository newInstance(RendaRexApiServiceV3 apiServiceV3) {
    return new DynamicFormRepository(apiServiceV3);
  }
}
