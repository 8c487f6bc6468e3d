/*
 * Builds PhotoRepositoryImpl from an API client and a Preferences helper. Both are reached through
 * providers that are held as fields and resolved only inside get(). create is a static alternative
 * to the constructor, and newInstance takes already-resolved values for callers that bypass the
 * providers.
 */
package com.rendarex.data.repository.photo;

import com.rendarex.data.client.RendaRexApiServiceV3;
import com.rendarex.data.helper.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoRepositoryImpl_Factory implements Factory<PhotoRepositoryImpl> {
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  private final Provider<Preferences> preferencesProvider;

  public PhotoRepositoryImpl_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PhotoRepositoryImpl get() {
    // Both providers are queried on each call, so each repository gets whatever client and
    // preferences the bindings currently yield.
    return newInstance(rendaRexApiServiceV3Provider.get(), preferencesProvider.get());
  }

  public static PhotoRepositoryImpl_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider,
      Provider<Preferences> preferencesProvider) {
    return new PhotoRepositoryImpl_Factory(rendaRexApiServiceV3Provider, preferencesProvider);
  }

  public static PhotoRepositoryImpl newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3,
      Preferences preferences) {
    return new PhotoRepositoryImpl(rendaRexApiServiceV3, preferences);
  }
}
