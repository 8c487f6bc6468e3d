/*
 * Dagger members injector that assigns the favorite event manager to FavoriteButtonPresenter;
 * injectMembers pulls one manager from the stored provider and passes it to the static setter.
 */
package com.rendarex.sdk.view.event;

import com.rendarex.sdk.fragment.events.FavoriteEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteButtonPresenter_MembersInjector implements MembersInjector<FavoriteButtonPresenter> {
  // The provider is kept rather than a resolved manager, so the lookup happens at injection time,
  // not when this injector is built.
  private final Provider<FavoriteEventManager> favoriteManagerProvider;

  public FavoriteButtonPresenter_MembersInjector(
      Provider<FavoriteEventManager> favoriteManagerProvider) {
    this.favoriteManagerProvider = favoriteManagerProvider;
  }

  public static MembersInjector<FavoriteButtonPresenter> create(
      Provider<FavoriteEventManager> favoriteManagerProvider) {
    return new FavoriteButtonPresenter_MembersInjector(favoriteManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteButtonPresenter instance) {
    injectFavoriteManager(instance, favoriteManagerProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.view.event.FavoriteButtonPresenter.favoriteManager")
  public static void injectFavoriteManager(FavoriteButtonPresenter instance,
      FavoriteEventManager favoriteManager) {
    // Direct field write: the presenter field must be accessible from this package, and the
    // signature annotation must name it exactly.
    instance.favoriteManager = favoriteManager;
  }
}
