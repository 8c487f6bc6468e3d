/*
 * Drives QuizFinishView from quiz data supplied by QuizInteractorImpl. Quiz and rank lookups run
 * on the io scheduler, deliver on the Android main thread and are added to compositeDisposable.
 * Failures are only logged with Timber, leaving the view unchanged. Every view update goes through
 * safeViewCall.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.LeaderboardResult
import com.rendarex.data.client.model.v2.response.Quiz
import com.rendarex.data.interactor.quiz.QuizInteractorImpl
import com.rendarex.data.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class QuizFinishPresenter
@Inject constructor(
  private val quizInteractor: QuizInteractorImpl
) : MvpPresenter<QuizFinishView>() {

  private fun onError(error: Throwable) {
    Timber.e(error)
  }

  private fun showUserRank(result: LeaderboardResult) {
    safeViewCall {
      showUserRank(
          result.correctAnswersCount,
          result.totalQuestionsCount,
          result.time
      )
    }
  }

  private fun verifyCalender(quiz: Quiz) {
    // inactiveAt is parsed into the quiz's closing time; results are enabled only once the current
    // time is strictly after it.
    val closedAt = DateUtil.openStringToCalendar(quiz.inactiveAt)

    if (Calendar.getInstance().after(closedAt)) {
      safeViewCall { enableResultsButton() }
    }
  }

  internal fun checkLoggedIn() {
    safeViewCall {
      // The register button shows only for a signed-out user; finish data is requested in both
      // cases.
      if (quizInteractor.preferences.isUserLoggedIn()) {
        view.hideRegisterButton()
      } else {
        view.showRegisterButton()
      }

      view.getFinishData()
    }
  }

  internal fun checkNotificationsEnabled() {
    // When notifications are off nothing is called, so the button keeps its layout state.
    if (quizInteractor.notificationsEnabled) {
      safeViewCall { view.hideNotificationButton() }
    }
  }

  internal fun checkResultsAvailable(quizId: Int) {
    quizInteractor.getQuizById(quizId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = { onError(it) }, onSuccess = { verifyCalender(it) })
        .disposedBy(compositeDisposable)
  }

  internal fun enableNotifications() {
    quizInteractor.enableNotifications()
    // The view is told right after the interactor call returns, with no result awaited.
    safeViewCall { notificationsEnabled() }
  }

  internal fun getFinishData(id: Int) {
    quizInteractor.getUserRank(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = { onError(it) }, onSuccess = { showUserRank(it) })
        .disposedBy(compositeDisposable)
  }
}
