/*
 * Builds BannerRepository objects for Dagger from two providers, one for the preferences helper
 * and one for the V3 API service. Neither provider is resolved when the factory is constructed.
 * Each call to get() pulls one value from each provider and passes both to newInstance.
 */
package com.rendarex.data.repository.banner;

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
public final class BannerRepository_Factory implements Factory<BannerRepository> {
  // Resolved only inside get(), never in the constructor.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public BannerRepository_Factory(Provider<Preferences> preferencesProvider,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.preferencesProvider = preferencesProvider;
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public BannerRepository get() {
    // Preferences comes first here, matching the repository constructor;
    // LeagueTableRepository_Factory takes the same two types in the opposite order.
    return newInstance(preferencesProvider.get(), rendaRexApiServiceV3Provider.get());
  }

  public static BannerRepository_Factory create(Provider<Preferences> preferencesProvider,
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new BannerRepository_Factory(preferencesProvider, rendaRexApiServiceV3Provider);
  }

  // Builds a repository straight from resolved values, with no provider involved.
  public static BannerRepository newInstance(Preferences preferences,
      RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new BannerRepository(preferences, rendaRexApiServiceV3);
  }
}
