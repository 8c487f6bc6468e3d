/*
 * Produces DynamicFormInteractorImpl instances for Dagger from a form repository and a network
 * utility. The two providers are kept in final fields. Each get() call reads them afresh and
 * constructs a new interactor through newInstance(), so the factory itself caches nothing.
 */
package com.rendarex.data.interactor.dynamicForm;

import com.rendarex.data.repository.dynamicForm.DynamicFormRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicFormInteractorImpl_Factory implements Factory<DynamicFormInteractorImpl> {
  private final Provider<DynamicFormRepository> dynamicFormRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public DynamicFormInteractorImpl_Factory(Provider<DynamicFormRepository> dynamicFormRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.dynamicFormRepositoryProvider = dynamicFormRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public DynamicFormInteractorImpl get() {
    return newInstance(dynamicFormRepositoryProvider.get(), networkUtilProvider.get());
  }

  /**
   * Static entry point that only stores the two providers in a new factory; no dependency is
   * resolved until get() runs on the returned object.
   */
  public static DynamicFormInteractorImpl_Factory create(
      Provider<DynamicFormRepository> dynamicFormRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new DynamicFormInteractorImpl_Factory(dynamicFormRepositoryProvider, networkUtilProvider);
  }

  public static DynamicFormInteractorImpl newInstance(DynamicFormRepository dynamicFormRepository,
      NetworkUtil networkUtil) {
    // Plain constructor call with no lookup or checks, returning a distinct interactor each time.
    return new DynamicFormInteractorImpl(dynamicFormRepository, networkUtil);
  }
}
