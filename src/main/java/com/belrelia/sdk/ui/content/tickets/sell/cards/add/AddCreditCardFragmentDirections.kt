/*
 * Holds the single action from the add-card screen back to the card-choice screen. It carries an
 * empty bundle, and its factory returns the same object on every call.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belrelia.sdk.ui.R

class AddCreditCardFragmentDirections private constructor() {
    private object ActionAxsAddCreditCardBackToChooseCreditCard : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_add_credit_card_back_to_choose_credit_card
        override fun getArguments() = Bundle()
    }

    companion object {
        fun actionAxsAddCreditCardBackToChooseCreditCard(): NavDirections = ActionAxsAddCreditCardBackToChooseCreditCard
    }
}
