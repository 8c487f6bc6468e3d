/*
 * Fetches leaderboard entries and the user's rank from the quiz interactor on the IO scheduler and
 * delivers them on the main thread to the bound view. Every callback checks isViewAttached first,
 * so results arriving after unBindView are dropped.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.quiz.QuizInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class QuizLeaderboardPresenter @Inject constructor(private val quizInteractor: QuizInteractor) :
    MvpPresenter<QuizLeaderboardView>() {

    internal fun getLeaderboardData(id: Int) {
        // set once any result was shown, so completion knows whether the list is empty
        var hasData = false
        addSubscription(
            quizInteractor.getLeaderboardResults(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (isViewAttached) {
                        view.displayResults(result)
                        hasData = true
                    }
                }, {
                    if (isViewAttached) {
                        view.hideProgress()
                        view.showEmptyView()
                    }
                }, {
                    if (isViewAttached) {
                        view.hideProgress()
                        if (hasData) {
                            view.showLeaderboard()
                        } else {
                            view.showEmptyView()
                        }
                    }
                })
        )
    }

    /**
     * Unlike getLeaderboardData, the subscription is returned rather than kept by the presenter,
     * so the caller must dispose it.
     */
    internal fun getUserRank(id: Int): Disposable {
        return quizInteractor.getUserRank(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (isViewAttached) {
                    view.displayUserRank(result.rank, result.user.firstName, result.user.lastName, result.time)
                }
            }, {
                if (isViewAttached) {
                    // Rank 0 tells the view to leave the user's rank cell hidden.
                    view.displayUserRank(0, null, null, null)
                }
            })
    }
}
