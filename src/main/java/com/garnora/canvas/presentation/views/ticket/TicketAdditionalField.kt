/*
 * Shows one label and value pair for a ticket, inflating its layout into itself once at
 * construction.
 */
package com.garnora.canvas.presentation.views.ticket

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendarex.common.util.setVisible
import com.garnora.canvas.databinding.TicketAdditionalFieldBinding

class TicketAdditionalField @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TicketAdditionalFieldBinding =
            TicketAdditionalFieldBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(
            label: String,
            value: String,
            ellipsize: Boolean = false
    ) {
        // Reveals the field on every call, so setup both fills and shows it.
        setVisible(true)
        binding.extraFieldLabel.text = label
        binding.extraField.text = value
        // Ellipsizing is only ever switched on, so a reused view keeps the single-line limit from
        // an earlier call with ellipsize true.
        if (ellipsize) {
            binding.extraField.ellipsize = TextUtils.TruncateAt.END
            binding.extraField.maxLines = 1
        }
    }
}
