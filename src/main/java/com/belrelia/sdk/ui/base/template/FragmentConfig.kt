package com.belrelia.sdk.ui.base.template

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes

/** How a screen wants its host to look: its layout, toolbar, title, home icon and menu. */
class FragmentConfig {
    @LayoutRes var layout: Int = 0
    @StringRes var title: Int = 0
    var titleText: String? = null
    @DrawableRes var homeIcon: Int = 0
    @MenuRes var menu: Int = 0
    var toolbarVisible: Boolean = true
    var botBarVisible: Boolean = true
    var translucentToolbar: Boolean = false
    var translucentStatusBar: Boolean = false
    /** Keeps the screen out of screenshots (barcodes). */
    var secure: Boolean = false
}

/** An activity that shows its screens' [FragmentConfig]. */
interface FragmentConfigHost {
    fun applyFragmentConfig(config: FragmentConfig)
}
