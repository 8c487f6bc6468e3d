/*
 * Builds EventRepository objects for Dagger by pairing the V3 API service with an
 * EventLocalStorageManager. Both providers are stored unresolved at construction. get() queries
 * the API service provider first and the storage manager provider second, then hands both values
 * to newInstance, which calls the repository constructor.
 */
package com.rendarex.data.repository.event;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.database.event.EventLocalStorageManager;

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
public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  // Supplies the local storage manager given to each new repository.
  private final Provider<EventLocalStorageManager> eventLocalStorageManagerProvider;

  public EventRepository_Factory(Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<EventLocalStorageManager> eventLocalStorageManagerProvider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.eventLocalStorageManagerProvider = eventLocalStorageManagerProvider;
  }

  @Override
  public EventRepository get() {
    // If the API service lookup throws, the storage provider is never queried and no repository is
    // constructed.
    return newInstance(rendaRexApiServiceV3Provider.get(), eventLocalStorageManagerProvider.get());
  }

  public static EventRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<EventLocalStorageManager> eventLocalStorageManagerProvider) {
    return new EventRepository_Factory(rendaRexApiServiceV3Provider, eventLocalStorageManagerProvider);
  }

  // Parameter order mirrors the EventRepository constructor: API service, then storage manager.
  public static EventRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3,
      EventLocalStorageManager eventLocalStorageManager) {
    return new EventRepository(rendaRexApiServiceV3, eventLocalStorageManager);
  }
}
