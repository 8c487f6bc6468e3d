/*
 * Builds PushNotificationsTokenStorage for Dagger on top of a PushNotificationStorage obtained
 * from a provider.
 */
package com.rendarex.data.network.communicate.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationsTokenStorage_Factory implements Factory<PushNotificationsTokenStorage> {
  // Named dataSourceProvider but typed PushNotificationStorage. The value it yields is passed
  // unchanged as the token storage's single constructor argument.
  private final Provider<PushNotificationStorage> dataSourceProvider;

  public PushNotificationsTokenStorage_Factory(Provider<PushNotificationStorage> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PushNotificationsTokenStorage get() {
    // The storage is resolved per call, not when the factory is constructed.
    return newInstance(dataSourceProvider.get());
  }

  public static PushNotificationsTokenStorage_Factory create(
      Provider<PushNotificationStorage> dataSourceProvider) {
    return new PushNotificationsTokenStorage_Factory(dataSourceProvider);
  }

  public static PushNotificationsTokenStorage newInstance(PushNotificationStorage dataSource) {
    return new PushNotificationsTokenStorage(dataSource);
  }
}
