/*
 * Callbacks the results presenter calls on the main thread to show rank, answers, prize link,
 * progress and errors.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.DeviceAnswer

interface QuizResultsView : MvpView {

    fun displayResultData(deviceAnswer: DeviceAnswer)

    fun error()

    fun hideProgress()

    fun showUserRank(correctAnswersCount: Int, totalQuestionsCount: Int, time: String, isWinner: Boolean)

    fun showUnattemptedMessage()

    fun showEmptyTimeScore()

    fun setupPrizeButton(url: String?)
}
