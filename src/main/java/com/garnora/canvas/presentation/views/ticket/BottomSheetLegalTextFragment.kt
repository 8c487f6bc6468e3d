/*
 * Shows a legal text in a bottom sheet dialog. newInstance stores the text in the arguments
 * bundle, and onCreateDialog inflates the sheet layout, sets it as the dialog content and copies
 * the stored text into it.
 */
package com.garnora.canvas.presentation.views.ticket

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garnora.canvas.R

class BottomSheetLegalTextFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val contentView = View.inflate(context, R.layout.dialog_bottom_sheet_legal_text, null)

        dialog.setContentView(contentView)

        // The lookup goes through the dialog, so it only finds the view after setContentView
        // above.
        val longTextView = dialog.findViewById<TextView>(R.id.legalLongText)

        // Without arguments, the text view keeps what the layout defines.
        if (arguments != null) {
            longTextView!!.text = arguments?.getString(LEGAL_TEXT)
        }

        return dialog
    }

    companion object {

        private const val LEGAL_TEXT = "legal_text"

        fun newInstance(legalLongText: String): BottomSheetLegalTextFragment {
            val fragment = BottomSheetLegalTextFragment()

            val bundle = Bundle()
            bundle.putString(LEGAL_TEXT, legalLongText)
            fragment.arguments = bundle

            return fragment
        }
    }
}
