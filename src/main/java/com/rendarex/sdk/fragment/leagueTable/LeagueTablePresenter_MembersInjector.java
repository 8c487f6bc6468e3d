/*
 * Injects the league table interactor into an existing LeagueTablePresenter by writing its field,
 * rather than through a constructor. injectMembers asks the single provider for a value on every
 * call and passes it to the static setter.
 */
package com.rendarex.sdk.fragment.leagueTable;

import com.rendarex.data.interactor.leagueTable.LeagueTableInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeagueTablePresenter_MembersInjector implements MembersInjector<LeagueTablePresenter> {
  // Read only inside injectMembers, once per call.
  private final Provider<LeagueTableInteractorImpl> leagueTableInteractorProvider;

  public LeagueTablePresenter_MembersInjector(
      Provider<LeagueTableInteractorImpl> leagueTableInteractorProvider) {
    this.leagueTableInteractorProvider = leagueTableInteractorProvider;
  }

  public static MembersInjector<LeagueTablePresenter> create(
      Provider<LeagueTableInteractorImpl> leagueTableInteractorProvider) {
    return new LeagueTablePresenter_MembersInjector(leagueTableInteractorProvider);
  }

  // Only the interactor field is written. Any other state on the presenter is left as it was.
  @Override
  public void injectMembers(LeagueTablePresenter instance) {
    injectLeagueTableInteractor(instance, leagueTableInteractorProvider.get());
  }

  // The annotation string names the field written. This type is LeagueTablePresenter, not
  // LeagueTablePagePresenter, whose factory passes its interactor to a constructor.
  @InjectedFieldSignature("com.rendarex.sdk.fragment.leagueTable.LeagueTablePresenter.leagueTableInteractor")
  public static void injectLeagueTableInteractor(LeagueTablePresenter instance,
      LeagueTableInteractorImpl leagueTableInteractor) {
    instance.leagueTableInteractor = leagueTableInteractor;
  }
}
