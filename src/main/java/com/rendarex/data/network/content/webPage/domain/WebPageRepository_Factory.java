/*
 * Supplies WebPageRepository objects through Dagger's Factory interface. create keeps a provider
 * of the data source. Each get call asks that provider for a data source and passes it to
 * newInstance, so every call builds a new repository and this class keeps none.
 */
package com.rendarex.data.network.content.webPage.domain;

import com.rendarex.data.network.content.webPage.data.WebPageDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebPageRepository_Factory implements Factory<WebPageRepository> {
  private final Provider<WebPageDataSource> dataSourceProvider;

  public WebPageRepository_Factory(Provider<WebPageDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WebPageRepository get() {
    // Whether two repositories share one data source depends only on what the stored provider
    // returns, not on this factory.
    return newInstance(dataSourceProvider.get());
  }

  public static WebPageRepository_Factory create(
      Provider<WebPageDataSource> dataSourceProvider) {
    return new WebPageRepository_Factory(dataSourceProvider);
  }

  public static WebPageRepository newInstance(WebPageDataSource dataSource) {
    return new WebPageRepository(dataSource);
  }
}
