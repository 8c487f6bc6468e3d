/*
 * Callbacks QuizStartPresenter uses to render the quiz start screen, to ask whether the terms are
 * accepted and to navigate onward.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.util.mvp.MvpView

interface QuizStartView : MvpView {
    fun showFrontPage(description: String, termsUrl: String, helpUrl: String)
    fun startQuiz(id: Int, banner: String?, duration: Int, random: Boolean, quizTitle: String?)
    fun isTermsAccepted(): Boolean
    fun showFinishPage(id: Int)
    fun showResultsPage(id: Int)
    fun showUnavailablePage()
    fun showProgress()
    fun startLeaderboard(id: Int)
}
