/*
 * Declares two banner lookups taking query parameters: one banner by id as a Single, and feed
 * banners as a Flowable.
 */
package com.rendarex.data.interactor.banner

import com.rendarex.data.model.Banner
import io.reactivex.Flowable
import io.reactivex.Single

interface BannerInteractor {
  fun getFeaturedBaners(bannerId: Int, params: Map<String, String>): Single<Banner>
  fun getFeedBanners(params:Map<String, String>): Flowable<Banner>
}
