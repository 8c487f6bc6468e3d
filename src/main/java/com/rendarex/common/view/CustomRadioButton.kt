/*
 * Radio-style row that inflates its layout, shows an option's title and optional icon, and swaps a
 * tinted check or uncheck drawable as isChecked changes. After construction, setupView fills the
 * row and registers onClicked. A click always assigns true, and the setter's toggle rule turns a
 * repeated true into an uncheck, so clicking a checked row unchecks it. Every assignment redraws
 * the icon and reports the new state through onClicked.
 */
package com.rendarex.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.rendarex.common.R
import com.rendarex.common.databinding.LayoutRadioButtonBinding
import com.rendarex.common.util.getTintedDrawable
import com.rendarex.common.util.setDisabledAndGreyedOut
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.dynamicForms.SelectOption

class CustomRadioButton : ConstraintLayout {
    lateinit var binding: LayoutRadioButtonBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        init()
    }

    /**
     * Example: with the field false, assigning false gives true, and assigning true twice ends at
     * false.
     */
    var isChecked = false
        set(value) {
            // Setting the current value again toggles the state
            val newValue = if (field == value) {
                !field
            } else {
                value
            }

            field = newValue

            if (newValue) {
                toggleRadioButton(R.drawable.ic_radio_check, R.color.colorSecondary)
            } else {
                toggleRadioButton(R.drawable.ic_radio_uncheck, R.color.colorNeutral)
            }

            // This fires on every assignment, including the false that CustomRadioGroup sets when
            // it deselects a row.
            onClicked?.invoke(isChecked)
        }

    private fun init() {
        binding = LayoutRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

        setOnClickListener {
            isChecked = true
        }
    }

    private fun toggleRadioButton(@DrawableRes imageId: Int, @ColorRes colorId: Int) {
        binding.fieldCheck.apply {
            val drawable = context?.let { context ->
                context.getTintedDrawable(
                        imageId = imageId,
                        colorId = colorId
                )
            }

            setImageDrawable(drawable)
        }
    }

    fun setupView(
            option: SelectOption,
            index: Int,
            select: Boolean = false,
            actionOnClick: (CustomRadioButton) -> Unit
    ) {
        binding.fieldText.text = option.title
        // A null URL hides the icon view instead of loading an image.
        if (option.iconUrl != null)
            option.iconUrl?.let { iconUrl -> binding.fieldIcon.setImageWithGlide(iconUrl) }
        else
            setVisible(binding.fieldIcon, false)
        // Only an explicit false greys the row out, so a null isActive leaves it enabled.
        if (option.isActive == false)
            setDisabledAndGreyedOut(true)

        // CustomRadioGroup casts this tag back to Int and uses it as the index into its option
        // list.
        this.tag = index

        // This is set before the preselect below, so an initial selection also reaches
        // actionOnClick.
        onClicked = {
            actionOnClick(this)
        }

        if (select) {
            isChecked = true
        }
    }

    var onClicked: ((Boolean) -> Unit)? = null

}
