/*
 * Declares the quiz operations: fetching quizzes, questions and leaderboard entries, sending
 * answers, and reading or enabling quiz notifications.
 */
package com.rendarex.data.interactor.quiz

import com.rendarex.data.client.model.v2.response.LeaderboardResult
import com.rendarex.data.client.model.v2.response.Question
import com.rendarex.data.client.model.v2.response.Quiz
import com.rendarex.data.client.model.v2.response.QuizResponse
import com.rendarex.data.helper.Preferences
import io.reactivex.Flowable
import io.reactivex.Single

interface QuizInteractor {

    /**
     * Read-only here; enableNotifications is the only member that turns it on.
     */
    val notificationsEnabled: Boolean
    /**
     * Enable quiz notifications
     */
    fun enableNotifications()

    /**
     * @return first quiz of the quiz list
     */
    fun getFirstQuiz(): Single<Quiz>

    /**
     * @return at most the first 10 leaderboard results
     */
    fun getLeaderboardResults(id: Int): Flowable<LeaderboardResult>

    val preferences: Preferences

    /**
     * shownAt and answeredAt stay as strings and are not parsed. selection, shownAt and answeredAt
     * travel together while the quiz and question ids go separately.
     */
    fun sendAnswer(quizId: Int, questionId: Int, selection: Int, shownAt: String, answeredAt: String): Single<QuizResponse>
    fun getQuestionsById(id: Int): Flowable<Question>
    fun getQuizById(quizId: Int): Single<Quiz>
    fun getUserRank(id: Int): Single<LeaderboardResult>
}
