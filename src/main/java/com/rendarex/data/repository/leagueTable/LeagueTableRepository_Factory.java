/*
 * Creates LeagueTableRepository objects for Dagger from providers of the V3 API service and the
 * preferences helper. Neither provider is resolved until get(), which resolves both and constructs
 * a new repository through newInstance.
 */
package com.rendarex.data.repository.leagueTable;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeagueTableRepository_Factory implements Factory<LeagueTableRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  private final Provider<Preferences> preferencesProvider;

  public LeagueTableRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeagueTableRepository get() {
    // The API service is resolved before preferences, the reverse of the order in
    // BannerRepository_Factory, because each follows its own repository's constructor.
    return newInstance(rendaRexApiServiceV3Provider.get(), preferencesProvider.get());
  }

  public static LeagueTableRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    return new LeagueTableRepository_Factory(rendaRexApiServiceV3Provider, preferencesProvider);
  }

  // Argument order must match the LeagueTableRepository constructor; the two parameter types
  // differ, so a swap would not compile.
  public static LeagueTableRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3,
      Preferences preferences) {
    return new LeagueTableRepository(rendaRexApiServiceV3, preferences);
  }
}
