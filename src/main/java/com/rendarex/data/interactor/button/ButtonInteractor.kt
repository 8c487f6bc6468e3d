/*
 * Declares two button lookups taking query parameters: one button by id as a Single, and feed
 * buttons as a Flowable.
 */
package com.rendarex.data.interactor.button

import com.rendarex.data.client.model.v2.response.Button
import io.reactivex.Flowable
import io.reactivex.Single

interface ButtonInteractor {
  fun getButtonById(id: Int, params: Map<String, String>): Single<Button>
  fun getFeedButtons(params: Map<String, String>): Flowable<Button>
}
