/*
 * Produces a LeagueTableRepository from a RendaRexApiServiceV3 and a Preferences object through
 * the static LeagueTableModule.provideLeagueTableRepository. Neither provider is used at
 * construction. On each get() both are asked, in that order, and the result is checked for null
 * before it is returned.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.repository.leagueTable.LeagueTableRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LeagueTableModule_ProvideLeagueTableRepositoryFactory implements Factory<LeagueTableRepository> {
  private final Provider<RendaRexApiServiceV3> apiServiceV3Provider;

  /**
   * Source of the Preferences passed alongside the API service; the factory only forwards it and
   * keeps no value between calls.
   */
  private final Provider<Preferences> preferencesProvider;

  public LeagueTableModule_ProvideLeagueTableRepositoryFactory(
      Provider<RendaRexApiServiceV3> apiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceV3Provider = apiServiceV3Provider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeagueTableRepository get() {
    return provideLeagueTableRepository(apiServiceV3Provider.get(), preferencesProvider.get());
  }

  public static LeagueTableModule_ProvideLeagueTableRepositoryFactory create(
      Provider<RendaRexApiServiceV3> apiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    return new LeagueTableModule_ProvideLeagueTableRepositoryFactory(apiServiceV3Provider, preferencesProvider);
  }

  public static LeagueTableRepository provideLeagueTableRepository(
      RendaRexApiServiceV3 apiServiceV3, Preferences preferences) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so callers always
    // receive a non-null repository.
    return Preconditions.checkNotNullFromProvides(LeagueTableModule.provideLeagueTableRepository(apiServiceV3, preferences));
  }
}
