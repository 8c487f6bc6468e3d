/*
 * Contract for fetching the floating action button items shown on a named screen.
 */
package com.rendarex.data.interactor.menus

import com.rendarex.data.client.model.menu.FabItem
import io.reactivex.Flowable

interface MenusInteractor {
    fun getFABMenus(screenName: String): Flowable<FabItem>
}
