/*
 * Builds Communicate from the push token storage, the RendaRexApiServiceV3 client, Analytics, an
 * Android Context and the notification consent repository. get() resolves the five providers in
 * that order and passes them to the module method, where Communicate is assembled. Because
 * Analytics is one of the inputs, resolving Communicate also resolves everything Analytics needs,
 * General included. A null result is rejected rather than injected.
 */
package com.rendarex.data.di.module.network;

import android.content.Context;
import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.network.analytics.Analytics;
import com.rendarex.data.network.communicate.Communicate;
import com.rendarex.data.network.communicate.domain.NotificationConsentRepository;
import com.rendarex.data.network.communicate.domain.PushNotificationsTokenStorage;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Communicate from the internal FeatureModule.communicate, hence the mangled name.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureModule_Communicate$data_ebReleaseFactory implements Factory<Communicate> {
  private final Provider<PushNotificationsTokenStorage> tokenStorageProvider;

  private final Provider<RendaRexApiServiceV3> apiV3Provider;

  private final Provider<Analytics> analyticsProvider;

  // The Context here is whatever the component binds for Context; this class does not choose
  // between kinds of context.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationConsentRepository> notificationConsentRepositoryProvider;

  public FeatureModule_Communicate$data_ebReleaseFactory(Provider<PushNotificationsTokenStorage> tokenStorageProvider, Provider<RendaRexApiServiceV3> apiV3Provider, Provider<Analytics> analyticsProvider, Provider<Context> contextProvider, Provider<NotificationConsentRepository> notificationConsentRepositoryProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.apiV3Provider = apiV3Provider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.notificationConsentRepositoryProvider = notificationConsentRepositoryProvider;
  }

  @Override
  public Communicate get() {
    // All five providers are called on every get(). A provider that hands out a new instance each
    // time gives each Communicate its own copy, while a scoped one shares it.
    return communicate$data_ebRelease(tokenStorageProvider.get(), apiV3Provider.get(), analyticsProvider.get(), contextProvider.get(), notificationConsentRepositoryProvider.get());
  }

  // Only wraps the providers; none of them is called until get().
  public static FeatureModule_Communicate$data_ebReleaseFactory create(Provider<PushNotificationsTokenStorage> tokenStorageProvider, Provider<RendaRexApiServiceV3> apiV3Provider, Provider<Analytics> analyticsProvider, Provider<Context> contextProvider, Provider<NotificationConsentRepository> notificationConsentRepositoryProvider) {
    return new FeatureModule_Communicate$data_ebReleaseFactory(tokenStorageProvider, apiV3Provider, analyticsProvider, contextProvider, notificationConsentRepositoryProvider);
  }

  // Usable without providers when the five objects are already at hand; a null from the module
  // method throws NullPointerException.
  public static Communicate communicate$data_ebRelease(PushNotificationsTokenStorage tokenStorage, RendaRexApiServiceV3 apiV3, Analytics analytics, Context context, NotificationConsentRepository notificationConsentRepository) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.communicate$data_ebRelease(tokenStorage, apiV3, analytics, context, notificationConsentRepository));
  }
}
