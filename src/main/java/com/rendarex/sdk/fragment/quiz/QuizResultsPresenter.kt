/*
 * Loads three independent parts of a quiz's results through QuizInteractor: the user's rank, the
 * questions with this device's answers, and the quiz's prize URL. Each load runs on the IO
 * scheduler and delivers on the main thread. Every subscription is added to compositeDisposable.
 * Each callback path checks isViewAttached before touching the view.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.DeviceAnswer
import com.rendarex.data.client.model.v2.response.LeaderboardResult
import com.rendarex.data.client.model.v2.response.Question
import com.rendarex.data.interactor.quiz.QuizInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class QuizResultsPresenter @Inject constructor(
    private val quizInteractor: QuizInteractor
) : MvpPresenter<QuizResultsView>() {

    /**
     * Questions arrive as a stream, and each emission yields at most one list item. An error ends
     * the stream and shows the error state.
     */
    internal fun getDeviceAnswers(quizId: Int) {
        quizInteractor.getQuestionsById(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onError() },
                onNext = { onFetchQuestionSuccess(it) }
            ).disposedBy(compositeDisposable)
    }

    /**
     * A failed lookup still wires the button, with a null URL.
     */
    internal fun getPrizeUrl(id: Int) {
        quizInteractor.getQuizById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (isViewAttached) view.setupPrizeButton(null)
                },
                onSuccess = {
                    if (isViewAttached) view.setupPrizeButton(it.prizeUrl)
                }
            ).disposedBy(compositeDisposable)
    }

    /**
     * A failed rank lookup is shown as the unattempted message, not as an error, and it leaves the
     * progress indicator as it is.
     */
    internal fun getUserRank(id: Int) {
        quizInteractor.getUserRank(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (isViewAttached) view.showUnattemptedMessage()
                },
                onSuccess = {
                    onFetchUserRankSuccessful(it)
                }
            ).disposedBy(compositeDisposable)
    }

    private fun onFetchUserRankSuccessful(leaderboardResult: LeaderboardResult) {
        if (isViewAttached) {
            // Only rank 1 counts as a winner; rank 2, for example, gets the loser layout.
            val isWinner = leaderboardResult.rank == 1
            with(view) {
                hideProgress()
                showUserRank(
                    leaderboardResult.correctAnswersCount,
                    leaderboardResult.totalQuestionsCount,
                    leaderboardResult.time,
                    isWinner
                )
            }
        }
    }

    private fun onFetchQuestionSuccess(question: Question) {
        if (isViewAttached) {
            val deviceAnswerId = question.deviceAnswer
            // deviceAnswer holds the id of the answer this device chose. It is matched against the
            // question's answers, and nothing is shown if no answer has that id.
            if (deviceAnswerId != null) {
                val deviceAnswer = question.answers?.firstOrNull { it.id == deviceAnswerId }
                deviceAnswer?.let {
                    onSuccessDisplayData(DeviceAnswer(it.id, it.body, it.correct, question.body))
                }
            } else {
                // No answer was recorded: show the unattempted texts and an empty time and score.
                // The correct answer is then listed with a null correctness flag.
                view.showUnattemptedMessage()
                view.showEmptyTimeScore()
                question.answers?.firstOrNull { it.correct }?.let {
                    onSuccessDisplayData(DeviceAnswer(it.id, it.body, null, question.body))
                }
            }
        }
    }

    private fun onSuccessDisplayData(deviceAnswer: DeviceAnswer) {
        // Does not check isViewAttached itself; both callers do so first.
        view.hideProgress()
        view.displayResultData(deviceAnswer)
    }

    private fun onError() {
        if (isViewAttached) {
            view.hideProgress()
            view.error()
        }
    }
}
