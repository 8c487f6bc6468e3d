/*
 * Loads one page of widgets for a screen, picked either by screen type or by screen id, and
 * remembers which page to ask for next. Each getWidgetFlowable call starts the callback-based
 * request at once and passes its result through a SingleSubject. The result becomes one list of
 * widgets delivered on the main thread. Along the way, fetchPages stores the edge's next page in
 * nextPage, which getNextPage returns.
 */
package com.garnora.canvas.domain

import com.rendarex.data.network.content.Content
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.network.content.widgets.data.model.WidgetEdge
import com.garnora.type.ScreenType
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import javax.inject.Inject

@ExperimentalCoroutinesApi
class WidgetInteractorImpl @Inject
constructor(private val content: Content) : WidgetInteractor {

    private @Volatile
    // Stays -1 until the first page arrives; it is written from the stream's thread and read by
    // getNextPage from another thread, hence volatile.
    var nextPage = -1

    private fun fetchPages(response: WidgetEdge) {
        val hasNextPage = response.nextPage
        if (hasNextPage != null) {
            this@WidgetInteractorImpl.nextPage = hasNextPage.toInt()
        } else {
            // A missing next page is stored as 0, which differs from the initial -1.
            this@WidgetInteractorImpl.nextPage = 0
        }
    }

    override fun getNextPage(): Int {
        return nextPage
    }

    override fun getWidgetFlowable(screenType: ScreenType, pageNumber: Int): Flowable<List<Widget>> {


        val singleSubject = SingleSubject.create<WidgetEdge>()
        content.getWidgetsByScreenType(screenType, FEED_PAGE_SIZE, pageNumber) { error, response ->
            if (response != null) {
                singleSubject.onSuccess(response)
            }
            if (error != null) {
                singleSubject.onError(error)
            }
        }

        // The subject caches the edge, so it is kept even if it arrives before anyone subscribes.
        // doOnNext records paging before toList collects the flattened items, so a response with
        // 10 items and a next page of 2 sets nextPage to 2 and emits one list of 10.
        return singleSubject.toFlowable()
                .subscribeOn(Schedulers.io())
                .doOnNext { fetchPages(it) }
                .flatMapIterable { it.items }
                .toList()
                .toFlowable()
                .observeOn(AndroidSchedulers.mainThread())

    }

    override fun getWidgetFlowable(id: String, pageNumber: Int): Flowable<List<Widget>> {

        val singleSubject = SingleSubject.create<WidgetEdge>()
        content.getWidgetsByScreenId(id, FEED_PAGE_SIZE, pageNumber) { error, response ->
            if (error != null) {
                singleSubject.onError(error)
            }

            if (response != null) {
                singleSubject.onSuccess(response)
            }
        }

        return singleSubject.toFlowable()
                .subscribeOn(Schedulers.io())
                .doOnNext { fetchPages(it) }
                .flatMapIterable { it.items }
                .toList()
                .toFlowable()
                .observeOn(AndroidSchedulers.mainThread())

    }

    companion object {

        /**
         * Page size sent with every request from both overloads.
         */
        const val FEED_PAGE_SIZE = 10
    }


}
