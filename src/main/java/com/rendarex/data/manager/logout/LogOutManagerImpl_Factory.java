/*
 * Builds LogOutManagerImpl objects for Dagger from seven stored providers. Each get() call asks
 * every provider for a value. It passes six of those values to the constructor through
 * newInstance, then sets the user interactor field through LogOutManagerImpl_MembersInjector.
 * Construction has to come first, because the field can only be set on an object that already
 * exists. The factory keeps no manager of its own, so whether callers share one instance depends
 * on how the providers behave.
 */
package com.rendarex.data.manager.logout;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.database.ticket.TicketLocalStorageManager;
import com.rendarex.data.dynamicModules.tmpresence.TMPresenceManager;
import com.rendarex.data.dynamicModules.venuenext.VenueNextManager;
import com.rendarex.data.helper.Preferences;
import com.rendarex.data.interactor.user.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogOutManagerImpl_Factory implements Factory<LogOutManagerImpl> {
  // Providers are held, not resolved, so no dependency is requested until get() runs, and each
  // later get() asks them again.
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TicketLocalStorageManager> ticketLocalStorageManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VenueNextManager> venueNextManagerProvider;

  private final Provider<TMPresenceManager> tmPresenceManagerProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public LogOutManagerImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<TicketLocalStorageManager> ticketLocalStorageManagerProvider,
      Provider<Context> contextProvider, Provider<VenueNextManager> venueNextManagerProvider,
      Provider<TMPresenceManager> tmPresenceManagerProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<UserInteractor> userInteractorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.ticketLocalStorageManagerProvider = ticketLocalStorageManagerProvider;
    this.contextProvider = contextProvider;
    this.venueNextManagerProvider = venueNextManagerProvider;
    this.tmPresenceManagerProvider = tmPresenceManagerProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public LogOutManagerImpl get() {
    LogOutManagerImpl instance = newInstance(preferencesProvider.get(), ticketLocalStorageManagerProvider.get(), contextProvider.get(), venueNextManagerProvider.get(), tmPresenceManagerProvider.get(), apolloClientProvider.get());
    // The user interactor is not a constructor argument, so it is set only after the constructor
    // returns and is not yet assigned by this factory while the constructor runs.
    LogOutManagerImpl_MembersInjector.injectUserInteractor(instance, userInteractorProvider.get());
    return instance;
  }

  // Static wiring entry point; the provider order here must line up with the constructor's
  // parameter order, which the differing types enforce at compile time.
  public static LogOutManagerImpl_Factory create(Provider<Preferences> preferencesProvider,
      Provider<TicketLocalStorageManager> ticketLocalStorageManagerProvider,
      Provider<Context> contextProvider, Provider<VenueNextManager> venueNextManagerProvider,
      Provider<TMPresenceManager> tmPresenceManagerProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<UserInteractor> userInteractorProvider) {
    return new LogOutManagerImpl_Factory(preferencesProvider, ticketLocalStorageManagerProvider, contextProvider, venueNextManagerProvider, tmPresenceManagerProvider, apolloClientProvider, userInteractorProvider);
  }

  // Builds the manager from values that are already resolved and skips the field step, so code
  // that calls only this method must set userInteractor itself, for example through
  // LogOutManagerImpl_MembersInjector.injectUserInteractor.
  public static LogOutManagerImpl newInstance(Preferences preferences,
      TicketLocalStorageManager ticketLocalStorageManager, Context context,
      VenueNextManager venueNextManager, TMPresenceManager tmPresenceManager,
      ApolloClient apolloClient) {
    return new LogOutManagerImpl(preferences, ticketLocalStorageManager, context, venueNextManager, tmPresenceManager, apolloClient);
  }
}
