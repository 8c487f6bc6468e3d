/*
 * Builds QuestionPresenter instances from a VoteInteractor provider, in the same way the vote view
 * model factory does. get() reads the provider once per call and constructs a new presenter
 * through newInstance, keeping no instance of its own.
 */
package com.rendarex.sdk.activity.vote.question;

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
public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider<VoteInteractor> voteInteractorProvider;

  public QuestionPresenter_Factory(Provider<VoteInteractor> voteInteractorProvider) {
    this.voteInteractorProvider = voteInteractorProvider;
  }

  @Override
  public QuestionPresenter get() {
    // Each call constructs a separate presenter. Any sharing depends on how the component wraps
    // this factory.
    return newInstance(voteInteractorProvider.get());
  }

  public static QuestionPresenter_Factory create(
      Provider<VoteInteractor> voteInteractorProvider) {
    return new QuestionPresenter_Factory(voteInteractorProvider);
  }

  public static QuestionPresenter newInstance(VoteInteractor voteInteractor) {
    return new QuestionPresenter(voteInteractor);
  }
}
