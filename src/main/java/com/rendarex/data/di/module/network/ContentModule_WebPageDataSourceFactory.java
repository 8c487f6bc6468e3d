/*
 * Resolves a WebPageDataSource through ContentModule.INSTANCE.webPageDataSource, using an
 * ApolloClient taken from a provider. The static helper can be called directly with a client
 * already in hand and still applies the non-null check.
 */
package com.rendarex.data.di.module.network;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.content.webPage.data.WebPageDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentModule_WebPageDataSourceFactory implements Factory<WebPageDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ContentModule_WebPageDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public WebPageDataSource get() {
    // The provider is consulted only here, not at construction, so creating the factory does not
    // resolve the client.
    return webPageDataSource(apolloClientProvider.get());
  }

  public static ContentModule_WebPageDataSourceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new ContentModule_WebPageDataSourceFactory(apolloClientProvider);
  }

  public static WebPageDataSource webPageDataSource(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.webPageDataSource(apolloClient));
  }
}
