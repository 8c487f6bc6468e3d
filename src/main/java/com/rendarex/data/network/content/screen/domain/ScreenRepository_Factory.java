/*
 * Produces ScreenRepository instances for Dagger, feeding each one a ScreensDataSource obtained
 * from a provider.
 */
package com.rendarex.data.network.content.screen.domain;

import com.rendarex.data.network.content.screen.data.datasource.ScreensDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenRepository_Factory implements Factory<ScreenRepository> {
  private final Provider<ScreensDataSource> dataSourceProvider;

  public ScreenRepository_Factory(Provider<ScreensDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ScreenRepository get() {
    // The data source is requested on every get(), so whether repositories share one depends on
    // the provider's scoping.
    return newInstance(dataSourceProvider.get());
  }

  public static ScreenRepository_Factory create(
      Provider<ScreensDataSource> dataSourceProvider) {
    return new ScreenRepository_Factory(dataSourceProvider);
  }

  // Lets callers with a ScreensDataSource already in hand build the repository without a provider.
  public static ScreenRepository newInstance(ScreensDataSource dataSource) {
    return new ScreenRepository(dataSource);
  }
}
