/*
 * Fetches buttons by handing Request.makeSingleCall a repository network call and a cache call,
 * along with NetworkUtil. Unlike the banner feed, the button feed arrives as one Single response
 * and is only then turned into a stream.
 */
package com.rendarex.data.interactor.button

import com.rendarex.data.client.model.v2.response.Button
import com.rendarex.data.client.model.v2.response.ButtonResponse
import com.rendarex.data.repository.button.ButtonRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.Request
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class ButtonInteractorImpl @Inject constructor(
  private val buttonRepository: ButtonRepository,
  private val networkUtil: NetworkUtil
) : ButtonInteractor {
  override fun getButtonById(id: Int, params: Map<String, String>): Single<Button> {
    return Request.makeSingleCall(
      networkUtil,
      networkCall = { buttonRepository.getNetworkButtonById(id, params) },
      cacheCall = { buttonRepository.getCacheButtonById(id, params) }
    )
  }

  /**
   * The single ButtonResponse becomes a one-item Flowable, and flatMapIterable emits each entry of
   * its items, so four items give four emissions and an empty list completes with none.
   */
  override fun getFeedButtons(params: Map<String, String>): Flowable<Button> =
    Request.makeSingleCall(
      networkUtil,
      networkCall =  { buttonRepository.getNetworkButtons(params) },
      cacheCall = { buttonRepository.getCachedButtons(params) }
    ).toFlowable().flatMapIterable(ButtonResponse::items)
}
