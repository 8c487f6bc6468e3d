/*
 * Builds QuizInteractorImpl objects for Dagger from a QuizRepository provider. get() requests a
 * repository on each call and hands it to newInstance, so the factory itself never reuses an
 * interactor.
 */
package com.rendarex.data.interactor.quiz;

import com.rendarex.data.repository.quiz.QuizRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuizInteractorImpl_Factory implements Factory<QuizInteractorImpl> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  public QuizInteractorImpl_Factory(Provider<QuizRepository> quizRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public QuizInteractorImpl get() {
    return newInstance(quizRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it keeps the provider without reading it.
   */
  public static QuizInteractorImpl_Factory create(
      Provider<QuizRepository> quizRepositoryProvider) {
    return new QuizInteractorImpl_Factory(quizRepositoryProvider);
  }

  public static QuizInteractorImpl newInstance(QuizRepository quizRepository) {
    return new QuizInteractorImpl(quizRepository);
  }
}
