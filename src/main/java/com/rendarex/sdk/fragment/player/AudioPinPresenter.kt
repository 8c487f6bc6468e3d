/*
 * Turns a PIN into a track list, or a help page type into a URL, and forwards each result to the
 * bound AudioPinView. The track request runs on the io scheduler and reports on the main thread.
 * Every callback checks isViewAttached first, so results that arrive after the view is unbound are
 * dropped. Each subscription is registered through addSubscription.
 */
package com.rendarex.sdk.fragment.player

import com.rendarex.common.extensions.getData
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.player.AudioInteractor
import com.rendarex.data.network.content.Content
import com.garnora.type.WebPageType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AudioPinPresenter @Inject constructor(private val audioInteractor: AudioInteractor, private val content: Content) : MvpPresenter<AudioPinView>() {

    internal fun getTrackNames(pin: String) {
        addSubscription(
            audioInteractor.getTracks(pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        if (isViewAttached) {
                            view.startPlayer(list)
                        }
                    },
                    { error ->
                        if (isViewAttached) {
                            // localizedMessage can be null, so toString is used instead, which
                            // keeps showError's argument non-null.
                            view.showError(error.localizedMessage ?: error.toString())
                        }
                    }
                )
        )
    }

    fun openHelpDialog() {
         content.getWebPage(WebPageType.audioGuidesHelp) { error, data ->
             addSubscription(
                 getData(error, data)?.subscribe(
                     { url ->
                         if (isViewAttached) {
                             view.presentHelpDialog(url.url)
                         }
                     }, { t ->
                         if (isViewAttached) {
                             // The message may be null, and the fragment then shows no snackbar.
                             view.showErrorMessage(t.localizedMessage)
                         }
                     })
             )
         }
    }
}
