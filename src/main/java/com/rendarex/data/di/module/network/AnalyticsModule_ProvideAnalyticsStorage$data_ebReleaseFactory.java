/*
 * Dagger Factory that turns a PendingAnalyticEventsDatabase into an AnalyticsStorage through
 * AnalyticsModule.provideAnalyticsStorage$data_ebRelease. By type it sits between the other two
 * analytics factories: it consumes the database type the database factory yields and yields the
 * storage type the engine factory takes. get() resolves the database, then delegates to the static
 * method shared with direct callers.
 */
package com.rendarex.data.di.module.network;

import com.rendarex.data.network.analytics.data.database.PendingAnalyticEventsDatabase;
import com.rendarex.data.network.analytics.domain.AnalyticsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsStorage$data_ebReleaseFactory implements Factory<AnalyticsStorage> {
  private final AnalyticsModule module;

  private final Provider<PendingAnalyticEventsDatabase> pendingAnalyticEventsDatabaseProvider;

  public AnalyticsModule_ProvideAnalyticsStorage$data_ebReleaseFactory(AnalyticsModule module,
      Provider<PendingAnalyticEventsDatabase> pendingAnalyticEventsDatabaseProvider) {
    this.module = module;
    this.pendingAnalyticEventsDatabaseProvider = pendingAnalyticEventsDatabaseProvider;
  }

  @Override
  public AnalyticsStorage get() {
    // The database is requested on every get(); whether it is the same instance each time depends
    // on the provider passed in.
    return provideAnalyticsStorage$data_ebRelease(module, pendingAnalyticEventsDatabaseProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsStorage$data_ebReleaseFactory create(
      AnalyticsModule module,
      Provider<PendingAnalyticEventsDatabase> pendingAnalyticEventsDatabaseProvider) {
    return new AnalyticsModule_ProvideAnalyticsStorage$data_ebReleaseFactory(module, pendingAnalyticEventsDatabaseProvider);
  }

  public static AnalyticsStorage provideAnalyticsStorage$data_ebRelease(AnalyticsModule instance,
      PendingAnalyticEventsDatabase pendingAnalyticEventsDatabase) {
    // Null from the module triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsStorage$data_ebRelease(pendingAnalyticEventsDatabase));
  }
}
