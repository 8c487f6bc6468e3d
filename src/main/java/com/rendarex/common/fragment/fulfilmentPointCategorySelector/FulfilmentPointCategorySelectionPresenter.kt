/*
 * Loads fulfilment point categories through the interactor and turns them into one titled Groupie
 * section for the view. bindView must come before create, because results are delivered on the UI
 * thread and only used while a view is attached. A null activity drops the result entirely.
 */
package com.rendarex.common.fragment.fulfilmentPointCategorySelector

import android.app.Activity
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.error.deserializeErrorMessage
import com.rendarex.data.interactor.fulfilment.FulfilmentPointInteractor
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.shared.RemoteConfig
import com.xwray.groupie.Section
import javax.inject.Inject

class FulfilmentPointCategorySelectionPresenter @Inject constructor(
    private val fulfilmentPointInteractor: FulfilmentPointInteractor,
    private val remoteConfig: RemoteConfig
) : MvpPresenter<FulfilmentPointCategorySelectionView>() {

    /**
     * A tap hands this row's category back to the view to close the dialog.
     */
    private fun getAsCategoryItem(category: FulfilmentPointCategory) = FulfilmentPointCategoryItem(category) {
        view.closeDialog(category)
    }

    internal fun onError(e: Throwable) {
        if (isViewAttached) view.showError(deserializeErrorMessage(e))
    }

    internal fun onLoadFulfilmentPointCategoriesSuccess(response: List<FulfilmentPointCategory?>?) {
        if (isViewAttached) {
            prepareList(response)
            view.toggleLoaderVisibility(false)
        }
    }

    private fun prepareList(items: List<FulfilmentPointCategory?>?) {
        // A null list or null entries are skipped, so [A, null, B] yields two rows.
        val categoryItems = items?.mapNotNull { category -> category?.let { getAsCategoryItem(it) } }

        val section = Section()
        section.setHeader(FulfilmentPointCategoryHeaderItem())
        // When the remote flag is on, the view's all-categories entry comes first, just below the
        // header.
        if (remoteConfig.isAllFulfilmentPointsEnabled()) {
            section.add(getAsCategoryItem(view.getAllCategoriesItem()))
        }
        categoryItems?.let { section.addAll(it) }

        view.setUpRecyclerView(section)
    }

    fun create(activity: Activity?) {
        fulfilmentPointInteractor
            .getFulfilmentPointCategories { e, response ->
                activity?.runOnUiThread {
                    // Response and error are checked separately, so a call that carries both runs
                    // both handlers.
                    response?.let { onLoadFulfilmentPointCategoriesSuccess(it.items) }
                    e?.let { onError(it) }
                }
            }
    }
}
