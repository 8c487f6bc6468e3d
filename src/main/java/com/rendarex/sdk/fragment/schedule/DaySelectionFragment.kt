/*
 * Shows a bottom sheet listing the day strings passed in through its arguments, and reports the
 * tapped row's index to an optional listener before closing. onCreateDialog builds the content,
 * attaches a list adapter that calls back into onDaySelected, and registers a behavior callback so
 * that dragging the sheet fully down also dismisses the fragment. Once the dialog is shown, onShow
 * stretches its window to fill the screen.
 */
package com.rendarex.sdk.fragment.schedule

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.DayListAdapter

class DaySelectionFragment : BottomSheetDialogFragment(), DialogInterface.OnShowListener,
        DayListAdapter.OnDaySelectListener {

    /**
     * May stay null: a selection then only dismisses the sheet without reporting anything.
     */
    private var categorySelectListener: OnCategorySelectListener? = null

    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A hidden sheet leaves the dialog open but invisible, so the fragment is dismissed to
            // actually close it.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is set before the dialog is shown, so onShow fires on first display.
        dialog.setOnShowListener(this)
        dialog.setContentView(View.inflate(context, R.layout.fragment_day_selection, null))
        // The cast holds because BottomSheetDialogFragment's default dialog is a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        val days = arguments?.getStringArrayList(ARG_DAYS)
        // With no days argument, including a null list from newInstance, the list view gets no
        // adapter and stays empty.
        days?.let { dayList ->
            val adapter = DayListAdapter(activity, R.layout.item_schedule_day)
            adapter.addAll(dayList)
            adapter.setDaySelectListener(this)
            (bottomSheetDialog.findViewById<View>(R.id.day_list) as ListView).adapter = adapter
        }
        return dialog
    }

    /**
     * index is the position reported by DayListAdapter, passed through unchanged.
     */
    override fun onDaySelected(index: Int) {
        categorySelectListener?.onCategorySelected(index)
        dismiss()
    }

    override fun onShow(dialogInterface: DialogInterface) {
        // The window layout is applied here and not in onCreateDialog because it only takes effect
        // once the window is shown.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    fun setCategorySelectListener(listener: OnCategorySelectListener?) {
        categorySelectListener = listener
    }

    interface OnCategorySelectListener {
        fun onCategorySelected(index: Int)
    }

    companion object {

        const val ARG_DAYS = "days_list"

        /**
         * A null days list is stored as null, which later skips the adapter setup.
         */
        fun newInstance(days: ArrayList<String>?): DaySelectionFragment {
            val fragment = DaySelectionFragment()
            val args = Bundle()
            args.putStringArrayList(ARG_DAYS, days)
            fragment.arguments = args
            return fragment
        }
    }
}
