/*
 * Loads all competitions on the io scheduler and hands each one to the bound LeagueTableView as it
 * is emitted. The error handler is empty, so a failure sends no callback to the view.
 */
package com.rendarex.sdk.fragment.leagueTable

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractorImpl
import com.rendarex.sdk.external.RendaRex
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Injects itself on construction, so RendaRex's component must exist before this is created.
 */
class LeagueTablePresenter : MvpPresenter<LeagueTableView>() {

    @Inject
    lateinit var leagueTableInteractor: LeagueTableInteractorImpl

    init {
        RendaRex.getComponent().inject(this)
    }

    /**
     * Each emission is one competition, and it is forwarded only while the view is attached.
     */
    fun getAllCompetitions() =
        addSubscription(
            leagueTableInteractor.getAllCompetitions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ competition ->
                    if (isViewAttached) {
                        view.addCompetition(competition)
                    }
                }, {})

        )
}
