/*
 * Turns Content's callback-based title lookups into Singles, with both overloads following the
 * same steps.
 */
package com.garnora.canvas.domain

import com.rendarex.data.network.content.Content
import com.rendarex.data.network.content.screen.data.model.Translation
import com.garnora.type.ScreenType

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

class ScreenInteractorImpl @Inject constructor(private val content: Content) : ScreenInteractor {
    override fun getScreenTitle(screenType: ScreenType): Single<List<Translation>> {
        // The request starts as soon as getScreenTitle is called, not on subscribe, so subscribeOn
        // does not move the request itself. The SingleSubject keeps the outcome, so a subscriber
        // that arrives after the callback still receives it.
        val singleSubject: SingleSubject<List<Translation>> = SingleSubject.create()
        // A list ends the Single with success and an error ends it with failure. If the callback
        // supplies neither, the Single never finishes.
        content.getScreenTitleByScreenType(screenType) { e, translationList ->
            translationList?.let {
                singleSubject.onSuccess(it)
            }
            e?.let {
                singleSubject.onError(e)
            }
        }
        return singleSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getScreenTitle(id: String): Single<List<Translation>> {
        val singleSubject: SingleSubject<List<Translation>> = SingleSubject.create()
        content.getScreenTitleById(id) { e, translationList ->
            translationList?.let {
                singleSubject.onSuccess(it)
            }
            e?.let {
                singleSubject.onError(e)
            }
        }
        return singleSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
