/*
 * Produces UserInteractorImpl objects for Dagger by drawing a UserRepository and an Identity from
 * their providers on each get() and passing them to the constructor.
 */
package com.rendarex.data.interactor.user;

import com.rendarex.data.network.identity.Identity;
import com.rendarex.data.repository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserInteractorImpl_Factory implements Factory<UserInteractorImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Source of the Identity given as the interactor's second argument; it is not touched until
  // get() runs.
  private final Provider<Identity> identityProvider;

  public UserInteractorImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Identity> identityProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public UserInteractorImpl get() {
    // Repository first, then identity; no instance is cached, so each call returns a new
    // interactor.
    return newInstance(userRepositoryProvider.get(), identityProvider.get());
  }

  public static UserInteractorImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Identity> identityProvider) {
    return new UserInteractorImpl_Factory(userRepositoryProvider, identityProvider);
  }

  public static UserInteractorImpl newInstance(UserRepository userRepository, Identity identity) {
    return new UserInteractorImpl(userRepository, identity);
  }
}
