/*
 * Supplies DynamicFormInteractor instances by passing a DynamicFormRepository and a NetworkUtil
 * from their providers to DynamicFormModule.providesFormInteractor. Each get() obtains both
 * dependencies again before calling the module. The static providesFormInteractor wraps that call
 * in a non-null check, and it can also be called directly with arguments that have already been
 * built.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor;
import com.rendarex.data.repository.dynamicForm.DynamicFormRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicFormModule_ProvidesFormInteractorFactory implements Factory<DynamicFormInteractor> {
  private final DynamicFormModule module;

  private final Provider<DynamicFormRepository> dynamicFormRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public DynamicFormModule_ProvidesFormInteractorFactory(DynamicFormModule module,
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.module = module;
    this.dynamicFormRepositoryProvider = dynamicFormRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public DynamicFormInteractor get() {
    // The repository provider is asked before the NetworkUtil provider; whether either returns a
    // shared or a new object is decided by those providers, not by this class.
    return providesFormInteractor(module, dynamicFormRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static DynamicFormModule_ProvidesFormInteractorFactory create(DynamicFormModule module,
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new DynamicFormModule_ProvidesFormInteractorFactory(module, dynamicFormRepositoryProvider, networkUtilProvider);
  }

  public static DynamicFormInteractor providesFormInteractor(DynamicFormModule instance,
      DynamicFormRepository dynamicFormRepository, NetworkUtil networkUtil) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.providesFormInteractor(dynamicFormRepository, networkUtil));
  }
}
