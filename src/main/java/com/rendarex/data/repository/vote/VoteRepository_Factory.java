/*
 * Supplies VoteRepository objects to Dagger from a single provider of the V3 API service. get()
 * fetches a service and passes it to newInstance, which calls the constructor, so each call
 * returns a new repository. create() builds the factory from a provider.
 */
package com.rendarex.data.repository.vote;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoteRepository_Factory implements Factory<VoteRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public VoteRepository_Factory(Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public VoteRepository get() {
    // This factory keeps no state apart from the provider, so any scoping has to come from outside
    // this class.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static VoteRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new VoteRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static VoteRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new VoteRepository(rendaRexApiServiceV3);
  }
}
