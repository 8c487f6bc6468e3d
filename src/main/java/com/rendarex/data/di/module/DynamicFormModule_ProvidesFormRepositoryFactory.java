/*
 * Turns a RendaRexApiServiceV3 into a DynamicFormRepository through
 * DynamicFormModule.providesFormRepository and checks that the result is not null; callers obtain
 * an instance through create() or the constructor and use it through get().
 */
package com.rendarex.data.di.module;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.repository.dynamicForm.DynamicFormRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a DynamicFormRepository from the RendaRexApiServiceV3 provider on every get(). The
 * module instance is fixed at construction.
 */
@DaggerGenerated
public final class DynamicFormModule_ProvidesFormRepositoryFactory implements Factory<DynamicFormRepository> {
  private final DynamicFormModule module;

  private final Provider<RendaRexApiServiceV3> apiServiceV3Provider;

  public DynamicFormModule_ProvidesFormRepositoryFactory(DynamicFormModule module,
      Provider<RendaRexApiServiceV3> apiServiceV3Provider) {
    this.module = module;
    this.apiServiceV3Provider = apiServiceV3Provider;
  }

  @Override
  public DynamicFormRepository get() {
    // The API service provider is asked on every call, so this factory keeps no repository between
    // calls.
    return providesFormRepository(module, apiServiceV3Provider.get());
  }

  public static DynamicFormModule_ProvidesFormRepositoryFactory create(DynamicFormModule module,
      Provider<RendaRexApiServiceV3> apiServiceV3Provider) {
    return new DynamicFormModule_ProvidesFormRepositoryFactory(module, apiServiceV3Provider);
  }

  public static DynamicFormRepository providesFormRepository(DynamicFormModule instance,
      RendaRexApiServiceV3 apiServiceV3) {
    // Throws NullPointerException if the module returns null; every get() goes through this same
    // check.
    return Preconditions.checkNotNullFromProvides(instance.providesFormRepository(apiServiceV3));
  }
}
