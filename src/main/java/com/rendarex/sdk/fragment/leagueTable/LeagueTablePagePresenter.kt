/*
 * Fetches one competition's league table on the io scheduler and passes the result to the bound
 * page view on the main thread. Every callback is skipped once the view has detached.
 */
package com.rendarex.sdk.fragment.leagueTable

import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.interactor.leagueTable.LeagueTableInteractorImpl
import com.rendarex.data.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LeagueTablePagePresenter @Inject constructor(
    private var leagueTableInteractor: LeagueTableInteractorImpl
) :
    MvpPresenter<LeagueTablePageView>() {

    /**
     * The subscription is registered through addSubscription. If updatedAt fails to parse, the
     * date is null and the update time is left unchanged, but the rows are still sent one at a
     * time. An empty item list produces showEmptyError instead. On failure, the error's localized
     * message is shown, or its toString when there is none.
     */
    fun getLeagueData(id: Int) =
        addSubscription(
            leagueTableInteractor.getLeagueTableByCompetition(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { leagueTable ->
                        val date = DateUtil.stringToDate(leagueTable.meta.updatedAt, "yyyy-MM-dd'T'HH:mm:ssZ")
                        if (isViewAttached) {
                            if (date != null) {
                                view.setLastUpdated(date)
                            }
                            if (leagueTable.items.isNotEmpty()) {
                                for (entry in leagueTable.items) {
                                    view.addTableEntry(entry)
                                }
                            } else {
                                view.showEmptyError()
                            }
                        }
                    },
                    { error ->
                        if (isViewAttached) {
                            view.showError(error.localizedMessage ?: error.toString())
                        }
                    }
                )
        )
}
