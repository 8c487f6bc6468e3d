/*
 * Wraps construction of MenusRepository behind Dagger's Factory contract, so the injection graph
 * can obtain a repository without knowing its constructor.
 */
package com.rendarex.data.repository.menus;

import com.rendarex.data.client.RendaRexApiServiceV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenusRepository_Factory implements Factory<MenusRepository> {
  /**
   * Stored but not called until get(), so building the factory never triggers creation of the API
   * client.
   */
  private final Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider;

  public MenusRepository_Factory(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    this.rendaRexApiServiceV3Provider = rendaRexApiServiceV3Provider;
  }

  @Override
  public MenusRepository get() {
    return newInstance(rendaRexApiServiceV3Provider.get());
  }

  public static MenusRepository_Factory create(
      Provider<RendaRexApiServiceV3> rendaRexApiServiceV3Provider) {
    // Static equivalent of the public constructor, wrapping the given provider unchanged.
    return new MenusRepository_Factory(rendaRexApiServiceV3Provider);
  }

  public static MenusRepository newInstance(RendaRexApiServiceV3 rendaRexApiServiceV3) {
    return new MenusRepository(rendaRexApiServiceV3);
  }
}
