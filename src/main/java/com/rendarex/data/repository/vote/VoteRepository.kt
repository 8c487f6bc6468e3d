/*
 * Passes polling requests straight through to RendaRexApiServiceV3: the question list as a
 * Flowable, one question by id as a Single, and a vote registration as a Flowable of
 * StandardResponse. Nothing is cached or transformed here.
 */
package com.rendarex.data.repository.vote

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.model.VoteQuestion
import com.rendarex.data.model.VoteQuestionListResponse
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class VoteRepository @Inject constructor(private val rendaRexApiServiceV3: RendaRexApiServiceV3) {


    companion object {
        /**
         * Sent unchanged to getPollingQuestion on every getQuestions call, and it is the only
         * argument that call receives.
         */
        private const val PAGE_SIZE = 50
    }

    fun getQuestions(): Flowable<VoteQuestionListResponse> {
        return rendaRexApiServiceV3.getPollingQuestion(PAGE_SIZE)
    }

    fun getSingleQuestion(id: Int): Single<VoteQuestion> {
        return rendaRexApiServiceV3.getPollingSingleQuestion(id)
    }

    fun saveAnswer(questionId: Int, answerId: Int): Flowable<StandardResponse> {
        return rendaRexApiServiceV3.registerPollingVote(questionId, answerId)
    }
}
