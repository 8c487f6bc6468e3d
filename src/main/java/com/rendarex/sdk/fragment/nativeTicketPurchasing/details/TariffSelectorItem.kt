/*
 * Shows one tariff as a list row with its title, and passes that tariff to the click callback when
 * the row is tapped.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details

import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductTariff
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemTariffBinding
import com.xwray.groupie.databinding.BindableItem

class TariffSelectorItem(
    private val ntpProductTariff: NTPProductTariff,
    private val onClick: (NTPProductTariff) -> Unit
) : BindableItem<ItemTariffBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_tariff
    }

    override fun bind(viewBinding: ItemTariffBinding, position: Int) {
        viewBinding.tariff.text = (ntpProductTariff.title)
        // The listener is set again on every bind, so a recycled row always reports the tariff it
        // currently shows.
        viewBinding.root.setOnClickListener { onClick(ntpProductTariff) }
    }
}
