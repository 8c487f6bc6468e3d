/*
 * Produces quiz leaderboard presenters. get() obtains a QuizInteractor from the stored provider on
 * every call and wraps it in a new presenter. create builds the factory from that provider, and
 * newInstance skips the provider by taking the interactor directly.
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
public final class QuizLeaderboardPresenter_Factory implements Factory<QuizLeaderboardPresenter> {
  private final Provider<QuizInteractor> quizInteractorProvider;

  public QuizLeaderboardPresenter_Factory(Provider<QuizInteractor> quizInteractorProvider) {
    this.quizInteractorProvider = quizInteractorProvider;
  }

  /**
   * No presenter is kept between calls. One provider lookup and one construction happen per call.
   */
  @Override
  public QuizLeaderboardPresenter get() {
    return new QuizLeaderboardPresenter(quizInteractorProvider.get());
  }

  public static QuizLeaderboardPresenter_Factory create(
      Provider<QuizInteractor> quizInteractorProvider) {
    return new QuizLeaderboardPresenter_Factory(quizInteractorProvider);
  }

  /** Proxies {@link QuizLeaderboardPresenter#QuizLeaderboardPresenter(QuizInteractor)}. */
  public static QuizLeaderboardPresenter newInstance(QuizInteractor quizInteractor) {
    return new QuizLeaderboardPresenter(quizInteractor);
  }
}
