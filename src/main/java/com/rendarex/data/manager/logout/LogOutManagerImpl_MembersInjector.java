/*
 * Sets the userInteractor field on a LogOutManagerImpl that has already been built. It does this
 * either through injectMembers, which uses the stored provider, or through the static
 * injectUserInteractor, which the factory calls right after construction.
 */
package com.rendarex.data.manager.logout;

import com.rendarex.data.interactor.user.UserInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogOutManagerImpl_MembersInjector implements MembersInjector<LogOutManagerImpl> {
  private final Provider<UserInteractor> userInteractorProvider;

  public LogOutManagerImpl_MembersInjector(Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  public static MembersInjector<LogOutManagerImpl> create(
      Provider<UserInteractor> userInteractorProvider) {
    return new LogOutManagerImpl_MembersInjector(userInteractorProvider);
  }

  @Override
  public void injectMembers(LogOutManagerImpl instance) {
    // The provider is read once on every call, so injecting the same object twice can assign two
    // different interactors if the provider hands out new ones.
    injectUserInteractor(instance, userInteractorProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.data.manager.logout.LogOutManagerImpl.userInteractor")
  public static void injectUserInteractor(LogOutManagerImpl instance,
      UserInteractor userInteractor) {
    // Writes the field directly, so the field must stay non-private and visible from this package;
    // the annotation names the exact field this targets.
    instance.userInteractor = userInteractor;
  }
}
