/*
 * Dagger factory for ButtonInteractorImpl that pulls a ButtonRepository and a NetworkUtil from
 * their providers on each get() and passes them to the constructor via newInstance. create() is
 * the static entry that generated components use to wire in the two providers.
 */
package com.rendarex.data.interactor.button;

import com.rendarex.data.repository.button.ButtonRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ButtonInteractorImpl_Factory implements Factory<ButtonInteractorImpl> {
  private final Provider<ButtonRepository> buttonRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public ButtonInteractorImpl_Factory(Provider<ButtonRepository> buttonRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.buttonRepositoryProvider = buttonRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public ButtonInteractorImpl get() {
    // Nothing is cached here: every call yields a separate interactor and asks each provider
    // again.
    return newInstance(buttonRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static ButtonInteractorImpl_Factory create(
      Provider<ButtonRepository> buttonRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new ButtonInteractorImpl_Factory(buttonRepositoryProvider, networkUtilProvider);
  }

  /**
   * Argument order matches the interactor constructor: repository, then network utility.
   */
  public static ButtonInteractorImpl newInstance(ButtonRepository buttonRepository,
      NetworkUtil networkUtil) {
    return new ButtonInteractorImpl(buttonRepository, networkUtil);
  }
}
