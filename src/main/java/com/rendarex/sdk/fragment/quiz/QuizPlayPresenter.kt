/*
 * Loads a quiz's questions, runs the elapsed timer, keeps the shown and answered timestamps and
 * sends each answer. Interactor work is subscribed on an io thread and observed on the main
 * thread. Results go to the bound QuizPlayView, and the subscription callbacks that touch it check
 * isViewAttached first. The timer reports each tick back through updateView.
 */
package com.rendarex.sdk.fragment.quiz

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.Question
import com.rendarex.data.interactor.quiz.QuizInteractor
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.util.QuizTimer
import com.rendarex.sdk.util.QuizTimerListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Collections

import javax.inject.Inject

class QuizPlayPresenter @Inject constructor(private val quizInteractor: QuizInteractor)
    : MvpPresenter<QuizPlayView>(), QuizTimerListener {
    internal var randomSort: Boolean = false
    /**
     * Filled one question per emission and passed whole to the view on completion, so the view
     * receives this same list instance.
     */
    private val questionList: ArrayList<Question> = ArrayList()
    private val timer = QuizTimer(this)
    /**
     * shownAt and answeredAt are stamped by the fragment when a page is shown and when it is
     * answered, so each pair brackets one question and travels with its answer.
     */
    private var shownAt = ""
    private var answeredAt = ""

    internal fun getQuestionsById(id: Int) {
        addSubscription(quizInteractor.getQuestionsById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { question: Question -> questionList.add(question) },
                        { error: Throwable? ->
                            if (isViewAttached) {
                                view.hideProgress()
                                view.error()
                            }
                        },
                        {
                            if (isViewAttached) {
                                // The shuffle runs only after every question has arrived, and it
                                // reads randomSort at that moment.
                                if (randomSort) {
                                    Collections.shuffle(questionList)
                                }
                                view.displayQuestions(id, questionList)
                            }
                        }))
    }

    internal fun playElapsedTimer() {
        if (isViewAttached) {
            view.updateSeconds(0)
            timer.startTimer()
        }
    }

    internal fun restartTimer() {
        timer.restartTimer()
    }

    internal fun sendAnswer(quizId: Int, questionId: Int, selection: Int) {
        // Hides the pager until success moves to the next question or failure shows the error.
        view.showProgress()
        addSubscription(quizInteractor.sendAnswer(quizId, questionId, selection, shownAt, answeredAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (isViewAttached) {
                                // Advancing first re-shows the pager, then the spinner is hidden.
                                view.moveToNextQuestion()
                                view.hideProgress()
                            }
                        },
                        {
                            if (isViewAttached) {
                                view.hideProgress()
                                view.error()
                                // Retry receives the same arguments, so a tap resends this answer
                                // unchanged.
                                view.retry(quizId, questionId, selection)
                            }
                        }))
    }

    internal fun setEndTimeStamp() {
        answeredAt = DateUtil.openCalendarToString(Calendar.getInstance())
    }

    internal fun setStartTimeStamp() {
        shownAt = DateUtil.openCalendarToString(Calendar.getInstance())
    }

    internal fun stopTimer() {
        timer.stopTimer()
    }

    /**
     * This is the tick callback from QuizTimer, forwarded to the view only while one is attached.
     */
    override fun updateView(totalSeconds: Int) {
        if (isViewAttached) {
            view.updateSeconds(totalSeconds)
        }
    }


}
