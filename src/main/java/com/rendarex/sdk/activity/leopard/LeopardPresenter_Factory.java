/*
 * Builds LeopardPresenter instances: get() pulls a CountdownInteractor from the stored provider
 * and passes it to newInstance, which calls the presenter's constructor. create wraps a given
 * provider in a new factory.
 */
package com.rendarex.sdk.activity.leopard;

import com.rendarex.data.interactor.countdown.CountdownInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeopardPresenter_Factory implements Factory<LeopardPresenter> {
  private final Provider<CountdownInteractor> countdownInteractorImplProvider;

  public LeopardPresenter_Factory(
      Provider<CountdownInteractor> countdownInteractorImplProvider) {
    this.countdownInteractorImplProvider = countdownInteractorImplProvider;
  }

  @Override
  public LeopardPresenter get() {
    return newInstance(countdownInteractorImplProvider.get());
  }

  public static LeopardPresenter_Factory create(
      Provider<CountdownInteractor> countdownInteractorImplProvider) {
    return new LeopardPresenter_Factory(countdownInteractorImplProvider);
  }

  /**
   * Works without any provider: given an interactor directly, it returns a new presenter on each
   * call.
   */
  public static LeopardPresenter newInstance(CountdownInteractor countdownInteractorImpl) {
    return new LeopardPresenter(countdownInteractorImpl);
  }
}
