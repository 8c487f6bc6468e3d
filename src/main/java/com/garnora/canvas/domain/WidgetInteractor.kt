/*
 * Interface for loading pages of widgets for a screen, looked up by id or by ScreenType, with each
 * page number yielding a Flowable of widget lists.
 */
package com.garnora.canvas.domain

import com.rendarex.data.network.content.widgets.data.model.Widget
import com.garnora.type.ScreenType

import io.reactivex.Flowable

interface WidgetInteractor {

    fun getNextPage(): Int

    fun getWidgetFlowable(
        id: String,
        pageNumber: Int
    ): Flowable<List<Widget>>

    fun getWidgetFlowable(
        screenType: ScreenType,
        pageNumber: Int
    ): Flowable<List<Widget>>
}
