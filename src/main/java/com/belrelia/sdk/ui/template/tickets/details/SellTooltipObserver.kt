/*
 * Shows the Form 1099 tooltip above the sell button when the flag becomes true, and closes it when
 * the flag is false. The view's tooltip field is the shared state: it stops a second popup from
 * opening, and it is what the touch listeners and the false branch close. The popup is attached to
 * the fragment when one is present, otherwise to the activity.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.view.Gravity
import androidx.lifecycle.Observer
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.template.AXSTipsPopup

internal class SellTooltipObserver(val view: AXSMobileIdTicketDetailsView) : Observer<Boolean> {
    override fun onChanged(showForm1099Tooltip: Boolean) {
        // If the view already holds a tooltip, a new popup is not shown and the tooltip is not
        // marked as shown again.
        if (showForm1099Tooltip && view.tooltip == null) {
            view.model.mark1099TooltipAsShown()
            when {
                // The fragment is used when both hosts are set. With neither host, no popup is
                // created, but the touch listeners are still installed.
                view.fragment != null -> view.tooltip = AXSTipsPopup.show(
                    view.fragment!!,
                    R.layout.axs_ticket_form1099_tip,
                    view.binding.axsUserMobileIdSell,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL
                )
                view.activity != null -> view.tooltip = AXSTipsPopup.show(
                    view.activity!!,
                    R.layout.axs_ticket_form1099_tip,
                    view.binding.axsUserMobileIdSell,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL
                )
            }
            // Any touch closes the tooltip without consuming the event
            view.binding.axsUserMobileIdContent.setOnTouchListener { _, _ ->
                view.tooltip?.close()
                        .so(false)
            }
            view.setOnTouchListener { _, _ ->
                view.tooltip?.close()
                        .so(false)
            }
        } else {
            view.tooltip?.close()
        }
    }
}
