/*
 * Contract for putting a basket item in an options menu, keeping its count badge current and
 * releasing resources on destroy.
 */
package com.rendarex.common.manager

import android.view.Menu
import android.view.MenuInflater
import com.rendarex.common.lifecycle.AutoDisposable

interface BasketIconManager {
    fun onCreateOptionsMenuBasket(menu: Menu, inflater: MenuInflater)
    fun onPrepareOptionsMenuBasket(
        menu: Menu,
        isAdded: Boolean,
        autoDisposable: AutoDisposable,
        onMenuClick: () -> Unit,
    )

    fun onDestroy()
}
