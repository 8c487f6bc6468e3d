/*
 * Shows a bottom sheet from which the user picks the privacy policy or the terms. A tap reports
 * "privacy" or "terms" to a listener set through setOnFragmentTermsPrivacyListener, then closes
 * the sheet. If no listener is set, taps do nothing and the sheet stays open. The sheet closes
 * itself when dragged hidden or when the fragment pauses. When shown, its window is stretched to
 * fill the screen.
 */
package com.rendarex.sdk.fragment.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.sdk.R

open class TermsPrivacyFragment : BottomSheetDialogFragment(),
    DialogInterface.OnShowListener {

    private var termsPrivacyListener: OnFragmentTermsPrivacyListener? = null

    companion object {
        fun newInstance(): TermsPrivacyFragment {
            return TermsPrivacyFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // get the views and attach the listener
        val dialog = super.onCreateDialog(savedInstanceState)
        // Registering this fragment as show listener is what makes onShow resize the window.
        dialog.setOnShowListener(this)
        dialog.setContentView(
            View.inflate(context, R.layout.fragment_terms_privacy_page, null)
        )
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog, which is what
        // exposes behavior.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(contentView: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Once swiped fully away, the fragment is dismissed too, so no hidden but
                        // still active dialog remains.
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        bottomSheetDialog.findViewById<View>(R.id.privacy_policy)?.setOnClickListener {
            // Without a listener, the let block is skipped, so neither the callback nor the
            // dismiss happens.
            termsPrivacyListener?.let {
                it.onItemClicked("privacy")
                dismiss()
            }
        }
        bottomSheetDialog.findViewById<View>(R.id.terms_conditions)?.setOnClickListener {
            termsPrivacyListener?.let {
                it.onItemClicked("terms")
                dismiss()
            }
        }
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen, even briefly, closes the sheet, so the user has to open it again on
        // return.
        dismiss()
    }

    override fun onShow(dialogInterface: DialogInterface?) {
        // Sizing the window here, after it is shown, makes the sheet's window fill the screen in
        // both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setOnFragmentTermsPrivacyListener(listener: OnFragmentTermsPrivacyListener) {
        this.termsPrivacyListener = listener
    }
}
