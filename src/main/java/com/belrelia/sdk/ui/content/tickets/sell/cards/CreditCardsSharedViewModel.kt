package com.belrelia.sdk.ui.content.tickets.sell.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.ui.base.template.BaseViewModel

/** Shared by the card screens of one activity: the card just added (its settlement id), until the notice is closed. */
class CreditCardsSharedViewModel : BaseViewModel() {
    private val settlementId = MutableLiveData<String?>(null)
    val cardAddedSettlementId: LiveData<String?> get() = settlementId

    fun notifyCardAdded(settlementId: String) {
        this.settlementId.value = settlementId
    }

    fun clearNotification() {
        settlementId.value = null
    }
}
