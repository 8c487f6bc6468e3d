/*
 * Builds LeagueTableInteractorImpl objects for Dagger. The factory stores two providers. Each get
 * call pulls one LeagueTableRepository and one NetworkUtil from them and passes both to
 * newInstance, which calls the constructor. The public constructor and create store the same
 * providers, so callers can use either one.
 */
package com.rendarex.data.interactor.leagueTable;

import com.rendarex.data.repository.leagueTable.LeagueTableRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeagueTableInteractorImpl_Factory implements Factory<LeagueTableInteractorImpl> {
  // This provider is asked on every get call, so whether interactors share a repository depends on
  // how this provider is scoped.
  private final Provider<LeagueTableRepository> leagueTableRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public LeagueTableInteractorImpl_Factory(
      Provider<LeagueTableRepository> leagueTableRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.leagueTableRepositoryProvider = leagueTableRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public LeagueTableInteractorImpl get() {
    // Arguments are fetched in constructor order: the repository first, then NetworkUtil.
    // newInstance must keep that order to match LeagueTableInteractorImpl's parameters.
    return newInstance(leagueTableRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static LeagueTableInteractorImpl_Factory create(
      Provider<LeagueTableRepository> leagueTableRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new LeagueTableInteractorImpl_Factory(leagueTableRepositoryProvider, networkUtilProvider);
  }

  // Skips the providers, so code that already holds both values can build an interactor directly.
  public static LeagueTableInteractorImpl newInstance(LeagueTableRepository leagueTableRepository,
      NetworkUtil networkUtil) {
    return new LeagueTableInteractorImpl(leagueTableRepository, networkUtil);
  }
}
