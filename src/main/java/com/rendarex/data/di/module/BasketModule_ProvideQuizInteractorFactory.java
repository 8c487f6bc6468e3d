/*
 * Supplies QuizInteractor objects to Dagger: get() resolves a QuizRepository from the held
 * provider and hands it to provideQuizInteractor on BasketModule.INSTANCE, whose result must not
 * be null.
 */
package com.rendarex.data.di.module;

import com.rendarex.data.interactor.quiz.QuizInteractor;
import com.rendarex.data.repository.quiz.QuizRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketModule_ProvideQuizInteractorFactory implements Factory<QuizInteractor> {
  private final Provider<QuizRepository> quizRepositoryProvider;

  // Stores the provider only; no repository is created until get() runs.
  public BasketModule_ProvideQuizInteractorFactory(Provider<QuizRepository> quizRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public QuizInteractor get() {
    return provideQuizInteractor(quizRepositoryProvider.get());
  }

  public static BasketModule_ProvideQuizInteractorFactory create(
      Provider<QuizRepository> quizRepositoryProvider) {
    return new BasketModule_ProvideQuizInteractorFactory(quizRepositoryProvider);
  }

  public static QuizInteractor provideQuizInteractor(QuizRepository quizRepository) {
    // The null check throws a NullPointerException when the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideQuizInteractor(quizRepository));
  }
}
