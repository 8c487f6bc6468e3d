/*
 * Sets a view's activated state from the flag, ignoring the index argument it is given.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.view.View

internal object ActivatedSetter : (View, Int, Boolean) -> Unit {
    override fun invoke(view: View, index: Int, activated: Boolean) {
        view.isActivated = activated
    }
}
