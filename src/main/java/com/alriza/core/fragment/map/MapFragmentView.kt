/*
 * Calls a presenter makes on the map screen: toggling search, refilling or setting up suggestions,
 * showing snackbar messages by text or resource id, and loading images into Glide targets.
 */
package com.alriza.core.fragment.map

import android.database.Cursor
import android.graphics.drawable.BitmapDrawable

import com.bumptech.glide.request.target.SimpleTarget
import com.rendarex.common.util.mvp.MvpView

interface MapFragmentView : MvpView {
    fun presentSearchOption(isVisible: Boolean)
    fun presentSearchResult(cursor: Cursor?)
    fun presentSearchSuggestion()
    fun showMessage(message: String?)
    fun updateTarget(updateView: SimpleTarget<BitmapDrawable>, url: String?)
    fun showMessage(id: Int)
}
