/*
 * Supplies MenusInteractorImpl objects. get takes one MenusRepository from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.rendarex.data.interactor.menus;

import com.rendarex.data.repository.menus.MenusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenusInteractorImpl_Factory implements Factory<MenusInteractorImpl> {
  private final Provider<MenusRepository> menusRepositoryProvider;

  public MenusInteractorImpl_Factory(Provider<MenusRepository> menusRepositoryProvider) {
    this.menusRepositoryProvider = menusRepositoryProvider;
  }

  @Override
  public MenusInteractorImpl get() {
    // Builds a fresh interactor on each call. Any sharing of repositories comes from the
    // provider's scope.
    return newInstance(menusRepositoryProvider.get());
  }

  public static MenusInteractorImpl_Factory create(
      Provider<MenusRepository> menusRepositoryProvider) {
    return new MenusInteractorImpl_Factory(menusRepositoryProvider);
  }

  // Lets a caller that already holds a repository skip the provider.
  public static MenusInteractorImpl newInstance(MenusRepository menusRepository) {
    return new MenusInteractorImpl(menusRepository);
  }
}
