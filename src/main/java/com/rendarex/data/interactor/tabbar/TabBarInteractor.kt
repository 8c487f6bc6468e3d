/*
 * Supplies the tab bar layout as a stream of tab lists.
 */
package com.rendarex.data.interactor.tabbar

import com.rendarex.data.model.tabbar.Tab
import io.reactivex.Flowable

interface TabBarInteractor {
    fun getTabBarConfig(): Flowable<List<Tab>>
}
