/*
 * RecyclerView that lists a basket entry's product modifiers with a collapse toggle. Each call to
 * setupModifiers builds a fresh GroupieAdapter, wraps every non-null selection in a
 * BasketModifierItem indexed by its position, and appends a BasketViewMoreItem when there are more
 * than two. A click on that footer sets show on every modifier item and notifies each one to
 * rebind. It then forwards the state to the optional listener kept in the field.
 */
package com.rendarex.sdk.fragment.basket.modifier

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.rendarex.data.network.core.data.model.product.ProductModifierItemSelection
import com.xwray.groupie.GroupieAdapter

internal class ModifiersExpandableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var listener: BasketViewMoreListener? = null

    /**
     * The footer is added once there are more than two items, which matches the two rows
     * BasketModifierItem always shows. With three modifiers, the footer reports one more.
     */
    private fun setupLastItemIfMoreThan4(
        adapter: GroupieAdapter,
        modifierItemsList: List<BasketModifierItem>,
        isExpandable: Boolean,
        isExpanded: Boolean
    ) {
        if (modifierItemsList.size > 2) {
            val viewMoreItem =
                BasketViewMoreItem(
                    modifiersSize = modifierItemsList.size,
                    isExpandable = isExpandable,
                    initialState = isExpanded
                ) { isExpand ->
                    if (isExpandable) {
                        updateBasketModifierList(
                            modifierItemsList,
                            isExpand
                        )
                        listener?.onClick(isExpand)
                    }
                }
            adapter.add(viewMoreItem)
        }
    }

    private fun updateBasketModifierList(
        modifierItemsList: List<BasketModifierItem>,
        isExpanded: Boolean
    ) {
        // Items at index 0 and 1 ignore show, so setting it on every item changes nothing for
        // them. notifyChanged makes the adapter rebind each item.
        modifierItemsList.forEach { modifier ->
            modifier.show = isExpanded
            modifier.notifyChanged()
        }
    }

    fun setupModifiers(
        productModifierItems: List<ProductModifierItemSelection?>?,
        isExpandable: Boolean = true,
        isExpanded: Boolean = false,
        listener: BasketViewMoreListener? = null
    ) {
        // The field is replaced on every call, and footer clicks read it at click time, so the
        // latest listener receives them.
        this.listener = listener
        val adapter = GroupieAdapter()
        // A new adapter on each call drops any items from earlier setups.
        this.adapter = adapter
        val modifierItemsList = mutableListOf<BasketModifierItem>()
        // Nulls are filtered out before indexing, so they take no index. A null list gives an
        // empty adapter and no footer.
        productModifierItems?.filterNotNull()?.forEachIndexed { index, productModifierItem ->
            val item = BasketModifierItem(productModifierItem, index, isExpanded)
            modifierItemsList.add(item)
            adapter.add(item)
        }
        setupLastItemIfMoreThan4(adapter, modifierItemsList, isExpandable, isExpanded)
    }
}
