/*
 * Builds VoteViewModel instances from a single VoteInteractor provider. get() reads the provider
 * once and passes the value to newInstance, which calls the constructor. No instance is kept, so
 * every get() yields a new view model.
 */
package com.rendarex.sdk.activity.vote.main;

import com.rendarex.data.interactor.vote.VoteInteractor;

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
public final class VoteViewModel_Factory implements Factory<VoteViewModel> {
  private final Provider<VoteInteractor> voteInteractorProvider;

  public VoteViewModel_Factory(Provider<VoteInteractor> voteInteractorProvider) {
    this.voteInteractorProvider = voteInteractorProvider;
  }

  @Override
  public VoteViewModel get() {
    return newInstance(voteInteractorProvider.get());
  }

  public static VoteViewModel_Factory create(Provider<VoteInteractor> voteInteractorProvider) {
    return new VoteViewModel_Factory(voteInteractorProvider);
  }

  // Static so callers that already hold a VoteInteractor can build the view model without a
  // provider.
  public static VoteViewModel newInstance(VoteInteractor voteInteractor) {
    return new VoteViewModel(voteInteractor);
  }
}
