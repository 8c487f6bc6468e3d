/*
 * Drives one question row: setUp stores the question, attaches the view and shows the question
 * text and answers at once, while selectAnswer saves a choice and then reloads the question. Each
 * request runs on the io scheduler, reports on the main thread and is registered through
 * addSubscription. Each result handler checks isViewAttached before touching the view, since the
 * row can be unbound while a request is in flight.
 */
package com.rendarex.sdk.activity.vote.question

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.vote.VoteInteractor
import com.rendarex.data.model.VoteQuestion
import com.rendarex.data.util.Strings
import com.rendarex.sdk.activity.vote.answer.AnswerViewModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class QuestionPresenter @Inject constructor(private val voteInteractor: VoteInteractor) :
    MvpPresenter<QuestionView>() {

    private var question: VoteQuestion? = null

    private fun bind() {
        if (!isViewAttached()) return
        // With no question set, nothing is shown.
        question?.let { question ->

            if (!Strings.isNullOrEmpty(question.question)) {
                view?.presentQuestion(
                    this.question?.question
                )
            }

            // Falls back to the empty message when there are no answers or no view received them
            question.answerList?.map {
                AnswerViewModel(
                    this.question as VoteQuestion,
                    it
                )
            }?.let { answerViewModels ->
                view?.presentAnswers(answerViewModels)
            } ?: view?.presentEmptyMessage()
        }
    }

    private fun refreshContent() {
        // Fetches a fresh copy by the stored id, so the answers shown come from the reloaded
        // question rather than the stored one.
        question?.let { question ->
            addSubscription(voteInteractor.getSingleQuestion(question.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ question ->
                    Flowable.fromIterable(question.answerList)
                        .map { AnswerViewModel(question, it ?: return@map null) }
                        .toList()
                        .subscribe({ answerViewModels ->
                            if (isViewAttached()) {
                                view?.presentAnswers(answerViewModels)
                            }
                        }, {
                            if (isViewAttached()) {
                                view?.presentMessage(it.getBackendErrorMessage())
                            }
                        })
                }, {
                    if (isViewAttached()) {
                        view?.presentMessage(it.getBackendErrorMessage())
                    }
                }))
        }
    }

    fun selectAnswer(answerId: Int) {
        question?.let { question ->
            addSubscription(voteInteractor.saveAnswer(question.id, answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Shows progress as soon as the save is subscribed, before any result arrives.
                    if (isViewAttached()) {
                        view?.presentLoading()
                    }
                }
                .subscribe({
                    if (isViewAttached()) {
                        // Success reloads the question instead of editing the stored answers.
                        refreshContent()
                    }
                }, {
                    if (isViewAttached()) {
                        view?.presentMessage(it.getBackendErrorMessage())
                    }
                }))
        }
    }

    /**
     * question must be stored before bind reads it, and bindView must come first because bind
     * returns early when no view is attached.
     */
    fun setUp(view: QuestionView?, question: VoteQuestion?) {
        this.question = question
        bindView(view)
        bind()
    }
}
