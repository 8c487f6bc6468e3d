/*
 * Thin layer over QuizRepository. List responses are unwrapped into streams of their items, single
 * objects pass through unchanged, and the notification flag and preferences are read from the
 * repository's preferences.
 */
package com.rendarex.data.interactor.quiz

import com.rendarex.data.client.model.v2.request.DeviceAnswerRequest
import com.rendarex.data.client.model.v2.response.LeaderboardResult
import com.rendarex.data.client.model.v2.response.Question
import com.rendarex.data.client.model.v2.response.Quiz
import com.rendarex.data.client.model.v2.response.QuizResponse
import com.rendarex.data.helper.Preferences
import com.rendarex.data.repository.quiz.QuizRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class QuizInteractorImpl @Inject constructor(private val quizRepository: QuizRepository) : QuizInteractor {

    override fun enableNotifications() {
        quizRepository.enableNotifications()
    }

    /**
     * firstOrError takes the first item and cancels the rest. An empty item list gives an error
     * signal instead of completing empty.
     */
    override fun getFirstQuiz(): Single<Quiz> {
        return quizRepository.getQuizList()
            .flatMapPublisher { result -> Flowable.fromIterable(result.items) }
            .firstOrError()
    }

    /**
     * take(10) stops after ten items. A list of four emits those four and completes, and an empty
     * list completes with nothing.
     */
    override fun getLeaderboardResults(id: Int): Flowable<LeaderboardResult> = quizRepository
        .getLeaderboardResults(id)
        .flatMapPublisher { result -> Flowable.fromIterable(result.items) }
        .take(10)

    override val notificationsEnabled: Boolean
        get() = quizRepository.preferences.isNotificationsEnabled()


    override val preferences: Preferences
        get() = quizRepository.preferences

    /**
     * Each question is emitted on its own. An empty list completes without emitting.
     */
    override fun getQuestionsById(id: Int): Flowable<Question> {
        return quizRepository.getQuestionsById(id).flatMapPublisher { result ->
            Flowable.fromIterable(result.items)
        }
    }

    override fun getQuizById(quizId: Int) = quizRepository.getQuizById(quizId)

    override fun getUserRank(id: Int): Single<LeaderboardResult> {
        return quizRepository.getUserRank(id)
    }

    override fun sendAnswer(
        quizId: Int,
        questionId: Int,
        selection: Int,
        shownAt: String,
        answeredAt: String
    ): Single<QuizResponse> {
        // The argument order matches the constructor: selection, then shownAt, then answeredAt.
        // The quiz and question ids are passed to the repository beside the request.
        val deviceAnswerRequest = DeviceAnswerRequest(selection, shownAt, answeredAt)
        return quizRepository.sendAnswer(quizId, questionId, deviceAnswerRequest)
    }
}
