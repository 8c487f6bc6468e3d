/*
 * Loads pages of photos from PhotoInteractor on an io scheduler and hands the results, on the main
 * thread, to the bound PhotoWallView. pageCount counts the non-empty pages since the last refresh
 * and decides whether an empty result means an empty wall or the end of the list. Each
 * subscription is added to compositeDisposable.
 */
package com.alriza.core.fragment.photowall

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.Photo
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.photo.PhotoInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PhotoWallPresenter @Inject constructor(
    private val photoInteractor: PhotoInteractor,
    val preferences: Preferences
) : MvpPresenter<PhotoWallView>() {

    /**
     * Reset to 0 on refresh and incremented for each non-empty page. For example, refreshing and
     * getting an empty result leaves it at 0, so the empty view shows; an empty third page after
     * two full ones marks the last page instead.
     */
    private var pageCount = 0

    /**
     * The spinner is stopped and isLoading is cleared, so a later scroll can retry the failed
     * page.
     */
    fun onError(throwable: Throwable) {
        Timber.e(throwable, "accept: ")
        if (isViewAttached()) {
            view?.showContentView()
            view?.isLoading(false)
        }
    }

    fun onLoadPhotoSuccess(livePhotos: List<Photo>) {
        if (isViewAttached()) {
            if (livePhotos.isEmpty()) {
                if (pageCount == 0) {
                    view?.showEmptyView()
                } else {
                    view?.apply {
                        isLastPage()
                        showContentView()
                    }
                }
            } else {
                pageCount++
                view?.apply {
                    updateList(livePhotos)
                    showContentView()
                    isLoading(false)
                }
            }
        }
    }

    fun loadPhotos(userOnly: Boolean, isRefresh: Boolean) {
        // A refresh calls refreshPhotoWall, zeroes pageCount and clears the list before the new
        // request is built.
        if (isRefresh) {
            photoInteractor.refreshPhotoWall()
            pageCount = 0
            view?.apply {
                clear()
            }
        }

        photoInteractor.getPaginatedPhotos(userOnly)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isViewAttached()) {
                    view?.showLoadingView()
                }
            }.subscribeBy(
                onError = { onError(it) },
                onSuccess = { onLoadPhotoSuccess(it) }
            ).disposedBy(compositeDisposable)
    }
}
