/*
 * Constructs AudioRepository objects on demand for dependency injection, deferring the request for
 * the API client until get() runs.
 */
package com.rendarex.data.repository.player;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioRepository_Factory implements Factory<AudioRepository> {
  /**
   * Held here and never resolved in the constructor.
   */
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public AudioRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public AudioRepository get() {
    // Delegates to newInstance, so the constructor call lives in one place shared with callers
    // that already hold a client.
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static AudioRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    return new AudioRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static AudioRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new AudioRepository(rendaRexApiServiceV3);
  }
}
