/*
 * Creates quiz play presenters. get() pulls a QuizInteractor from the provider given at
 * construction and passes it to a new presenter. newInstance takes the interactor as an argument
 * instead, so no provider is consulted.
 */
package com.rendarex.sdk.fragment.quiz;

import com.rendarex.data.interactor.quiz.QuizInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizPlayPresenter_Factory implements Factory<QuizPlayPresenter> {
  private final Provider<QuizInteractor> quizInteractorProvider;

  public QuizPlayPresenter_Factory(Provider<QuizInteractor> quizInteractorProvider) {
    this.quizInteractorProvider = quizInteractorProvider;
  }

  /**
   * This factory keeps no presenter of its own, so every call returns a different object.
   */
  @Override
  public QuizPlayPresenter get() {
    return new QuizPlayPresenter(quizInteractorProvider.get());
  }

  public static QuizPlayPresenter_Factory create(
      Provider<QuizInteractor> quizInteractorProvider) {
    return new QuizPlayPresenter_Factory(quizInteractorProvider);
  }

  /** Proxies {@link QuizPlayPresenter#QuizPlayPresenter(QuizInteractor)}. */
  public static QuizPlayPresenter newInstance(QuizInteractor quizInteractor) {
    return new QuizPlayPresenter(quizInteractor);
  }
}
