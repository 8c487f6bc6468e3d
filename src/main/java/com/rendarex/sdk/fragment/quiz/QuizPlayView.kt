/*
 * Callbacks the presenter drives on the quiz screen: loading, answer progress, errors and retries,
 * elapsed seconds, and advancing or finishing.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.Question

interface QuizPlayView : MvpView {
    fun error()
    fun displayQuestions(id: Int, questions: List<Question>)
    fun finishQuiz()
    fun moveToNextQuestion()
    fun updateSeconds(totalSeconds: Int)
    fun showProgress()
    fun hideProgress()
    fun retry(quizId: Int, questionId: Int, selected: Int)
}
