/*
 * Dagger factory that builds ExtendableFABPresenter from a provider of MenusInteractorImpl. get
 * asks the provider for an interactor on every call and passes it to newInstance, which calls the
 * presenter constructor directly. create is the static entry point used when wiring the graph.
 */
package com.rendarex.common.view.extendableFab;

import com.rendarex.data.interactor.menus.MenusInteractorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtendableFABPresenter_Factory implements Factory<ExtendableFABPresenter> {
  private final Provider<MenusInteractorImpl> menusInteractorProvider;

  public ExtendableFABPresenter_Factory(Provider<MenusInteractorImpl> menusInteractorProvider) {
    this.menusInteractorProvider = menusInteractorProvider;
  }

  @Override
  public ExtendableFABPresenter get() {
    // Nothing is cached here, so each get call builds a new presenter. Any single-instance
    // behaviour has to come from whatever wraps this factory.
    return newInstance(menusInteractorProvider.get());
  }

  public static ExtendableFABPresenter_Factory create(
      Provider<MenusInteractorImpl> menusInteractorProvider) {
    return new ExtendableFABPresenter_Factory(menusInteractorProvider);
  }

  public static ExtendableFABPresenter newInstance(MenusInteractorImpl menusInteractor) {
    return new ExtendableFABPresenter(menusInteractor);
  }
}
