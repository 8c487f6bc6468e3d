/*
 * Supplies RemoteConfigInteractorImpl objects to Dagger from one RemoteConfigRepository provider.
 * The constructor and create only store the provider; get() reads it and passes the result through
 * newInstance to the interactor's constructor, so each get() call produces a distinct interactor.
 */
package com.rendarex.data.interactor.remoteInteractor;

import com.rendarex.data.repository.remoteConfig.RemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteConfigInteractorImpl_Factory implements Factory<RemoteConfigInteractorImpl> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RemoteConfigInteractorImpl_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RemoteConfigInteractorImpl get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static RemoteConfigInteractorImpl_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RemoteConfigInteractorImpl_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Usable on its own to build an interactor from a repository that is already at hand, skipping
   * the provider.
   */
  public static RemoteConfigInteractorImpl newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new RemoteConfigInteractorImpl(remoteConfigRepository);
  }
}
