/*
 * Builds the two actions that leave the card-choice screen. The one back to the listing details is
 * a single shared object with an empty bundle. The one to the add-card screen carries the order id
 * through AddCreditCardFragmentArgs. The private constructor leaves the companion's functions as
 * the only way to get either action.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.tickets.sell.cards.add.AddCreditCardFragmentArgs

class ChooseCreditCardFragmentDirections private constructor() {
    private object ActionAxsChooseCreditCardToListingDetails : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_choose_credit_card_to_listing_details
        override fun getArguments() = Bundle()
    }

    /**
     * Each call to getArguments builds a new bundle from args.
     */
    private data class ActionAxsChooseCreditCardToAddCreditCard(val args: AddCreditCardFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_choose_credit_card_to_add_credit_card
        override fun getArguments() = args.toBundle()
    }

    companion object {
        fun actionAxsChooseCreditCardToListingDetails(): NavDirections = ActionAxsChooseCreditCardToListingDetails

        fun actionAxsChooseCreditCardToAddCreditCard(orderId: String): NavDirections =
            ActionAxsChooseCreditCardToAddCreditCard(AddCreditCardFragmentArgs(orderId))
    }
}
