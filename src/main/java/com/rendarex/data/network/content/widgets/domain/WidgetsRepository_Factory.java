/*
 * Supplies WidgetsRepository objects through Dagger's Factory interface. create keeps a provider
 * of the data source. Each get call fetches a data source from that provider and hands it to
 * newInstance, so every call yields a separate repository and nothing is cached here.
 */
package com.rendarex.data.network.content.widgets.domain;

import com.rendarex.data.network.content.widgets.data.datasource.WidgetsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetsRepository_Factory implements Factory<WidgetsRepository> {
  private final Provider<WidgetsDataSource> dataSourceProvider;

  public WidgetsRepository_Factory(Provider<WidgetsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WidgetsRepository get() {
    // A new repository is built on each call; any sharing of the data source comes from the
    // provider alone.
    return newInstance(dataSourceProvider.get());
  }

  public static WidgetsRepository_Factory create(
      Provider<WidgetsDataSource> dataSourceProvider) {
    return new WidgetsRepository_Factory(dataSourceProvider);
  }

  public static WidgetsRepository newInstance(WidgetsDataSource dataSource) {
    return new WidgetsRepository(dataSource);
  }
}
