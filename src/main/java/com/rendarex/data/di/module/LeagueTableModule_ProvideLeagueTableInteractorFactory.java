/*
 * Produces a LeagueTableInteractor from a LeagueTableRepository and a NetworkUtil through the
 * static LeagueTableModule.provideLeagueTableInteractor. On every call, get() resolves the
 * repository and then the NetworkUtil. The static method then checks that the module did not
 * return null.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.leagueTable.LeagueTableInteractor;
import com.rendarex.data.repository.leagueTable.LeagueTableRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LeagueTableModule_ProvideLeagueTableInteractorFactory implements Factory<LeagueTableInteractor> {
  /**
   * Because the module method is static, this provider and the NetworkUtil provider are the
   * factory's only state.
   */
  private final Provider<LeagueTableRepository> repositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public LeagueTableModule_ProvideLeagueTableInteractorFactory(
      Provider<LeagueTableRepository> repositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public LeagueTableInteractor get() {
    // If the repository provider fails, the call ends before NetworkUtil is requested.
    return provideLeagueTableInteractor(repositoryProvider.get(), networkUtilProvider.get());
  }

  public static LeagueTableModule_ProvideLeagueTableInteractorFactory create(
      Provider<LeagueTableRepository> repositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new LeagueTableModule_ProvideLeagueTableInteractorFactory(repositoryProvider, networkUtilProvider);
  }

  public static LeagueTableInteractor provideLeagueTableInteractor(LeagueTableRepository repository,
      NetworkUtil networkUtil) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LeagueTableModule.provideLeagueTableInteractor(repository, networkUtil));
  }
}
