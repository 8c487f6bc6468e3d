/*
 * Contract the FAB presenter drives: adding menu and mini FABs by index, showing, clearing and
 * animating them, opening deep links, and exposing click streams for the menu, each mini FAB and
 * outside taps.
 */
package com.rendarex.common.view.extendableFab

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.menu.FabItem
import io.reactivex.Observable

interface ExtendableFABView: MvpView {
    fun addMenuFab(menuFab: FabItem, fabIndex: Int)
    fun addMiniFab(miniFab: FabItem, fabIndex: Int)
    fun setFABVisibility(visible: Boolean)
    fun clearFABItems()
    fun startDeepLink(deepLink: String?)
    fun animationToggle(isToggled: Boolean)

    fun onClickOutsideView(): Observable<Any>
    fun toggleFabMenu(): Observable<Any>
    fun toggleFabMini(fabIndex: Int): Observable<Any>
}
