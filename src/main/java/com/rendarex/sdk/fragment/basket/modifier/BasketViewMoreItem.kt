/*
 * Footer row for the modifier list that switches between collapsed and expanded. It keeps its own
 * isExpanded flag, seeded from initialState. Each click flips the flag, reports the new value
 * through onClick and redraws the title and arrow on the same binding. When the row is not
 * expandable, no click listener is attached and the icon is hidden, but the title still shows the
 * collapsed count.
 */
package com.rendarex.sdk.fragment.basket.modifier

import com.rendarex.common.util.setVisible
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.BasketViewMoreItemBinding
import com.xwray.groupie.databinding.BindableItem

internal class BasketViewMoreItem(
    private val modifiersSize: Int,
    private val isExpandable: Boolean = true,
    initialState: Boolean = false,
    private val onClick: (isExpanded: Boolean) -> Unit
) : BindableItem<BasketViewMoreItemBinding>() {

    /**
     * The flag lives on the item instance, so a later rebind shows the state left by the last
     * click.
     */
    private var isExpanded: Boolean = initialState

    override fun getLayout(): Int = R.layout.basket_view_more_item

    override fun bind(viewBinding: BasketViewMoreItemBinding, position: Int) {

        setViewMoreTitle(viewBinding)
        setViewMoreIcon(viewBinding)
        setupListener(viewBinding)
    }

    private fun setupListener(viewBinding: BasketViewMoreItemBinding) {
        if (isExpandable) {
            viewBinding.root.setOnClickListener {
                // The flag flips before onClick runs, so the callback receives the new state.
                isExpanded = !isExpanded
                onClick(isExpanded)
                setViewMoreTitle(viewBinding)
                setViewMoreIcon(viewBinding)
            }
        }
    }

    private fun setViewMoreIcon(viewBinding: BasketViewMoreItemBinding) {
        if (isExpandable) {
            // The arrow points down while collapsed and up while expanded.
            viewBinding.viewMoreIcon.setImageResource(if (!isExpanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
        } else {
            viewBinding.viewMoreIcon.setVisible(false)
        }
    }

    private fun setViewMoreTitle(binding: BasketViewMoreItemBinding) {
        val title = if (!isExpanded) {
            binding.root.context.getString(
                R.string.shop_basket_moreItems,
                modifiersSize - 2
            )
        } else {
            binding.root.context.getString(R.string.shop_basket_viewLessItems)
        }
        binding.viewMoreTitle.text = title
    }
}
