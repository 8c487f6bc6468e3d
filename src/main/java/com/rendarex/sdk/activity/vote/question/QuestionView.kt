/*
 * Callbacks through which QuestionPresenter sets a question row's text, answer list, progress or
 * message.
 */
package com.rendarex.sdk.activity.vote.question

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.sdk.activity.vote.answer.AnswerViewModel

interface QuestionView : MvpView {
    fun presentAnswers(answerViewModels: List<AnswerViewModel?>?)
    fun presentEmptyMessage()
    fun presentLoading()
    fun presentMessage(message: String?)
    fun presentQuestion(question: String?)
}
