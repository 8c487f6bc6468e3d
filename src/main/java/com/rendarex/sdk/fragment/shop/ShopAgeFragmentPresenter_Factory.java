/*
 * Builds ShopAgeFragmentPresenter objects for Dagger. The factory keeps a Provider for
 * UserInteractor and resolves it only when get() runs. It then passes the result to newInstance,
 * which calls the presenter's constructor, so each get() call returns a newly constructed
 * presenter.
 */
package com.rendarex.sdk.fragment.shop;

import com.rendarex.data.interactor.user.UserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopAgeFragmentPresenter_Factory implements Factory<ShopAgeFragmentPresenter> {
  /**
   * Held unresolved and queried once per get() call, so whether several presenters share one
   * UserInteractor depends entirely on how this provider is bound.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  public ShopAgeFragmentPresenter_Factory(Provider<UserInteractor> userInteractorProvider) {
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ShopAgeFragmentPresenter get() {
    return newInstance(userInteractorProvider.get());
  }

  public static ShopAgeFragmentPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider) {
    return new ShopAgeFragmentPresenter_Factory(userInteractorProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds a UserInteractor can build a
   * presenter without a factory instance.
   */
  public static ShopAgeFragmentPresenter newInstance(UserInteractor userInteractor) {
    return new ShopAgeFragmentPresenter(userInteractor);
  }
}
