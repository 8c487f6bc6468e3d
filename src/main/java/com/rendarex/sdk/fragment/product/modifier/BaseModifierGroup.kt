/*
 * LinearLayout that holds one modifier button per item. addOptions stores the items and the limit,
 * asks the subclass for each button through initRadioButton, and appends each button to buttonList
 * and to the layout in list order.
 */
package com.rendarex.sdk.fragment.product.modifier

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.rendarex.data.model.modifier.ModifierItem

abstract class BaseModifierGroup : LinearLayout {

    var optionList: List<ModifierItem>? = null

    /**
     * Only stored here; subclasses read it to enforce their limit.
     */
    protected var maxAllowed: Int? = null

    var buttonList: MutableList<BaseModifierButton> = mutableListOf()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    abstract fun initRadioButton(
        option: ModifierItem,
        index: Int,
        lifecycleOwner: LifecycleOwner,
        optionsToSelect: HashMap<String, Int>
    ): BaseModifierButton

    fun addOptions(
        optionList: List<ModifierItem>,
        optionsToSelect: HashMap<String, Int>,
        maxAllowed: Int?,
        lifecycleOwner: LifecycleOwner
    ) {
        this.optionList = optionList
        this.maxAllowed = maxAllowed

        // A second call appends further buttons without removing the earlier ones from buttonList
        // or the layout.
        optionList.forEachIndexed { index, option ->
            val button = initRadioButton(option, index, lifecycleOwner, optionsToSelect)
            buttonList.add(button)
            addView(button)
        }
    }
}
