package com.belrelia.sdk.core

import androidx.annotation.DrawableRes

/** The icon of an option on the fan-account dashboard: none, or a drawable of the host app. */
sealed class AXSDashboardOptionIcon {
    /** The drawable shown, null for none. */
    val icon: Int? get() = (this as? Drawable)?.resId

    object None : AXSDashboardOptionIcon()
    data class Drawable(@DrawableRes val resId: Int) : AXSDashboardOptionIcon()
}
