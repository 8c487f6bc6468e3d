/*
 * Produces NewsItemRepository objects from two dependencies, the API client and the Preferences
 * helper. get() pulls one value from each provider and forwards both to newInstance, the single
 * place in this class that calls the repository constructor. A change to that constructor's
 * parameters therefore needs matching edits here.
 */
package com.rendarex.data.repository.news;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsItemRepository_Factory implements Factory<NewsItemRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  private final Provider<Preferences> preferencesProvider;

  public NewsItemRepository_Factory(Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NewsItemRepository get() {
    // The API client is requested before Preferences, and the argument order must match the
    // repository constructor, which takes the client first.
    return newInstance(rendaRexApiServiceV3Provider.get(), preferencesProvider.get());
  }

  public static NewsItemRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    return new NewsItemRepository_Factory(rendaRexApiServiceV3Provider, preferencesProvider);
  }

  public static NewsItemRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3,
      Preferences preferences) {
    return new NewsItemRepository(rendaRexApiServiceV3, preferences);
  }
}
