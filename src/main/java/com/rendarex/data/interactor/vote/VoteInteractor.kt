package com.rendarex.data.interactor.vote

import com.rendarex.data.model.VoteQuestion
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.repository.vote.VoteRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Interactor class to handle the business logic for loading vote questions from a repository.
 */
class VoteInteractor @Inject constructor(
    private val voteRepository: VoteRepository
) {

    /**
     * Gets the vote questions.
     *
     * @return Flowable emitting each vote question.
     */
    fun getQuestions(): Flowable<VoteQuestion> {
        // Each response's items become separate emissions; an empty items list emits nothing, so
        // the stream may complete without a question.
        return voteRepository.getQuestions()
            .map { it.items }
            .flatMap { Flowable.fromIterable(it) }
    }

    /**
     * Gets a single vote question.
     *
     * @param id vote question id.
     * @return Single where the vote question is the result type.
     */
    fun getSingleQuestion(id: Int): Single<VoteQuestion> {
        return voteRepository.getSingleQuestion(id)
    }

    /**
     * Both ids are passed through unchanged, with no check here that answerId belongs to
     * questionId.
     */
    fun saveAnswer(
        questionId: Int,
        answerId: Int
    ): Flowable<StandardResponse> {
        return voteRepository.saveAnswer(questionId, answerId)
    }
}
