/*
 * Lets the injection graph create PushNotificationRepository objects. The factory stores a
 * provider of the API client, get() resolves it and passes the result to newInstance, and the
 * static create builds a factory around a given provider.
 */
package com.rendarex.data.repository.pushNotification;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushNotificationRepository_Factory implements Factory<PushNotificationRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public PushNotificationRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public PushNotificationRepository get() {
    // Each invocation returns a distinct repository, because newInstance always calls the
    // constructor.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static PushNotificationRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new PushNotificationRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static PushNotificationRepository newInstance(
      RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new PushNotificationRepository(rendaRexApiServiceV3);
  }
}
