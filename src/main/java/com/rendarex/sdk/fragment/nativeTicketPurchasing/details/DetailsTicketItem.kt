/*
 * Renders a ticket row with a fixed title, the chosen tariff's title inside a card, and a dropdown
 * icon when there is a choice of tariffs. The card is sized to a small or large width from the
 * length of the tariff title. This happens on every bind and again after each card tap, so a
 * callback that swaps selectedTariff gets a matching width.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details

import android.widget.FrameLayout
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductTariff
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemTicketPurchasingBinding
import com.xwray.groupie.databinding.BindableItem

class DetailsTicketItem(
    val itemTitle: String,
    var selectedTariff: NTPProductTariff?,
    private val ntpProductTariffs: List<NTPProductTariff>?,
    var isEnabled: Boolean = true,
    val onClick: () -> Unit
) : BindableItem<ItemTicketPurchasingBinding>() {

    /**
     * Replaces the card's layout params with new FrameLayout params. A title longer than
     * MAX_LENGTH_SMALL_CARD (7), say 8 characters, gets widthLarge, while 7 or fewer gets
     * widthSmall. With no tariff or no title the params stay as they were.
     */
    private fun adjustTariffCardWidth(
        binding: ItemTicketPurchasingBinding,
        widthLarge: Int,
        height: Int,
        widthSmall: Int
    ) {
        this.selectedTariff?.title?.apply {
            if (this.length > MAX_LENGTH_SMALL_CARD)
                binding.tariffCardLayout.layoutParams =
                    FrameLayout.LayoutParams(widthLarge, height)
            else
                binding.tariffCardLayout.layoutParams =
                    FrameLayout.LayoutParams(widthSmall, height)
        }
    }

    override fun getLayout(): Int = R.layout.item_ticket_purchasing

    override fun bind(
        viewBinding: ItemTicketPurchasingBinding,
        position: Int
    ) {
        viewBinding.ticketPurchasingItemTitle.text = itemTitle
        viewBinding.ticketPurchasingItemCategory.text =
            selectedTariff?.title
        // Hidden when the list is null, empty or holds a single tariff, and shown from two tariffs
        // upward.
        setVisible(viewBinding.dropdownIcon, ntpProductTariffs != null && ntpProductTariffs.count() > 1)

        val resources = viewBinding.root.context.resources
        // getDimension returns pixels as a float, and toInt drops the fraction.
        val widthSmall = resources.getDimension(R.dimen.tariff_selector_small_width).toInt()
        val widthLarge = resources.getDimension(R.dimen.tariff_selector_large_width).toInt()
        val height = resources.getDimension(R.dimen.tariff_selector_height).toInt()
        adjustTariffCardWidth(viewBinding, widthLarge, height, widthSmall)
        viewBinding.tariffCard.isEnabled = isEnabled
        viewBinding.tariffCard.setOnClickListener {
            onClick()
            adjustTariffCardWidth(viewBinding, widthLarge, height, widthSmall)
        }
    }

    companion object {
        private const val MAX_LENGTH_SMALL_CARD = 7
    }
}
