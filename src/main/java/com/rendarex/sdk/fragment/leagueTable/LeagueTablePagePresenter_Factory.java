/*
 * Builds a new LeagueTablePagePresenter on each get() by passing the one interactor from its
 * provider to the constructor through newInstance. The factory keeps no built presenter.
 */
package com.rendarex.sdk.fragment.leagueTable;

import com.rendarex.data.interactor.leagueTable.LeagueTableInteractorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeagueTablePagePresenter_Factory implements Factory<LeagueTablePagePresenter> {
  // The parameter type is the concrete LeagueTableInteractorImpl rather than an interface, so that
  // is the type the binding must supply.
  private final Provider<LeagueTableInteractorImpl> leagueTableInteractorProvider;

  public LeagueTablePagePresenter_Factory(
      Provider<LeagueTableInteractorImpl> leagueTableInteractorProvider) {
    this.leagueTableInteractorProvider = leagueTableInteractorProvider;
  }

  // Asks the provider once per call and returns a fresh presenter each time.
  @Override
  public LeagueTablePagePresenter get() {
    return newInstance(leagueTableInteractorProvider.get());
  }

  public static LeagueTablePagePresenter_Factory create(
      Provider<LeagueTableInteractorImpl> leagueTableInteractorProvider) {
    return new LeagueTablePagePresenter_Factory(leagueTableInteractorProvider);
  }

  // Builds a presenter from an interactor already in hand, with no provider involved.
  public static LeagueTablePagePresenter newInstance(
      LeagueTableInteractorImpl leagueTableInteractor) {
    return new LeagueTablePagePresenter(leagueTableInteractor);
  }
}
