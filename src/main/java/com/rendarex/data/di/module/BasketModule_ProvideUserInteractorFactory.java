/*
 * Provides UserInteractor objects to Dagger by combining a UserRepository and an Identity: get()
 * takes one of each from the held providers and passes them to provideUserInteractor on
 * BasketModule.INSTANCE, with a null check on the result.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.user.UserInteractor;
import com.rendarex.data.network.identity.Identity;
import com.rendarex.data.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketModule_ProvideUserInteractorFactory implements Factory<UserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Identity> identityProvider;

  public BasketModule_ProvideUserInteractorFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<Identity> identityProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public UserInteractor get() {
    // The repository is resolved before the Identity, and both are fetched on every call rather
    // than cached here.
    return provideUserInteractor(userRepositoryProvider.get(), identityProvider.get());
  }

  public static BasketModule_ProvideUserInteractorFactory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Identity> identityProvider) {
    return new BasketModule_ProvideUserInteractorFactory(userRepositoryProvider, identityProvider);
  }

  // Static form for callers that already hold both objects.
  public static UserInteractor provideUserInteractor(UserRepository userRepository,
      Identity identity) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideUserInteractor(userRepository, identity));
  }
}
