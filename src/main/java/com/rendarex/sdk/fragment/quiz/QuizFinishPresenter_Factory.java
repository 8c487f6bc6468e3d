/*
 * Builds quiz finish presenters. get() asks the stored provider for a QuizInteractorImpl and
 * passes it to a new presenter, while newInstance does the same with an interactor the caller
 * supplies.
 */
package com.rendarex.sdk.fragment.quiz;

import com.rendarex.data.interactor.quiz.QuizInteractorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizFinishPresenter_Factory implements Factory<QuizFinishPresenter> {
  /**
   * Typed to the concrete QuizInteractorImpl, whereas the other quiz presenter factories in this
   * package take the QuizInteractor interface.
   */
  private final Provider<QuizInteractorImpl> quizInteractorProvider;

  public QuizFinishPresenter_Factory(Provider<QuizInteractorImpl> quizInteractorProvider) {
    this.quizInteractorProvider = quizInteractorProvider;
  }

  /**
   * Nothing is cached here, so each call yields a separate presenter.
   */
  @Override
  public QuizFinishPresenter get() {
    return new QuizFinishPresenter(quizInteractorProvider.get());
  }

  public static QuizFinishPresenter_Factory create(
      Provider<QuizInteractorImpl> quizInteractorProvider) {
    return new QuizFinishPresenter_Factory(quizInteractorProvider);
  }

  /** Proxies {@link QuizFinishPresenter#QuizFinishPresenter(QuizInteractorImpl)}. */
  public static QuizFinishPresenter newInstance(QuizInteractorImpl quizInteractor) {
    return new QuizFinishPresenter(quizInteractor);
  }
}
