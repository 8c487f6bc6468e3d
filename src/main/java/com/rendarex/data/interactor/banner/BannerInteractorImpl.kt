/*
 * Fetches banners by handing Request both a repository network call and a cache call, along with
 * NetworkUtil, and leaves the choice between the two to Request. The feed path receives whole
 * lists and splits them into separate emissions.
 */
package com.rendarex.data.interactor.banner

import com.rendarex.data.model.Banner
import com.rendarex.data.repository.banner.BannerRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.Request
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class BannerInteractorImpl @Inject constructor(
  private val bannerRepository: BannerRepository,
  private val networkUtil: NetworkUtil
) : BannerInteractor {
  override fun getFeaturedBaners(bannerId: Int,
                                 params: Map<String, String>): Single<Banner> {
      return Request.makeSingleCall(
        networkUtil,
        networkCall = { bannerRepository.getNetworkBannerById(bannerId, params) },
        cacheCall = { bannerRepository.getCacheBannerById(bannerId, params) }
      )
  }

  override fun getFeedBanners(params: Map<String, String>): Flowable<Banner> {
    return Request.makeFlowableCall(
      networkUtil,
      networkCall = { bannerRepository.getNetworkBannerList(params) },
      cacheCall = { bannerRepository.getCacheBannerList(params) }
    ).flatMap {
      // Each emitted list becomes its banners in order, so a list of three yields three emissions
      // and an empty list yields none.
      Flowable.fromIterable(it)
    }
  }
}
