/*
 * Exposes social-post lookups from the v3 API as cache-only and forced-network pairs. Each method
 * forwards its arguments unchanged and adds only a CacheMode.
 */
package com.rendarex.data.repository.socialPost

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.SocialPostResponse
import com.rendarex.data.model.socialpost.SocialPost
import io.reactivex.Single
import javax.inject.Inject

class SocialPostRepository @Inject constructor(
        val rendaRexApiServiceV3: RendaRexApiServiceV3) {

    /**
     * id is nullable and passed through as is. This differs from getNetworkSocialPostById only in
     * sending CACHE_ONLY instead of FORCE_NETWORK.
     */
    fun getCacheSocialPostById(id: Int?, params: Map<String, String>): Single<SocialPost> {
        return rendaRexApiServiceV3.getSocialPostById(id, params, CacheMode.CACHE_ONLY)
    }

    fun getNetworkSocialPostById(id: Int?, params: Map<String, String>): Single<SocialPost> {
        return rendaRexApiServiceV3.getSocialPostById(id, params, CacheMode.FORCE_NETWORK)
    }

    /**
     * params go to the list query unchanged, and the full SocialPostResponse is returned rather
     * than a bare list.
     */
    fun getSocialPostsCacheObservable(params: Map<String, String>): Single<SocialPostResponse> {
        return rendaRexApiServiceV3.getSocialPosts(params, CacheMode.CACHE_ONLY)
    }

    fun getSocialPostsNetworkObservable(params: Map<String, String>): Single<SocialPostResponse> {
        return rendaRexApiServiceV3.getSocialPosts(params, CacheMode.FORCE_NETWORK)
    }
}
