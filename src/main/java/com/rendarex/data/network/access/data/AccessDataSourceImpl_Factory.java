/*
 * Creates AccessDataSourceImpl from an Apollo GraphQL client and an optional list of ticket orders
 * named orderBy. Both are resolved in get() and passed straight to the constructor, with no field
 * injection.
 */
package com.rendarex.data.network.access.data;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.Optional;
import com.garnora.type.TicketOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessDataSourceImpl_Factory implements Factory<AccessDataSourceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  // The orderBy value is itself injected, so the component must bind an Apollo Optional of a
  // TicketOrder list; that Optional can represent an absent value without using null.
  private final Provider<Optional<? extends List<TicketOrder>>> orderByProvider;

  public AccessDataSourceImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<Optional<? extends List<TicketOrder>>> orderByProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.orderByProvider = orderByProvider;
  }

  @Override
  public AccessDataSourceImpl get() {
    // Both providers are read on every call, so each new data source gets whatever client and
    // orderBy value the providers return at that moment.
    return newInstance(apolloClientProvider.get(), orderByProvider.get());
  }

  public static AccessDataSourceImpl_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<Optional<? extends List<TicketOrder>>> orderByProvider) {
    return new AccessDataSourceImpl_Factory(apolloClientProvider, orderByProvider);
  }

  public static AccessDataSourceImpl newInstance(ApolloClient apolloClient,
      Optional<? extends List<TicketOrder>> orderBy) {
    return new AccessDataSourceImpl(apolloClient, orderBy);
  }
}
