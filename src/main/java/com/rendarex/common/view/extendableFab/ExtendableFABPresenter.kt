/*
 * Loads a screen's floating action buttons and tracks whether their menu is expanded.
 * getExtendedNavigation resets the view and counters, then streams FabItems from menusInteractor.
 * Each item is added as a menu or mini FAB at the next index, and its click stream is subscribed.
 * When the stream completes with at most one FAB added, the whole FAB is hidden; any stream error
 * logs and hides it. Menu clicks flip isToggled and animate, and the first also starts listening
 * for outside clicks, which collapse the menu as mini FAB clicks do. All subscriptions go into
 * compositeDisposable.
 */
package com.rendarex.common.view.extendableFab

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.menu.FabItem
import com.rendarex.data.client.model.menu.FabTypes
import com.rendarex.data.interactor.menus.MenusInteractorImpl
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class ExtendableFABPresenter @Inject constructor(private val menusInteractor: MenusInteractorImpl) :
    MvpPresenter<ExtendableFABView>() {

    /**
     * Set by the first menu click so the outside-click stream is subscribed only once;
     * initializeView does not reset it.
     */
    private var firstClick: Boolean = false
    private var isToggled: Boolean = false
    /**
     * Number of FABs added since initializeView, and also the index given to the next one: a menu
     * FAB followed by a mini FAB gets indices 0 and 1.
     */
    private var totalFabs: Int = 0

    private fun addFab(fab: FabItem) {
        if (isViewAttached()) {
            view.apply {
                setFABVisibility(true)

                when (fab.FABtype) {
                    FabTypes.MENUEFAB -> {
                        addMenuFab(fab, totalFabs)
                        subscribeToToggleFabMenu()
                        totalFabs++
                    }
                    FabTypes.MINIFABS -> {
                        addMiniFab(fab, totalFabs)
                        subscribeToToggleFabMiniItems(fab.FABDeepLink, totalFabs)
                        totalFabs++
                    }
                }
            }
        }

    }

    private fun emptyFab() {
        // With zero or one FAB loaded, e.g. only the menu FAB so totalFabs = 1, the FAB is hidden
        // once the stream completes.
        if ((totalFabs <= 1) && isViewAttached()) {
            view.setFABVisibility(false)
        }
    }

    private fun hideFab(error: Throwable) {
        Timber.e(error)
        view.setFABVisibility(false)
    }

    private fun initializeView() {
        if (isViewAttached()) {
            totalFabs = 0
            isToggled = false
            view.clearFABItems()
        }
    }

    private fun onFabMenuClicked() {
        if (isViewAttached()) {
            isToggled = !isToggled
            view.animationToggle(isToggled)

            // The outside-click listener is only subscribed once, on the first menu click
            if (!firstClick) {
                subscribeToOnClickOutsideView()
                firstClick = true
            }
        }
    }

    private fun onMiniFabClicked(deepLink: String?) {
        if (isViewAttached()) {
            view.startDeepLink(deepLink)
            clearAnimation()
        }
    }

    private fun subscribeToOnClickOutsideView() {
        view.apply {
            onClickOutsideView().subscribeBy(
                onError = ::hideFab,
                onNext = { clearAnimation() }
            ).disposedBy(compositeDisposable)
        }
    }

    private fun subscribeToToggleFabMenu() {
        view.apply {
            toggleFabMenu().subscribeBy(
                onError = ::hideFab,
                onNext = { onFabMenuClicked() }
            ).disposedBy(compositeDisposable)
        }
    }

    private fun subscribeToToggleFabMiniItems(deepLink: String?, fabIndex: Int) {
        view.apply {
            toggleFabMini(fabIndex).subscribeBy(
                onError = ::hideFab,
                onNext = { onMiniFabClicked(deepLink) }
            ).disposedBy(compositeDisposable)
        }
    }

    fun clearAnimation() {
        if (isViewAttached()) {
            // Animates only when expanded, so outside clicks while collapsed do nothing.
            if (isToggled) {
                isToggled = false
                view.animationToggle(isToggled)
            }
        }
    }

    fun getExtendedNavigation(screenName: String) {
        initializeView()

        menusInteractor.getFABMenus(screenName)
            .subscribeBy(
                onError = ::hideFab,
                onNext = { fab ->
                    addFab(fab)
                },
                onComplete = { emptyFab() }
            ).disposedBy(compositeDisposable)
    }
}
