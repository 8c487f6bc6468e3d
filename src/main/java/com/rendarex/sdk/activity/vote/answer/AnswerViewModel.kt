/*
 * Derives the display values for one vote answer from its question's submitted answer and its vote
 * counts.
 */
package com.rendarex.sdk.activity.vote.answer

import com.rendarex.data.model.VoteAnswer
import com.rendarex.data.model.VoteQuestion

class AnswerViewModel(question: VoteQuestion, answer: VoteAnswer) {

    val answerId: Int = answer.id

    val answerName: String? = answer.answer

    val answerTotalSubmitted: Int = answer.count ?: 0

    private val questionSelectedAnswerID: Int = question.submittedAnswerId?.toInt() ?: 0

    /**
     * Null counts add as zero, and a null answer list gives a total of zero.
     */
    private val questionTotalSubmitted: Int = question.answerList?.sumOf { it.count ?: 0 } ?: 0

    val progressPercent: Float
        get() {
            // This answer's count times 100 over the total; for example, 3 of 8 votes gives 37.5,
            // and with no votes at all the result is 100, a full bar.
            val progressPercent = if (questionTotalSubmitted > 0) {
                ((answerTotalSubmitted * MULTIPLIER).toDouble() / questionTotalSubmitted).toFloat()
            } else {
                DEFAULT_PROGRESS.toFloat()
            }
            return progressPercent
        }

    /**
     * A missing submitted answer id becomes 0, so the question reads as unanswered.
     */
    val isAnswered: Boolean
        get() = questionSelectedAnswerID > 0

    val isTheSelectedAnswer: Boolean
        get() = questionSelectedAnswerID == answerId

    companion object {
        const val MULTIPLIER = 100
        const val DEFAULT_PROGRESS = 100
    }
}
