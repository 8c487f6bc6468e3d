/*
 * Creates SocialPostInteractorImpl objects for Dagger from a SocialPostRepository provider and a
 * NetworkUtil provider. get() obtains the repository first and NetworkUtil second, the same order
 * the constructor takes them, and passes both through newInstance. The factory holds only the
 * providers, so repeated get() calls produce separate interactors.
 */
package com.rendarex.data.interactor.socialPost;

import com.rendarex.data.repository.socialPost.SocialPostRepository;
import com.rendarex.data.util.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SocialPostInteractorImpl_Factory implements Factory<SocialPostInteractorImpl> {
  private final Provider<SocialPostRepository> socialPostRepositoryProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public SocialPostInteractorImpl_Factory(
      Provider<SocialPostRepository> socialPostRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.socialPostRepositoryProvider = socialPostRepositoryProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public SocialPostInteractorImpl get() {
    return newInstance(socialPostRepositoryProvider.get(), networkUtilProvider.get());
  }

  public static SocialPostInteractorImpl_Factory create(
      Provider<SocialPostRepository> socialPostRepositoryProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new SocialPostInteractorImpl_Factory(socialPostRepositoryProvider, networkUtilProvider);
  }

  /**
   * The parameter order here, repository then NetworkUtil, is the reverse of the
   * NewsInteractorImpl factory's, so callers building interactors directly must follow each
   * constructor's own order.
   */
  public static SocialPostInteractorImpl newInstance(
      SocialPostRepository socialPostRepository, NetworkUtil networkUtil) {
    return new SocialPostInteractorImpl(socialPostRepository, networkUtil);
  }
}
