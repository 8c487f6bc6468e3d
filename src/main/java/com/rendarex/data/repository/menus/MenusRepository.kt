/*
 * Fetches menus for a screen name and type from RendaRexApiServiceV3 as a Flowable.
 */
package com.rendarex.data.repository.menus

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.menu.MenusResponse
import io.reactivex.Flowable
import javax.inject.Inject

class MenusRepository @Inject constructor(private val rendaRexApiServiceV3: RendaRexApiServiceV3) {

    /**
     * Both strings go to the service unchanged, so empty values are passed through as they are.
     */
    fun getMenus(screenName: String, type: String): Flowable<MenusResponse> =
        rendaRexApiServiceV3.getMenus(screenName, type)

}
