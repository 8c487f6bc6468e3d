/*
 * Sends a widget click to the repository on the IO scheduler, logs the reply and the sent body,
 * then drops the reply so callers only see completion or failure on the Android main thread.
 */
package com.rendarex.data.interactor.click

import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.repository.click.WidgetClickRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Client-side event tracking interactor implementation.
 *
 */
internal class WidgetClickInteractorImpl @Inject constructor(
    private val widgetClickRepository: WidgetClickRepository) : WidgetClickInteractor {

  override fun widgetClick(widgetContentBody: WidgetContentBody): Completable {
    return widgetClickRepository.widgetClick(widgetContentBody)
        .subscribeOn(Schedulers.io())
        .map {
          // This map is a pass-through for logging: it returns the reply unchanged and runs only
          // when the repository emits.
          Timber.d("Widget click response : $it")
          Timber.d("Widget click body : $widgetContentBody")
          it
        }
        .ignoreElement()
        .observeOn(AndroidSchedulers.mainThread())
  }

}
