/*
 * Supplies a NotificationConsentRepository built by CommunicateModule.INSTANCE from an
 * ApolloClient. The client comes from a provider queried on each get(), and the result is checked
 * for null before it is returned.
 */
package com.rendarex.data.di.module.network;

import com.apollographql.apollo3.ApolloClient;
import com.rendarex.data.network.communicate.domain.NotificationConsentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommunicateModule_NotificationConsentRepositoryFactory implements Factory<NotificationConsentRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public CommunicateModule_NotificationConsentRepositoryFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NotificationConsentRepository get() {
    // Nothing is kept between calls, so two get() calls each query the ApolloClient provider and
    // each ask the module for a repository.
    return notificationConsentRepository(apolloClientProvider.get());
  }

  public static CommunicateModule_NotificationConsentRepositoryFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new CommunicateModule_NotificationConsentRepositoryFactory(apolloClientProvider);
  }

  public static NotificationConsentRepository notificationConsentRepository(
      ApolloClient apolloClient) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CommunicateModule.INSTANCE.notificationConsentRepository(apolloClient));
  }
}
