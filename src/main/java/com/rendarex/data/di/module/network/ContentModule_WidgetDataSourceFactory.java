/*
 * Produces a WidgetsDataSource by passing an ApolloClient to
 * ContentModule.INSTANCE.widgetDataSource. The factory's only field is the client's provider.
 */
package com.rendarex.data.di.module.network;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.content.widgets.data.datasource.WidgetsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentModule_WidgetDataSourceFactory implements Factory<WidgetsDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ContentModule_WidgetDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public WidgetsDataSource get() {
    // get() goes through the static helper, so both paths share the same null check. Each call
    // invokes the module again.
    return widgetDataSource(apolloClientProvider.get());
  }

  public static ContentModule_WidgetDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ContentModule_WidgetDataSourceFactory(apolloClientProvider);
  }

  public static WidgetsDataSource widgetDataSource(ApolloClient apolloClient) {
    // A null return from the module surfaces as a NullPointerException here rather than later,
    // where the value is used.
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.widgetDataSource(apolloClient));
  }
}
