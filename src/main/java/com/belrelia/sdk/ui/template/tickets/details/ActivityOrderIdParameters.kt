/*
 * Supplies Koin injection parameters that hold only the order ID, and builds a fresh holder each
 * time it is invoked.
 */
package com.belrelia.sdk.ui.template.tickets.details

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ActivityOrderIdParameters(
    private val activity: AppCompatActivity,
    private val orderId: String
) : () -> ParametersHolder {

    override fun invoke() = parametersOf(orderId)
}
