/*
 * Fills the presenter field of a ShopAgeFragment. injectMembers asks the stored provider for a
 * ShopAgeFragmentPresenter and hands it to injectPresenter, which assigns the field directly.
 */
package com.rendarex.sdk.fragment.shop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShopAgeFragment_MembersInjector implements MembersInjector<ShopAgeFragment> {
  private final Provider<ShopAgeFragmentPresenter> presenterProvider;

  public ShopAgeFragment_MembersInjector(Provider<ShopAgeFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopAgeFragment> create(
      Provider<ShopAgeFragmentPresenter> presenterProvider) {
    return new ShopAgeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopAgeFragment instance) {
    // get() is called on every injection, so injecting two fragments asks the provider twice.
    // Injecting the same fragment again replaces its earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.rendarex.sdk.fragment.shop.ShopAgeFragment.presenter")
  public static void injectPresenter(ShopAgeFragment instance,
      ShopAgeFragmentPresenter presenter) {
    // A plain field write, so presenter cannot be private. It stays null on the fragment until
    // this method or injectMembers has run.
    instance.presenter = presenter;
  }
}
