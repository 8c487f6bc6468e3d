/*
 * Resolves a ScreensDataSource by handing an ApolloClient to
 * ContentModule.INSTANCE.screensDataSource. The only state is the ApolloClient provider. get()
 * reads it and calls the static helper, which throws NullPointerException on a null result.
 */
package com.rendarex.data.di.module.network;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.content.screen.data.datasource.ScreensDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentModule_ScreensDataSourceFactory implements Factory<ScreensDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ContentModule_ScreensDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ScreensDataSource get() {
    // Each call resolves the client again and returns whatever the module gives back for it;
    // nothing is cached here.
    return screensDataSource(apolloClientProvider.get());
  }

  public static ContentModule_ScreensDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ContentModule_ScreensDataSourceFactory(apolloClientProvider);
  }

  public static ScreensDataSource screensDataSource(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.screensDataSource(apolloClient));
  }
}
