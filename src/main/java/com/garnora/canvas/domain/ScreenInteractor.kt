/*
 * Loads a screen's title translations as a Single list, looked up either by screen id or by
 * ScreenType.
 */
package com.garnora.canvas.domain

import com.rendarex.data.network.content.screen.data.model.Translation
import com.garnora.type.ScreenType

import io.reactivex.Single

interface ScreenInteractor {
    fun getScreenTitle(id: String): Single<List<Translation>>
    fun getScreenTitle(screenType: ScreenType): Single<List<Translation>>
}
