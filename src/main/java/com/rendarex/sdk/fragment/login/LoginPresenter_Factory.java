/*
 * Builds a new LoginPresenter on each get() by passing the Preferences value from its provider to
 * the constructor through newInstance. Nothing is cached.
 */
package com.rendarex.sdk.fragment.login;

import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public LoginPresenter_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  // Asks the provider once per call, so two calls give two presenters.
  @Override
  public LoginPresenter get() {
    return newInstance(preferencesProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Preferences> preferencesProvider) {
    return new LoginPresenter_Factory(preferencesProvider);
  }

  // Builds a presenter directly from Preferences already in hand.
  public static LoginPresenter newInstance(Preferences preferences) {
    return new LoginPresenter(preferences);
  }
}
