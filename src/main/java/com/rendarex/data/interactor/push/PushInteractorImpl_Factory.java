/*
 * Constructs PushInteractorImpl objects for Dagger from a PushNotificationRepository provider and
 * a Communicate provider. Both are stored at construction and read only inside get(), the
 * repository first because Java evaluates arguments left to right. newInstance takes the two
 * values in that same order and calls the constructor, so each get() returns a new interactor.
 */
package com.rendarex.data.interactor.push;

import com.rendarex.data.network.communicate.Communicate;
import com.rendarex.data.repository.pushNotification.PushNotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushInteractorImpl_Factory implements Factory<PushInteractorImpl> {
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<Communicate> communicateProvider;

  public PushInteractorImpl_Factory(
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<Communicate> communicateProvider) {
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.communicateProvider = communicateProvider;
  }

  @Override
  public PushInteractorImpl get() {
    return newInstance(pushNotificationRepositoryProvider.get(), communicateProvider.get());
  }

  public static PushInteractorImpl_Factory create(
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<Communicate> communicateProvider) {
    return new PushInteractorImpl_Factory(pushNotificationRepositoryProvider, communicateProvider);
  }

  /**
   * Usable directly, without providers, when both dependencies are already available; the argument
   * order must match the constructor, with the repository before Communicate.
   */
  public static PushInteractorImpl newInstance(
      PushNotificationRepository pushNotificationRepository, Communicate communicate) {
    return new PushInteractorImpl(pushNotificationRepository, communicate);
  }
}
