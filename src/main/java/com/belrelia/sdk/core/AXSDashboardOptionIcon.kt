package com.belrelia.sdk.core

import androidx.annotation.DrawableRes

/** The icon of an option on the fan-account dashboard: none, or a drawable of the host app. */
sealed class AXSDashboardOptionIcon {
    object None : AXSDashboardOptionIcon()
    data class Drawable(@DrawableRes val resId: Int) : AXSDashboardOptionIcon()
}
