/*
 * Declares the asynchronous lookups for countdown clocks, heroes and fullscreen galleries; each
 * returns a Single except the feed countdowns, which stream individual clocks as a Flowable.
 */
package com.rendarex.data.interactor.countdown

import com.rendarex.data.client.model.v2.response.CountdownClock
import com.rendarex.data.client.model.v2.response.FullscreenGallery
import com.rendarex.data.client.model.v2.response.Hero
import com.rendarex.data.client.model.v2.response.HeroResponse
import io.reactivex.Flowable
import io.reactivex.Single

interface CountdownInteractor {
  fun getClockById(id: Int, params: Map<String, String>): Single<CountdownClock>

  fun getFeedClockCountDowns(params: Map<String, String>): Flowable<CountdownClock>

  /**
   * This is the only lookup that takes no params map.
   */
  fun getFullscreenGallery(id: Int): Single<FullscreenGallery>


  fun getHeroById(id: Int, params: Map<String, String>): Single<Hero>

  fun getHeroList(params: Map<String, String>): Single<HeroResponse>

}
