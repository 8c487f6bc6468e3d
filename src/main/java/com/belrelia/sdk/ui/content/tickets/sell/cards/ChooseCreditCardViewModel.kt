package com.belrelia.sdk.ui.content.tickets.sell.cards

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.models.AXSCreditCard
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsDraft
import com.belrelia.sdk.usecases.user.bank.GetCreditCards

/** The user's cards, one of which is chosen to pay the resale fees of the listing in [draft]. */
class ChooseCreditCardViewModel(
    private val draft: SellTicketsDraft,
    private val getCreditCards: GetCreditCards,
) : BaseViewModel() {

    /** Not sealed: the screen handles only the states it shows. */
    abstract class CardsState {
        object Idle : CardsState()
        data class Error(val e: AXSApiError?) : CardsState()
        data class Loaded(val cards: List<AXSCreditCard>) : CardsState()
    }

    val order: AXSOrder = draft.order ?: error("No listing is being made")

    val cards = LoadableLiveData<CardsState>(CardsState.Idle)

    val selectedCard = AppLiveData(draft.card)

    init {
        reload()
    }

    /** Loads the cards again; the card of [settlementId] (one just added) is then chosen. */
    fun reload(settlementId: String? = null) {
        cards.load(scope) {
            val result = getCreditCards.invokeAsync(GetCreditCards.Request(order.region))
            val loaded = result.data?.cards ?: return@load CardsState.Error(result.error?.e as? AXSApiError)
            loaded.firstOrNull { it.id == settlementId }?.let(::selectCard)
            CardsState.Loaded(loaded)
        }
    }

    fun selectCard(card: AXSCreditCard) {
        draft.card = card
        selectedCard.value = card
    }

    fun isSelected(card: AXSCreditCard): Boolean = selectedCard.value?.id == card.id
}
