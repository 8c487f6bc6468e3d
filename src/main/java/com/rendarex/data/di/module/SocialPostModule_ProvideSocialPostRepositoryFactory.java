/*
 * Creates a SocialPostRepository from a RendaRexApiServiceV3 taken from its provider, using the
 * SocialPostModule INSTANCE. get() and the static helper share the same call and null check.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.repository.socialPost.SocialPostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SocialPostModule_ProvideSocialPostRepositoryFactory implements Factory<SocialPostRepository> {
  private final Provider<RendaRexApiServiceV3> apiServiceV3Provider;

  public SocialPostModule_ProvideSocialPostRepositoryFactory(
      Provider<RendaRexApiServiceV3> apiServiceV3Provider) {
    this.apiServiceV3Provider = apiServiceV3Provider;
  }

  @Override
  public SocialPostRepository get() {
    // The API service is requested each time, so any sharing of it depends on the binding behind
    // the provider.
    return provideSocialPostRepository(apiServiceV3Provider.get());
  }

  public static SocialPostModule_ProvideSocialPostRepositoryFactory create(
      Provider<RendaRexApiServiceV3> apiServiceV3Provider) {
    return new SocialPostModule_ProvideSocialPostRepositoryFactory(apiServiceV3Provider);
  }

  public static SocialPostRepository provideSocialPostRepository(RendaRexApiServiceV3 apiServiceV3) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SocialPostModule.INSTANCE.provideSocialPostRepository(apiServiceV3));
  }
}
