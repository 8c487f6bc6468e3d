/*
 * Layout that inflates an empty-state view and fills its image, title and message through bind.
 * Title and message are assigned on every call, so passing null leaves them empty. The image is
 * only replaced when iconRes is non-zero. With tintIcon, the image is painted in the theme's
 * primary text color.
 */
package com.rendarex.common.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.rendarex.common.databinding.EmptyViewBinding
import com.rendarex.common.util.ThemeUtil

class EmptyView : LinearLayout {
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { init() }

    private lateinit var binding: EmptyViewBinding

    private fun init() {
        binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(@DrawableRes iconRes: Int, tintIcon: Boolean, title: String?, message: String?) {
        // Without an icon resource the layout's default image is kept.
        if (iconRes != 0) {
            // Calling bind with tintIcon false does not remove a color filter set by an earlier
            // call.
            binding.emptyImage.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
            if (tintIcon) {
                // SRC_ATOP keeps the drawable's alpha shape and fills it with the theme color.
                binding.emptyImage.setColorFilter(
                        PorterDuffColorFilter(
                                ThemeUtil.getThemeColor(context, android.R.attr.textColorPrimary),
                                android.graphics.PorterDuff.Mode.SRC_ATOP
                        )
                )
            }
        }
        binding.emptyTitle.text = title
        binding.emptyText.text = message
    }
}
