/*
 * Provides the PushNotificationStorage that CommunicateModule.INSTANCE creates from an Android
 * Context. get() fetches the Context from its provider and passes it through the static helper,
 * which enforces a non-null result.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;

import com.rendarex.data.network.communicate.domain.PushNotificationStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommunicateModule_PushNotificationsTokenPreferenceStorage$data_ebReleaseFactory implements Factory<PushNotificationStorage> {
  private final Provider<Context> contextProvider;

  public CommunicateModule_PushNotificationsTokenPreferenceStorage$data_ebReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationStorage get() {
    // The Context is fetched fresh on each call. This factory stores no storage object, so
    // repeated get() calls mean repeated module calls.
    return pushNotificationsTokenPreferenceStorage$data_ebRelease(contextProvider.get());
  }

  public static CommunicateModule_PushNotificationsTokenPreferenceStorage$data_ebReleaseFactory create(
      Provider<Context> contextProvider) {
    return new CommunicateModule_PushNotificationsTokenPreferenceStorage$data_ebReleaseFactory(contextProvider);
  }

  public static PushNotificationStorage pushNotificationsTokenPreferenceStorage$data_ebRelease(
      Context context) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommunicateModule.INSTANCE.pushNotificationsTokenPreferenceStorage$data_ebRelease(context));
  }
}
