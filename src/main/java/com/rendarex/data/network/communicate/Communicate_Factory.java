/*
 * Assembles Communicate objects for Dagger from seven providers: push-token storage, the
 * RendaRexApiServiceV3 client, IO and main coroutine dispatchers, Analytics, an Android Context
 * and a NotificationConsentRepository. The factory stores the providers at construction and
 * resolves none of them until get(). That call pulls one value from each provider and forwards
 * them in a fixed order through newInstance to the Communicate constructor. create() and the
 * public constructor are equivalent ways to build the factory.
 */
package com.rendarex.data.network.communicate;

import android.content.Context;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.network.analytics.Analytics;
import com.rendarex.data.network.communicate.domain.NotificationConsentRepository;
import com.rendarex.data.network.communicate.domain.PushNotificationsTokenStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Communicate_Factory implements Factory<Communicate> {
  private final Provider<PushNotificationsTokenStorage> tokenStorageProvider;

  private final Provider<RendaRexApiServiceV3> apiV3Provider;

  // dispatcherIOProvider and dispatcherMainProvider both yield CoroutineDispatcher, so the
  // compiler cannot catch them being swapped. Their order must match the constructor's sequence:
  // tokenStorage, apiV3, dispatcherIO, dispatcherMain, analytics, context,
  // notificationConsentRepository.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationConsentRepository> notificationConsentRepositoryProvider;

  public Communicate_Factory(Provider<PushNotificationsTokenStorage> tokenStorageProvider,
      Provider<RendaRexApiServiceV3> apiV3Provider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider,
      Provider<NotificationConsentRepository> notificationConsentRepositoryProvider) {
    this.tokenStorageProvider = tokenStorageProvider;
    this.apiV3Provider = apiV3Provider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.notificationConsentRepositoryProvider = notificationConsentRepositoryProvider;
  }

  @Override
  public Communicate get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later ones are
    // never asked and no Communicate is built.
    return newInstance(tokenStorageProvider.get(), apiV3Provider.get(), dispatcherIOProvider.get(), dispatcherMainProvider.get(), analyticsProvider.get(), contextProvider.get(), notificationConsentRepositoryProvider.get());
  }

  public static Communicate_Factory create(
      Provider<PushNotificationsTokenStorage> tokenStorageProvider,
      Provider<RendaRexApiServiceV3> apiV3Provider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider,
      Provider<NotificationConsentRepository> notificationConsentRepositoryProvider) {
    return new Communicate_Factory(tokenStorageProvider, apiV3Provider, dispatcherIOProvider, dispatcherMainProvider, analyticsProvider, contextProvider, notificationConsentRepositoryProvider);
  }

  // Constructs Communicate directly without providers, taking the same seven arguments in the same
  // order that get() passes them.
  public static Communicate newInstance(PushNotificationsTokenStorage tokenStorage,
      RendaRexApiServiceV3 apiV3, CoroutineDispatcher dispatcherIO,
      CoroutineDispatcher dispatcherMain, Analytics analytics, Context context,
      NotificationConsentRepository notificationConsentRepository) {
    return new Communicate(tokenStorage, apiV3, dispatcherIO, dispatcherMain, analytics, context, notificationConsentRepository);
  }
}
