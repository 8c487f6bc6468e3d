/*
 * Declares two social post lookups as single-result RxJava Singles: a list response by query
 * parameters, and one post by id.
 */
package com.rendarex.data.interactor.socialPost

import com.rendarex.data.client.model.v2.response.SocialPostResponse
import com.rendarex.data.model.socialpost.SocialPost
import io.reactivex.Single

interface SocialPostInteractor {

    fun getSocialPostList(params: Map<String, String>): Single<SocialPostResponse>

    fun getSocialPostById(id: Int, params: Map<String, String>): Single<SocialPost>
}
