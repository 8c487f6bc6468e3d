/*
 * Builds a PushInteractor from a PushNotificationRepository and a Communicate, each taken from its
 * own provider, by calling the provide method on a held PushNotificationModule instance. get()
 * gathers the dependencies and hands them to the static helper. The helper can also be called
 * directly by code that already holds the module and both dependencies.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.push.PushInteractor;
import com.rendarex.data.network.communicate.Communicate;
import com.rendarex.data.repository.pushNotification.PushNotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PushNotificationModule_ProvidePushNotificationInteractorFactory implements Factory<PushInteractor> {
  /**
   * The module is an instance, not a singleton, so whoever creates this factory must pass one in.
   */
  private final PushNotificationModule module;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  private final Provider<Communicate> communicateProvider;

  public PushNotificationModule_ProvidePushNotificationInteractorFactory(
      PushNotificationModule module,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<Communicate> communicateProvider) {
    this.module = module;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.communicateProvider = communicateProvider;
  }

  @Override
  public PushInteractor get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // Communicate provider on each call.
    return providePushNotificationInteractor(module, pushNotificationRepositoryProvider.get(), communicateProvider.get());
  }

  public static PushNotificationModule_ProvidePushNotificationInteractorFactory create(
      PushNotificationModule module,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<Communicate> communicateProvider) {
    return new PushNotificationModule_ProvidePushNotificationInteractorFactory(module, pushNotificationRepositoryProvider, communicateProvider);
  }

  public static PushInteractor providePushNotificationInteractor(
      PushNotificationModule instance, PushNotificationRepository pushNotificationRepository,
      Communicate communicate) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationInteractor(pushNotificationRepository, communicate));
  }
}
