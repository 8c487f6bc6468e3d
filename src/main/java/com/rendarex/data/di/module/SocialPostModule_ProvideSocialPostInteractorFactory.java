/*
 * Builds a SocialPostInteractor from a SocialPostRepository and a NetworkUtil by calling the
 * SocialPostModule INSTANCE, so no module object is held or passed in. get() pulls both
 * dependencies from their providers and delegates to the static helper. The same helper serves
 * callers that already have both dependencies.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.socialPost.SocialPostInteractor;
import com.rendarex.data.repository.socialPost.SocialPostRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SocialPostModule_ProvideSocialPostInteractorFactory implements Factory<SocialPostInteractor> {
  private final Provider<SocialPostRepository> socialRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public SocialPostModule_ProvideSocialPostInteractorFactory(
      Provider<SocialPostRepository> socialRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public SocialPostInteractor get() {
    // The repository is fetched before the NetworkUtil, following Java's left-to-right argument
    // order. A new interactor is requested from the module on each get().
    return provideSocialPostInteractor(socialRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static SocialPostModule_ProvideSocialPostInteractorFactory create(
      Provider<SocialPostRepository> socialRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new SocialPostModule_ProvideSocialPostInteractorFactory(socialRepositoryProvider, networkUtilProvider);
  }

  public static SocialPostInteractor provideSocialPostInteractor(
      SocialPostRepository socialRepository, NetworkUtil networkUtil) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocialPostModule.INSTANCE.provideSocialPostInteractor(socialRepository, networkUtil));
  }
}
