/*
 * View contract for adding Groupie items, clearing them and toggling a placeholder.
 */
package com.rendarex.common.widget

import com.rendarex.common.util.mvp.MvpView
import com.xwray.groupie.Item

interface ItemViewBind :MvpView {
    fun addItem(item: Item<*>)
    fun removeAll()
    fun addPlaceHolder()
    fun hidePlaceHolder()
}
