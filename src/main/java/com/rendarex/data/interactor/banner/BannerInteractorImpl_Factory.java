/*
 * Dagger factory that builds a BannerInteractorImpl from a BannerRepository and a NetworkUtil.
 * get() resolves both providers on each call and forwards them to newInstance, which calls the
 * constructor directly, while create() only stores the two providers.
 */
package com.rendarex.data.interactor.banner;

import com.rendarex.data.repository.banner.BannerRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BannerInteractorImpl_Factory implements Factory<BannerInteractorImpl> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public BannerInteractorImpl_Factory(Provider<BannerRepository> bannerRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public BannerInteractorImpl get() {
    // Providers are resolved in constructor argument order, repository first, then network
    // utility.
    return newInstance(bannerRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static BannerInteractorImpl_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new BannerInteractorImpl_Factory(bannerRepositoryProvider, networkUtilProvider);
  }

  /**
   * Usable without Dagger to build the interactor from dependencies that already exist.
   */
  public static BannerInteractorImpl newInstance(BannerRepository bannerRepository,
      NetworkUtil networkUtil) {
    return new BannerInteractorImpl(bannerRepository, networkUtil);
  }
}
