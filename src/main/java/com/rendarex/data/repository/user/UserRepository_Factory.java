/*
 * Supplies UserRepository objects to Dagger from two providers, one for Preferences and one for
 * the V3 API service. get() draws one value from each provider and passes both to newInstance,
 * which forwards them to the constructor with preferences first and the API service second. Each
 * get() call yields a new repository.
 */
package com.rendarex.data.repository.user;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public UserRepository_Factory(Provider<Preferences> preferencesProvider,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.preferencesProvider = preferencesProvider;
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public UserRepository get() {
    // The arguments keep the constructor's parameter order. Swapping the providers would not
    // compile, because their types differ.
    return newInstance(preferencesProvider.get(), rendaRexApiServiceV3Provider.get());
  }

  public static UserRepository_Factory create(Provider<Preferences> preferencesProvider,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new UserRepository_Factory(preferencesProvider, rendaRexApiServiceV3Provider);
  }

  // Lets callers that already hold both dependencies build a repository without going through
  // providers.
  public static UserRepository newInstance(Preferences preferences,
      RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new UserRepository(preferences, rendaRexApiServiceV3);
  }
}
