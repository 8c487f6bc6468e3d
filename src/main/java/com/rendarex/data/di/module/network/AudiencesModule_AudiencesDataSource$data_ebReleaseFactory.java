/*
 * Provides an AudiencesDataSource by passing an ApolloClient to the
 * audiencesDataSource$data_ebRelease method of the AudiencesModule.INSTANCE object. Because that
 * module is reached through a static INSTANCE field, the factory holds no module reference, only
 * the ApolloClient provider.
 */
package com.rendarex.data.di.module.network;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.audiences.data.AudiencesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AudiencesModule_AudiencesDataSource$data_ebReleaseFactory implements Factory<AudiencesDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AudiencesModule_AudiencesDataSource$data_ebReleaseFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public AudiencesDataSource get() {
    return audiencesDataSource$data_ebRelease(apolloClientProvider.get());
  }

  public static AudiencesModule_AudiencesDataSource$data_ebReleaseFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new AudiencesModule_AudiencesDataSource$data_ebReleaseFactory(apolloClientProvider);
  }

  public static AudiencesDataSource audiencesDataSource$data_ebRelease(
      ApolloClient apolloClient) {
    // get() resolves the ApolloClient before this call. A null result from the module raises
    // NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(AudiencesModule.INSTANCE.audiencesDataSource$data_ebRelease(apolloClient));
  }
}
