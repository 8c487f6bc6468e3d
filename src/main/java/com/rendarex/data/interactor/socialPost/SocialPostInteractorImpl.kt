/*
 * Loads social posts by picking a source at the moment each method is called. When online, it uses
 * the repository's network Single and switches to the cache Single on any error. When offline, it
 * reads the cache alone. Both methods share this shape.
 */
package com.rendarex.data.interactor.socialPost

import com.rendarex.data.client.model.v2.response.SocialPostResponse
import com.rendarex.data.model.socialpost.SocialPost
import com.rendarex.data.repository.socialPost.SocialPostRepository
import com.rendarex.data.util.NetworkUtil
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class SocialPostInteractorImpl @Inject constructor(
        private var socialPostRepository: SocialPostRepository,
        private val networkUtil: NetworkUtil
) : SocialPostInteractor {

    // Online: network first, falling back to the cache on error. Offline: cache only.
    override fun getSocialPostList(params: Map<String, String>): Single<SocialPostResponse> =
            if (networkUtil.isNetworkAvailable())
                /**
                 * The cache method is invoked at once, even when the network succeeds, and only
                 * subscribing to it waits for a network error. If the cache then fails, its error,
                 * not the network one, reaches the subscriber, and that error is not logged.
                 */
                socialPostRepository.getSocialPostsNetworkObservable(params)
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext(socialPostRepository.getSocialPostsCacheObservable(params).onErrorResumeNext { throwable: Throwable -> Single.error<SocialPostResponse>(throwable) })
            else
                socialPostRepository.getSocialPostsCacheObservable(params).doOnError { Timber.e(it) }

    override fun getSocialPostById(id: Int, params: Map<String, String>): Single<SocialPost> =
        if (networkUtil.isNetworkAvailable())
            /**
             * Same fallback as the list, keyed by id. Connectivity is checked once, when this
             * method runs, not when the Single is subscribed.
             */
            socialPostRepository.getNetworkSocialPostById(id, params)
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(socialPostRepository.getCacheSocialPostById(id, params).onErrorResumeNext { throwable: Throwable -> Single.error<SocialPost>(throwable) })
        else
            socialPostRepository.getCacheSocialPostById(id, params).doOnError { Timber.e(it) }
}
