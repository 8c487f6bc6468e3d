/*
 * Forwards quiz, question, rank, leaderboard and answer calls to the v3 API service, and records
 * locally that notifications are enabled. Only enableNotifications touches Preferences, and it
 * makes no network call.
 */
package com.rendarex.data.repository.quiz

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.request.DeviceAnswerRequest
import com.rendarex.data.client.model.v2.response.LeaderboardListResponse
import com.rendarex.data.client.model.v2.response.LeaderboardResult
import com.rendarex.data.client.model.v2.response.QuestionListResponse
import com.rendarex.data.client.model.v2.response.Quiz
import com.rendarex.data.client.model.v2.response.QuizListResponse
import com.rendarex.data.client.model.v2.response.QuizResponse
import com.rendarex.data.helper.Preferences
import io.reactivex.Single
import javax.inject.Inject

class QuizRepository @Inject constructor(
    private val rendaRexApiServiceV3: RendaRexApiServiceV3,
    val preferences: Preferences
) {

    fun getQuizById(quizId: Int): Single<Quiz> {
        return rendaRexApiServiceV3.getQuizById(quizId)
    }

    fun getQuizList(): Single<QuizListResponse> {
        return rendaRexApiServiceV3.getQuizList()
    }

    fun getUserRank(id: Int): Single<LeaderboardResult> {
        return rendaRexApiServiceV3.getUserRankById(id)
    }

    fun getQuestionsById(id: Int): Single<QuestionListResponse> {
        return rendaRexApiServiceV3.getQuestionsById(id)
    }

    /**
     * Returns the service's leaderboard response as it is, without unwrapping its entries.
     */
    fun getLeaderboardResults(id: Int): Single<LeaderboardListResponse> {
        return rendaRexApiServiceV3.getLeaderboardById(id)
    }

    fun sendAnswer(id: Int, questionId: Int, answer: DeviceAnswerRequest): Single<QuizResponse> {
        // postAnswer takes the answer body first and then id and questionId, which is not the
        // order of sendAnswer's parameters.
        return rendaRexApiServiceV3.postAnswer(answer, id, questionId)
    }

    /**
     * Only sets the stored flag to true; nothing in this class turns notifications off or tells
     * the server.
     */
    fun enableNotifications() {
        preferences.setNotificationsEnabled(true)
    }
}
