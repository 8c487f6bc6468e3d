/*
 * Builds the sell screen's navigation steps to the card choice, the listing preview and the price
 * range explanation, each with an empty argument Bundle. The converted variants use separate
 * action ids, so the navigation graph decides where each one leads.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R

class SellTicketsFragmentDirections private constructor() {
    /**
     * One data class serves every step, so two Actions with the same id are equal. The listing
     * itself is not passed as arguments here.
     */
    private data class Action(private val id: Int) : NavDirections {
        override fun getActionId(): Int = id
        override fun getArguments() = Bundle()
    }

    companion object {
        fun actionAxsSellTicketsToChooseCreditCard(): NavDirections = Action(R.id.action_axs_sell_tickets_to_choose_credit_card)

        fun actionAxsSellTicketsToPreviewListing(): NavDirections = Action(R.id.action_axs_sell_tickets_to_preview_listing)

        fun actionAxsSellTicketsConvertedToChooseCreditCard(): NavDirections =
            Action(R.id.action_axs_sell_tickets_converted_to_choose_credit_card)

        fun actionAxsSellTicketsConvertedToPreviewListing(): NavDirections =
            Action(R.id.action_axs_sell_tickets_converted_to_preview_listing)

        fun actionAxsSellTicketsToPriceRangeExplanation(): NavDirections =
            Action(R.id.action_axs_sell_tickets_to_price_range_explanation)
    }
}
