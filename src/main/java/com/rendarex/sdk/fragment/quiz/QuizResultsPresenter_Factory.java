/*
 * Supplies quiz results presenters. get() requests a QuizInteractor from the held provider and
 * constructs a new presenter with it. create wraps the constructor, and newInstance builds a
 * presenter from an interactor passed in by the caller, bypassing any provider.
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
public final class QuizResultsPresenter_Factory implements Factory<QuizResultsPresenter> {
  private final Provider<QuizInteractor> quizInteractorProvider;

  public QuizResultsPresenter_Factory(Provider<QuizInteractor> quizInteractorProvider) {
    this.quizInteractorProvider = quizInteractorProvider;
  }

  /**
   * A new presenter and a new provider lookup happen on each call; nothing is stored.
   */
  @Override
  public QuizResultsPresenter get() {
    return new QuizResultsPresenter(quizInteractorProvider.get());
  }

  public static QuizResultsPresenter_Factory create(
      Provider<QuizInteractor> quizInteractorProvider) {
    return new QuizResultsPresenter_Factory(quizInteractorProvider);
  }

  /** Proxies {@link QuizResultsPresenter#QuizResultsPresenter(QuizInteractor)}. */
  public static QuizResultsPresenter newInstance(QuizInteractor quizInteractor) {
    return new QuizResultsPresenter(quizInteractor);
  }
}
