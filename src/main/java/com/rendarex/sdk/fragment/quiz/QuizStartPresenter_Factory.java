/*
 * Makes quiz start presenters. get() fetches a QuizInteractor from the stored provider and passes
 * it to a newly built presenter. create constructs the factory around that provider, and
 * newInstance takes an interactor directly from the caller.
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
public final class QuizStartPresenter_Factory implements Factory<QuizStartPresenter> {
  private final Provider<QuizInteractor> quizInteractorProvider;

  public QuizStartPresenter_Factory(Provider<QuizInteractor> quizInteractorProvider) {
    this.quizInteractorProvider = quizInteractorProvider;
  }

  /**
   * No instance is retained, so two calls return two separate presenters.
   */
  @Override
  public QuizStartPresenter get() {
    return new QuizStartPresenter(quizInteractorProvider.get());
  }

  public static QuizStartPresenter_Factory create(
      Provider<QuizInteractor> quizInteractorProvider) {
    return new QuizStartPresenter_Factory(quizInteractorProvider);
  }

  /** Proxies {@link QuizStartPresenter#QuizStartPresenter(QuizInteractor)}. */
  public static QuizStartPresenter newInstance(QuizInteractor quizInteractor) {
    return new QuizStartPresenter(quizInteractor);
  }
}
