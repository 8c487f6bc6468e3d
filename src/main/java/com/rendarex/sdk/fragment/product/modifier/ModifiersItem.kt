/*
 * Renders one product modifier group as a Groupie row. The row shows the group's title, an
 * optional limit, and a list of options that allows either several choices or one, depending on
 * multipleSelect. bind fills in the header and then builds the option buttons from the group's
 * non-null items, sorted by position. Every button's buttonClicked stream is observed with the
 * fragment lifecycle owner. A click refreshes the count badge and the group price, writes
 * modifierList.totalPrice, calls onSelectionChanged and logs an analytics event. The chevron shows
 * or hides both option containers.
 */
package com.rendarex.sdk.fragment.product.modifier

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.rendarex.common.util.isVisible
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.model.modifier.ModifierItem
import com.rendarex.data.model.modifier.ModifierList
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.calculateTotalGroupSum
import com.rendarex.data.util.name
import com.rendarex.data.util.title
import com.rendarex.data.util.totalQuantity
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemModifiersGroupBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * modifierList is not read-only here: its totalPrice is overwritten on every selection change.
 * listOfPreSelectedModifiersIds is passed unchanged to both kinds of option group.
 */
class ModifiersItem(
    private val modifierList: ModifierList,
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val listOfPreSelectedModifiersIds: HashMap<String, Int>,
    private val firebaseManager: FirebaseManager,
    private val product: Product,
    private val fulfilmentPointId: String,
    private val onSelectionChanged: () -> Unit
) : BindableItem<ItemModifiersGroupBinding>() {

    companion object {
        /**
         * Badge text for a single-select group that has a choice, since at most one option can be
         * chosen there.
         */
        private const val SINGLE_ITEM = "1"
    }

    /**
     * A checkbox ticked while its quantity is 0 gets quantity 1, and its quantity field shows "1".
     * The multi-select observer calls this before it recounts totalQuantity, so the new choice is
     * counted. An option that is already above 0, or a button that is unticked, is left alone.
     */
    private fun ifFirstSelectSetQuantityToOne(button: BaseModifierButton?, selectedOption: ModifierItem?) {
        if (button?.isChecked == true && selectedOption?.quantity == 0) {
            selectedOption.quantity = 1
            button.binding.modifierQuantityView.itemQuantity.setText(selectedOption.quantity.toString())
        }
    }

    private fun setModifiersGroupLimit(binding: ItemModifiersGroupBinding) {
        // When maxAllowed is null, the limit text is not set here at all.
        modifierList.maxAllowed?.toInt()?.let {
            binding.modifiersListLimit.text = binding.root.context.getString(
                R.string.product_detail_modifier_limit_title, it
            )
        }
    }

    private fun setModifiersGroupTitle(binding: ItemModifiersGroupBinding) {
        // A mandatory group shows only its title. Any other group has the localized optional
        // suffix appended to the title.
        binding.modifiersListTitle.text =
            if (modifierList.mandatorySelect == true)
                modifierList.title
            else
                modifierList.title +
                        binding.root.context.getString(R.string.product_detail_modifier_optional)
    }

    private fun setupChevron(binding: ItemModifiersGroupBinding) {
        binding.modifierListChevron.setOnClickListener {
            // Each container is flipped on its own, not set to one shared state.
            binding.modifiersSingleRadioGroup.isVisible = !binding.modifiersSingleRadioGroup.isVisible
            binding.modifiersMultiSelect.isVisible = !binding.modifiersMultiSelect.isVisible
            // Collapsed unless both groups are shown
            toggleChevronIcon(binding, !binding.modifiersMultiSelect.isVisible || !binding.modifiersSingleRadioGroup.isVisible)
            // Logged on every chevron tap, whether the group expands or collapses.
            firebaseManager.logProductModifierListSelect(
                fulfilmentPointId,
                product.id,
                product.name,
                modifierList.id,
                modifierList.title
            )
        }
    }

    private fun setupModifiersMultipleSelectLimitCounter(binding: ItemModifiersGroupBinding) {
        // INVISIBLE rather than GONE, so the badge keeps its space in the layout when nothing is
        // selected.
        binding.modifierLimit.visibility =
            if (binding.modifiersMultiSelect.selectedModifiersCount == 0) View.INVISIBLE else View.VISIBLE
        if (binding.modifiersMultiSelect.selectedModifiersCount != 0)
            binding.modifierLimit.text = binding.modifiersMultiSelect.selectedModifiersCount.toString()
    }

    private fun setupModifiersMultipleSelectTotalPrice(binding: ItemModifiersGroupBinding) {
        binding.modifiersGroupPrice.visibility =
            if (binding.modifiersMultiSelect.selectedModifiersCount == 0) View.INVISIBLE else View.VISIBLE
        if (binding.modifiersMultiSelect.selectedModifiersCount != 0)
            // The price comes from the whole option list, not only the option just clicked.
            binding.modifiersMultiSelect.optionList.calculateTotalGroupSum().let {
                setupTotalModifiersListPrice(binding, it)
            }
        else
            modifierList.totalPrice = 0
        // Called only after totalPrice is updated, so the listener reads the new group total.
        onSelectionChanged()
    }

    private fun setupModifiersSingleSelectLimitCounter(binding: ItemModifiersGroupBinding) {
        binding.modifierLimit.visibility =
            if (binding.modifiersSingleRadioGroup.selectedOption == null) View.INVISIBLE else View.VISIBLE
        if (binding.modifiersSingleRadioGroup.selectedOption != null)
            binding.modifierLimit.text = SINGLE_ITEM
    }

    private fun setupModifiersSingleSelectTotalPrice(binding: ItemModifiersGroupBinding) {
        binding.modifiersGroupPrice.visibility =
            if (binding.modifiersSingleRadioGroup.selectedOption == null) View.INVISIBLE else View.VISIBLE
        // When an option is selected but has a null additionalPrice, the group price is set to 0
        // and 0 is formatted.
        if (binding.modifiersSingleRadioGroup.selectedOption != null)
            setupTotalModifiersListPrice(
                binding,
                binding.modifiersSingleRadioGroup.selectedOption?.additionalPrice ?: 0
            )
        else
            modifierList.totalPrice = 0
        onSelectionChanged()
    }

    private fun setupMultipleSelectionModifiers(binding: ItemModifiersGroupBinding) {
        modifierList.items?.let { items ->
            val modifiersMultiSelect = binding.modifiersMultiSelect
            // The same binding can be bound again, so old option views are cleared before new ones
            // are added. Otherwise the options would be duplicated.
            modifiersMultiSelect.removeAllViews()
            // This same sorted list is passed to addOptions and later used to read totalQuantity
            // inside each observer.
            val list = items.filterNotNull().sortedBy { it.position }
            modifiersMultiSelect.addOptions(
                list,
                listOfPreSelectedModifiersIds,
                modifierList.maxAllowed,
                fragmentLifecycleOwner
            )

            // The observers use the fragment lifecycle owner, so they stop when that lifecycle
            // ends. Inside the handler, it.first is the button and it.second is its option, as
            // used by ifFirstSelectSetQuantityToOne.
            modifiersMultiSelect.buttonList.forEach { button ->
                button.buttonClicked.observe(fragmentLifecycleOwner,
                    Observer {
                        ifFirstSelectSetQuantityToOne(it.first, it.second)
                        // The count is read again from list.totalQuantity after the quantity
                        // adjustment, and before onOptionClicked and the badge and price refresh
                        // use it.
                        binding.modifiersMultiSelect.selectedModifiersCount = list.totalQuantity
                        modifiersMultiSelect.onOptionClicked()
                        updateModifiersCheckboxGroupQuantityAndPrice(binding)
                        firebaseManager.logProductModifierItemSelect(
                            fulfilmentPointId,
                            product.id,
                            product.name,
                            button.option?.id,
                            button.option?.title
                        )
                    })
            }
        }
        setupChevron(binding)
    }

    private fun setupSingleSelectionModifiers(binding: ItemModifiersGroupBinding) {
        modifierList.items?.let { items ->
            val modifiersSingleRadioGroup = binding.modifiersSingleRadioGroup
            modifiersSingleRadioGroup.removeAllViews()
            modifiersSingleRadioGroup.addOptions(
                items.filterNotNull().sortedBy { it.position },
                listOfPreSelectedModifiersIds,
                null,
                fragmentLifecycleOwner
            )

            modifiersSingleRadioGroup.buttonList.forEach { button ->
                button.buttonClicked.observe(fragmentLifecycleOwner, Observer {
                    // Unlike the multi-select path, the clicked button and option are handed
                    // straight to the radio group, which keeps selectedOption.
                    modifiersSingleRadioGroup.onOptionClicked(it.first, it.second)
                    updateModifiersRadioGroupQuantityAndPrice(binding)
                    firebaseManager.logProductModifierItemSelect(
                        fulfilmentPointId,
                        product.id,
                        product.name,
                        button.option?.id,
                        button.option?.title
                    )
                })
            }
        }
        // The chevron is wired even when items is null, so an empty group can still be toggled.
        setupChevron(binding)
    }

    private fun setupTotalModifiersListPrice(binding: ItemModifiersGroupBinding, newPrice: Int) {
        // The model field is written before the formatted text, so both always hold the same
        // value.
        modifierList.totalPrice = newPrice
        binding.modifiersGroupPrice.text = PriceUtil.formatProductPrice(binding.root.context, newPrice)
    }

    private fun toggleChevronIcon(binding: ItemModifiersGroupBinding, isCollapsed: Boolean) {
        binding.modifierListChevron.setImageResource(
            if (isCollapsed)
                R.drawable.ic_arrow_down
            else
                R.drawable.ic_arrow_up
        )
    }

    /**
     * The badge is refreshed first. The price step then calls onSelectionChanged.
     */
    private fun updateModifiersCheckboxGroupQuantityAndPrice(binding: ItemModifiersGroupBinding) {
        setupModifiersMultipleSelectLimitCounter(binding)
        setupModifiersMultipleSelectTotalPrice(binding)
    }

    private fun updateModifiersRadioGroupQuantityAndPrice(binding: ItemModifiersGroupBinding) {
        setupModifiersSingleSelectLimitCounter(binding)
        setupModifiersSingleSelectTotalPrice(binding)
    }

    /**
     * Both selection modes share this one layout, and only the container that bind populates holds
     * options.
     */
    override fun getLayout(): Int = R.layout.item_modifiers_group

    override fun bind(viewBinding: ItemModifiersGroupBinding, position: Int) {
        setModifiersGroupTitle(viewBinding)
        setModifiersGroupLimit(viewBinding)

        // Only an explicit true selects multi-select. A false or null multipleSelect falls through
        // to the single-select setup.
        if (modifierList.multipleSelect == true)
            setupMultipleSelectionModifiers(viewBinding)
        else
            setupSingleSelectionModifiers(viewBinding)
    }

}
