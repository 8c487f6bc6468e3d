/*
 * Creates AudiencesRepository instances for Dagger, wiring in an AudiencesDataSource obtained from
 * a provider.
 */
package com.rendarex.data.network.audiences.repository;

import com.rendarex.data.network.audiences.data.AudiencesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudiencesRepository_Factory implements Factory<AudiencesRepository> {
  // Typed as AudiencesDataSource, so the repository receives whatever object the provider returns
  // for that type rather than a fixed implementation.
  private final Provider<AudiencesDataSource> audiencesDataSourceProvider;

  public AudiencesRepository_Factory(
      Provider<AudiencesDataSource> audiencesDataSourceProvider) {
    this.audiencesDataSourceProvider = audiencesDataSourceProvider;
  }

  @Override
  public AudiencesRepository get() {
    // The data source is resolved on each get() rather than at construction.
    return newInstance(audiencesDataSourceProvider.get());
  }

  public static AudiencesRepository_Factory create(
      Provider<AudiencesDataSource> audiencesDataSourceProvider) {
    return new AudiencesRepository_Factory(audiencesDataSourceProvider);
  }

  public static AudiencesRepository newInstance(AudiencesDataSource audiencesDataSource) {
    return new AudiencesRepository(audiencesDataSource);
  }
}
