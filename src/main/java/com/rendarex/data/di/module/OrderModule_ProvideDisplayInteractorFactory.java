/*
 * Supplies a DisplayInteractor by resolving a DisplayRepository and a NetworkUtil from their
 * providers and passing both to the OrderModule instance's provideDisplayInteractor. The two
 * providers are called in that order on every get(). The module's result is null-checked before it
 * is returned.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.display.DisplayInteractor;
import com.rendarex.data.repository.display.DisplayRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderModule_ProvideDisplayInteractorFactory implements Factory<DisplayInteractor> {
  /**
   * The OrderModule object is kept because provideDisplayInteractor is an instance method.
   */
  private final OrderModule module;

  private final Provider<DisplayRepository> displayRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public OrderModule_ProvideDisplayInteractorFactory(OrderModule module,
      Provider<DisplayRepository> displayRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.module = module;
    this.displayRepositoryProvider = displayRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public DisplayInteractor get() {
    // Arguments are evaluated left to right, so the repository is obtained before NetworkUtil.
    // This factory keeps neither result between calls.
    return provideDisplayInteractor(module, displayRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static OrderModule_ProvideDisplayInteractorFactory create(OrderModule module,
      Provider<DisplayRepository> displayRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new OrderModule_ProvideDisplayInteractorFactory(module, displayRepositoryProvider, networkUtilProvider);
  }

  public static DisplayInteractor provideDisplayInteractor(OrderModule instance,
      DisplayRepository displayRepository, NetworkUtil networkUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplayInteractor(displayRepository, networkUtil));
  }
}
