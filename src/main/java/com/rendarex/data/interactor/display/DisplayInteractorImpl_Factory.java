/*
 * Creates DisplayInteractorImpl objects from a display repository and a network utility, each
 * obtained through a javax.inject Provider. create() and the public constructor only store the
 * providers. get() resolves both at call time and forwards them to newInstance(), which callers
 * can also use directly when they already hold both dependencies.
 */
package com.rendarex.data.interactor.display;

import com.rendarex.data.repository.display.DisplayRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayInteractorImpl_Factory implements Factory<DisplayInteractorImpl> {
  private final Provider<DisplayRepository> displayRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public DisplayInteractorImpl_Factory(Provider<DisplayRepository> displayRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.displayRepositoryProvider = displayRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public DisplayInteractorImpl get() {
    return newInstance(displayRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static DisplayInteractorImpl_Factory create(
      Provider<DisplayRepository> displayRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new DisplayInteractorImpl_Factory(displayRepositoryProvider, networkUtilProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply both arguments in the
   * repository-then-utility order the constructor expects.
   */
  public static DisplayInteractorImpl newInstance(DisplayRepository displayRepository,
      NetworkUtil networkUtil) {
    return new DisplayInteractorImpl(displayRepository, networkUtil);
  }
}
