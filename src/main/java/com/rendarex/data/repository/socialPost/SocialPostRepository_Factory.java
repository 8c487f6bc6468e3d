/*
 * Supplies SocialPostRepository objects to Dagger's dependency graph from a single provider of the
 * V3 API service. get() asks that provider for a service and passes it to newInstance, so every
 * get() call builds a new repository. create() is the static way to obtain the factory, and
 * newInstance lets callers build a repository from a service they already hold.
 */
package com.rendarex.data.repository.socialPost;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPostRepository_Factory implements Factory<SocialPostRepository> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public SocialPostRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public SocialPostRepository get() {
    // The provider is queried again on each call, and this factory caches nothing between calls.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static SocialPostRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new SocialPostRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static SocialPostRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new SocialPostRepository(rendaRexApiServiceV3);
  }
}
