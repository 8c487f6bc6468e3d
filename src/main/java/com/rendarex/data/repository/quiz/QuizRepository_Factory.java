/*
 * Supplies QuizRepository instances from two dependencies, the API client and Preferences. The
 * providers are captured at construction and asked for values only when get() is invoked.
 * newInstance then passes those values in the order the repository constructor expects.
 */
package com.rendarex.data.repository.quiz;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuizRepository_Factory implements Factory<QuizRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  private final Provider<Preferences> preferencesProvider;

  public QuizRepository_Factory(Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public QuizRepository get() {
    // The client goes first, then the preferences. Java evaluates arguments left to right, so the
    // API client provider is always resolved before the preferences provider.
    return newInstance(rendaRexApiServiceV3Provider.get(), preferencesProvider.get());
  }

  public static QuizRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    return new QuizRepository_Factory(rendaRexApiServiceV3Provider, preferencesProvider);
  }

  public static QuizRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3,
      Preferences preferences) {
    return new QuizRepository(rendaRexApiServiceV3, preferences);
  }
}
