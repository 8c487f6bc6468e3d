/*
 * Contract through which the presenter drives the selector screen and obtains screen-side values
 * such as the localized all-categories entry. The screen ends the flow once a category is chosen.
 */
package com.rendarex.common.fragment.fulfilmentPointCategorySelector

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.xwray.groupie.Section

interface FulfilmentPointCategorySelectionView : MvpView {

    fun setUpRecyclerView(section: Section)

    fun toggleLoaderVisibility(isDisplayed: Boolean)

    fun showError(message: String)

    fun closeDialog(category: FulfilmentPointCategory)

    fun getAllCategoriesItem(): FulfilmentPointCategory
}
