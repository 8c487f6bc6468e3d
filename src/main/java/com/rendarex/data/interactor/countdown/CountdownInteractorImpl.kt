/*
 * Implements each countdown lookup by pairing a repository network method with its cache
 * counterpart and passing both, with NetworkUtil, to Request.makeSingleCall, which produces the
 * Single. The feed lookup flattens its response into separate clocks, and only the gallery lookup
 * sets schedulers in this class.
 */
package com.rendarex.data.interactor.countdown

import com.rendarex.data.client.model.v2.response.CountDownClockResponse
import com.rendarex.data.client.model.v2.response.CountdownClock
import com.rendarex.data.client.model.v2.response.FullscreenGallery
import com.rendarex.data.client.model.v2.response.Hero
import com.rendarex.data.client.model.v2.response.HeroResponse
import com.rendarex.data.repository.countdown.CountdownRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.Request
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Async interactor for countdown clocks, heroes and fullscreen galleries.
 *
 */
class CountdownInteractorImpl @Inject constructor(
    val countdownRepository: CountdownRepository,
    val networkUtil: NetworkUtil
) : CountdownInteractor {
    companion object {
        /**
         * The feed passes this page size unchanged to both the network and the cache clock
         * lookups, so both ask for the same count of 10.
         */
        private const val FEED_PAGE_SIZE = 10
    }

    /**
     * Fetches a single clock matched to id
     */
    override fun getClockById(id: Int, params: Map<String, String>): Single<CountdownClock> {
        // The first lambda wraps the network lookup and the second wraps the cache lookup, and
        // both receive the same id and params.
        return Request.makeSingleCall(networkUtil, {
            countdownRepository.getNetworkClockById(id, params)
        }, {
            countdownRepository.getCacheClockById(id, params)
        })
    }


    /**
     * Fetches the clock countdowns of the feed
     */
    override fun getFeedClockCountDowns(params: Map<String, String>): Flowable<CountdownClock> {
        // The single response becomes a Flowable, and flatMapIterable then emits each entry of
        // items as its own CountdownClock, so an empty items list completes without emitting any
        // clock.
        return Request.makeSingleCall(networkUtil, {
            countdownRepository.getNetworkClock(FEED_PAGE_SIZE, params)
        }, {
            countdownRepository.getCacheClock(FEED_PAGE_SIZE, params)
        })
                .toFlowable()
                .flatMapIterable(CountDownClockResponse::items)
    }


    override fun getFullscreenGallery(id: Int):
            Single<FullscreenGallery> {
        // This subscribes on the IO scheduler and delivers the gallery on the Android main thread,
        // which the other lookups here do not do.
        return Request.makeSingleCall(networkUtil, {
            countdownRepository.getNetworkFullscreenGalleryById(id)
        }, {
            countdownRepository.getCacheFullscreenGalleryById(id)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Fetches a single hero matched to id
     */
    override fun getHeroById(id: Int, params: Map<String, String>): Single<Hero> {
        return Request.makeSingleCall(networkUtil, {
            countdownRepository.getNetworkHeroById(id, params)
        }, {
            countdownRepository.getCacheHeroById(id, params)
        })
    }


    /**
     * Fetches a list of heroes
     */
    override fun getHeroList(params: Map<String, String>): Single<HeroResponse> {
        return Request.makeSingleCall(networkUtil, {
            countdownRepository.getNetworkHeroList(params)
        }, {
            countdownRepository.getCacheHeroList(params)
        })
    }


}
