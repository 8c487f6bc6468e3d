package com.belrelia.sdk.ui.base.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * The navigation of a fragment's screen. An action that the current destination doesn't hold
 * (a second tap while the first navigation runs) is ignored instead of crashing.
 */
class AXSNavController(val raw: NavController) {

    fun navigate(directions: NavDirections) {
        if (raw.currentDestination?.getAction(directions.actionId) == null &&
            raw.graph.getAction(directions.actionId) == null
        ) return
        raw.navigate(directions)
    }

    fun navigate(@IdRes resId: Int, args: Bundle? = null) {
        raw.navigate(resId, args)
    }

    fun navigateUp(): Boolean = raw.navigateUp()

    /**
     * Pops back to [destinationId], keeping it. When it is not on the back stack, pops one step
     * if [popUpIfNotFound], else does nothing. Returns whether anything was popped.
     */
    fun navigateUp(@IdRes destinationId: Int, popUpIfNotFound: Boolean = true): Boolean {
        val found = runCatching { raw.getBackStackEntry(destinationId) }.isSuccess
        return when {
            found -> raw.popBackStack(destinationId, false)
            popUpIfNotFound -> raw.navigateUp()
            else -> false
        }
    }
}

fun Fragment.getNavController(): AXSNavController = AXSNavController(findNavController())

/** The same, for callers that name the fragment (e.g. from a listener outside it). */
@JvmName("getNavControllerOf")
fun getNavController(fragment: Fragment): AXSNavController = fragment.getNavController()

val Fragment.navController: AXSNavController
    @JvmName("navController") get() = getNavController()
