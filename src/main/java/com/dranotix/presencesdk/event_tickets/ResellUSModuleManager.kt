/*
 * Starts a resale by opening an order's sell page through the cookie resolver. Invoking the
 * manager resells a sole order with tickets at once, or else shows an order picker whose selection
 * takes the same path. The URL is built from the order's encoded id, a host suffix chosen by the
 * Canada setting, and fixed mobile query parameters.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.util.CookieResolver

class ResellUSModuleManager(
    private val context: Context,
    private val childFragmentManager: FragmentManager,
    private val orderDataList: ArrayList<OrderData>,
    private val configManager: ConfigManager,
    private val cookieResolver: CookieResolver,
    private val locale: String
) {
    /**
     * Built once on first use; the constructor's locale becomes the language parameter.
     */
    private val mobileParameters: String by lazy {
        "?f_app=true&consent_categories=all&consent_vendors=all&client_platform=android&language=$locale"
    }

    private fun processResellByOrderId(orderData: OrderData) {
        // An order that is missing, or has no encoded id, is skipped without opening anything.
        orderData.order?.encodedOrderId?.let { orderId ->
            val usTsmHostnameWithParamName =
                if (configManager.isCanada()!!) ".ticketmaster.ca" else ".dranotix.com"
            val urlString =
                "https://my$usTsmHostnameWithParamName" + "/order/${orderId}/sell$mobileParameters"
            cookieResolver.openWebWithCookie(
                context,
                usTsmHostnameWithParamName,
                urlString,
                "SOTC"
            )
        }
    }

    operator fun invoke() {
        // A single order that has tickets is resold directly, otherwise
        // (including an empty list) the picker is shown.
        val hasSingleOrder =
            orderDataList.size == 1 && orderDataList.first().tickets?.isNotEmpty() == true


        if (hasSingleOrder) {
            processResellByOrderId(orderDataList.first())
            return
        }

        // Reached for an empty list, for several orders, or for one order that has no tickets.
        val orderPurchasesDialogFragment = SelectOrdersDialogView.newInstance(
            orderDataList
        )
        orderPurchasesDialogFragment.show(childFragmentManager, "SelectOrdersDialogView")
        orderPurchasesDialogFragment.setListener(object :
            SelectOrdersDialogView.OrderSelectorListener {
            override fun select(orderData: OrderData) {
                processResellByOrderId(orderData)
            }
        })
    }
}
