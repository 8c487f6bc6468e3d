/*
 * Supplies Koin injection parameters that hold only the order ID, and creates a new holder on
 * every invocation.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class FragmentOrderIdParameters(
    private val fragment: Fragment,
    private val orderId: String
) : () -> ParametersHolder {
    override fun invoke() = parametersOf(orderId)
}
