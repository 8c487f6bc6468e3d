/*
 * Builds CountdownInteractorImpl objects for Dagger from two providers, one for the countdown
 * repository and one for the network utility, and resolves them only when get() is called.
 * create() and the constructor just store the providers. get() pulls one value from each provider
 * and hands both to newInstance(), which calls the constructor with the repository first and the
 * utility second.
 */
package com.rendarex.data.interactor.countdown;

import com.rendarex.data.repository.countdown.CountdownRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountdownInteractorImpl_Factory implements Factory<CountdownInteractorImpl> {
  private final Provider<CountdownRepository> countdownRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public CountdownInteractorImpl_Factory(
      Provider<CountdownRepository> countdownRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.countdownRepositoryProvider = countdownRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public CountdownInteractorImpl get() {
    // Each call constructs a new interactor. Whether the repository and utility are shared between
    // calls depends on how their providers are bound, not on this factory.
    return newInstance(countdownRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static CountdownInteractorImpl_Factory create(
      Provider<CountdownRepository> countdownRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new CountdownInteractorImpl_Factory(countdownRepositoryProvider, networkUtilProvider);
  }

  public static CountdownInteractorImpl newInstance(CountdownRepository countdownRepository,
      NetworkUtil networkUtil) {
    return new CountdownInteractorImpl(countdownRepository, networkUtil);
  }
}
