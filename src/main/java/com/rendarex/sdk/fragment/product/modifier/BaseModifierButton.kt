/*
 * Selectable modifier row whose subclasses supply the icons and the quantity display. Every
 * constructor inflates ItemModifierBinding into the view, so binding exists before setupView runs.
 * setupView fills the title, price, quantity and availability and stores the index in tag. If the
 * option's id is in optionsToSelect, it checks the button, copies the quantity into the
 * ModifierItem and posts the pair to buttonClicked. Assigning isChecked restyles the view, and
 * unchecking also sets the option's quantity to 0.
 */
package com.rendarex.sdk.fragment.product.modifier

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.rendarex.common.util.getTintedDrawable
import com.rendarex.common.util.setDisabledAndGreyedOut
import com.rendarex.common.util.setVisible
import com.rendarex.data.model.modifier.ModifierItem
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ItemModifierBinding
import com.garnora.type.ProductModifierItemStatus

abstract class BaseModifierButton : ConstraintLayout {

    // Setting the current state again toggles it instead.
    // Example: if the button is already checked, isChecked = true unchecks it, greys the style
    // and resets quantity to 0.
    var isChecked: Boolean = false
        set(value) {
            field = if (field == value) !field else value
            setFieldStyle(field)
        }

    /**
     * Holds the item from the latest setupView call, and clearQuantity writes to it, so the passed
     * ModifierItem is changed in place.
     */
    var option: ModifierItem? = null

    /**
     * postValue delivers on the main thread later. Observers therefore see the pair after
     * setupView returns, and only the last value if several posts come before delivery.
     */
    var buttonClicked = MutableLiveData<Pair<BaseModifierButton, ModifierItem>>()

    /**
     * Assigned by init, which each constructor calls.
     */
    lateinit var binding: ItemModifierBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    abstract fun setSelectedIcon()

    abstract fun setUnselectedIcon()

    /**
     * Called once per setupView, and a second time when a preselected quantity has to be shown.
     */
    abstract fun ItemModifierBinding.setupQuantity(option: ModifierItem)

    fun setupView(option: ModifierItem, index: Int, optionsToSelect: HashMap<String, Int>) {
        this.option = option
        setModifierTitle(binding, option)
        setModifierPrice(binding, option)
        binding.setupQuantity(option)
        // Runs after setModifierPrice so that a disabled option's price text is replaced by the
        // unavailable string.
        setModifierUnavailable(binding, option)
        // The style is applied directly because assigning isChecked here would toggle the state
        // and also clear the quantity.
        setUnselectedStyle()
        tag = index
        // A new button starts unchecked, so isChecked = true checks it. The quantity comes from
        // optionsToSelect, and setupQuantity runs again to show it.
        if (optionsToSelect.containsKey(option.id)) {
            isChecked = true
            optionsToSelect[option.id]?.let {
                option.quantity = it
            } ?: run {
                option.quantity = 0
            }
            binding.setupQuantity(option)
            // This lets observers such as the group treat the preselection like a user click.
            buttonClicked.postValue(Pair(this, option))
        }
    }

    private fun clearQuantity() {
        option?.apply { this.quantity = 0 }
        // Writes the now-zero quantity straight into the quantity label.
        binding.modifierQuantityView.itemQuantity.text = option?.quantity.toString()
    }

    private fun init() {
        binding = ItemModifierBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setFieldStyle(isChecked: Boolean) {
        if (isChecked) {
            setSelectedStyle()
        } else {
            setUnselectedStyle()
            clearQuantity()
        }
    }

    private fun setModifierPrice(itemBinding: ItemModifierBinding, option: ModifierItem) {
        option.additionalPrice?.toInt()?.let { price ->
            itemBinding.modifierPrice.text = PriceUtil.formatProductPrice(context, price)
        }
    }

    private fun setModifierTitle(itemBinding: ItemModifierBinding, option: ModifierItem) {
        itemBinding.modifierTitle.text = option.title
    }

    private fun setModifierUnavailable(itemBinding: ItemModifierBinding, option: ModifierItem) {
        if (option.status == ProductModifierItemStatus.DISABLED) {
            setDisabledAndGreyedOut(true)
            itemBinding.modifierPrice.text =
                context.getString(R.string.product_detail_modifier_unavailable)
            // A disabled option shows no quantity controls.
            itemBinding.modifierQuantityView.itemQuantityLayout.setVisible(false)
        }
    }

    private fun setSelectedStyle() {
        setSelectedIcon()
        setSelectedTextColours()
    }

    private fun setSelectedTextColours() {
        binding.modifierTitle.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
        binding.modifierPrice.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
    }

    private fun setUnselectedStyle() {
        setUnselectedIcon()
        setUnselectedTextColours()
    }

    private fun setUnselectedTextColours() {
        binding.modifierTitle.setTextColor(ContextCompat.getColor(context, R.color.colorOnSurface))
        binding.modifierPrice.setTextColor(ContextCompat.getColor(context, R.color.colorOnSurface))
    }

    /**
     * Helper for subclasses that sets the select icon to imageId tinted with colorId. If the view
     * has no context, the drawable becomes null.
     */
    protected fun toggleRadioButton(imageId: Int, colorId: Int) {
        binding.modifierSelectIcon.apply {
            val tintedDrawable = context?.let { it.getTintedDrawable(imageId, colorId) }
            setImageDrawable(tintedDrawable)
        }
    }
}
