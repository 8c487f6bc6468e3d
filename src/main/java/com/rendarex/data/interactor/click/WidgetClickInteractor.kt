package com.rendarex.data.interactor.click

import com.rendarex.data.model.widget.WidgetContentBody
import io.reactivex.Completable

/**
 * Client-side event tracking interactor.
 *
 */
interface WidgetClickInteractor {
  /**
   * Widget clicked event.
   *
   * @param widgetContentBody Body raw data to track, payload to be tracked.
   */
  fun widgetClick(widgetContentBody: WidgetContentBody): Completable
}
