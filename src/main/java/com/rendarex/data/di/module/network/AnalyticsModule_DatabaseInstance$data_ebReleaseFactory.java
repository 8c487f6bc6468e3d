/*
 * Dagger Factory that yields the PendingAnalyticEventsDatabase by handing an Android Context to
 * AnalyticsModule.databaseInstance$data_ebRelease. get() pulls the Context from its provider and
 * calls the static method, so the module method runs again on every get(); this class holds no
 * result of its own.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;

import com.rendarex.data.network.analytics.data.database.PendingAnalyticEventsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_DatabaseInstance$data_ebReleaseFactory implements Factory<PendingAnalyticEventsDatabase> {
  private final AnalyticsModule module;

  /**
   * Read only inside get(), never at construction, so the factory can be built before a Context is
   * available.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_DatabaseInstance$data_ebReleaseFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingAnalyticEventsDatabase get() {
    return databaseInstance$data_ebRelease(module, contextProvider.get());
  }

  public static AnalyticsModule_DatabaseInstance$data_ebReleaseFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_DatabaseInstance$data_ebReleaseFactory(module, contextProvider);
  }

  public static PendingAnalyticEventsDatabase databaseInstance$data_ebRelease(
      AnalyticsModule instance, Context context) {
    // Fails fast with a NullPointerException if the module returns null instead of a database.
    return Preconditions.checkNotNullFromProvides(instance.databaseInstance$data_ebRelease(context));
  }
}
