/*
 * Lists the screen updates QuizFinishPresenter drives; QuizFinishFragment implements them, and its
 * getFinishData calls back into the presenter.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.util.mvp.MvpView

interface QuizFinishView : MvpView {
  fun enableResultsButton()
  fun getFinishData()
  fun hideNotificationButton()
  fun hideRegisterButton()
  fun notificationsEnabled()
  fun showRegisterButton()

  fun showUserRank(
      correctAnswersCount: Int,
      totalQuestionsCount: Int,
      time: String
  )
}
