/*
 * Bottom sheet that shows one block of text supplied at creation. newInstance stores the text in
 * the arguments under a private key. onCreateDialog builds the dialog, sets the inflated
 * bottom_dialog_text layout as its content, and copies the text into moreInfoDescription.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.sdk.R

class TextBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TEXT = "dialogText"

        fun newInstance(ticketDescription: String): TextBottomSheetDialog {
            val fragment = TextBottomSheetDialog()
            fragment.arguments = Bundle().apply { putString(TEXT, ticketDescription) }
            return fragment
        }
    }

    @Suppress("NestedBlockDepth")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with no parent because the view goes straight into the dialog rather than being
        // returned from onCreateView.
        val inflatedView = View.inflate(context, R.layout.bottom_dialog_text, null)
        dialog.setContentView(inflatedView)

        // This lookup works only after setContentView, which puts moreInfoDescription into the
        // dialog.
        val textViewDescription: TextView = dialog.findViewById(R.id.moreInfoDescription)

        // Without arguments, the view keeps whatever text the layout defines.
        arguments?.let { args ->
            val text = args.getString(TEXT)
            textViewDescription.text = text
        }
        return dialog
    }
}
