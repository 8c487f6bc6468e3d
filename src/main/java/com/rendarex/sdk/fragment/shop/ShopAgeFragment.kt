/*
 * A bottom sheet that asks for a date of birth and hands it to ShopAgeFragmentPresenter for
 * saving. onAttach injects the presenter and requires the host to implement OnCancel;
 * onCreateDialog builds the sheet and its click handlers, and the date picker reports back through
 * onDateSet, which fills the read-only field and enables or dims the select button. The chosen
 * date lives in dobCal, which onCreateDialog sets to the current moment and onDateSet replaces.
 * Cancelling the dialog and the No button both report OnCancel.onCancel.
 */
package com.rendarex.sdk.fragment.shop

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.util.DateUtil
import com.rendarex.sdk.R
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.view.DatePickerFragment
import com.rengwuxian.materialedittext.MaterialEditText

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

class ShopAgeFragment : BottomSheetDialogFragment(), DialogInterface.OnShowListener, DatePickerFragment.OnDateSet, MvpView {

    interface OnCancel {
        fun onCancel()
    }

    @Inject lateinit var presenter: ShopAgeFragmentPresenter

    private var permissionEditText: MaterialEditText? = null
    private val disposable = CompositeDisposable()
    private lateinit var dobCal: Calendar

    private var noButton: Button? = null
    private var selectButton: Button? = null
    private var listener: OnCancel? = null

    companion object {
        private const val AGE_LIMIT = 0
        fun newInstance(): ShopAgeFragment {
            return ShopAgeFragment()
        }
    }

    /**
     * Dismisses the fragment once the sheet reaches STATE_HIDDEN; slide offsets are ignored.
     */
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    private fun initViews(view: View) {
        permissionEditText = view.findViewById(R.id.permission_edit_text)
        selectButton = view.findViewById(R.id.enable_button)
        noButton = view.findViewById(R.id.no_button)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        RendaRex.getComponent().inject(this)

        // The cast failure is logged and rethrown naming the host, so a host without OnCancel
        // fails at attach time.
        try {
            listener = context as OnCancel
        } catch (e: ClassCastException) {
            Timber.e(e)
            throw ClassCastException("$context must implement OnCancel")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(this)

        dobCal = Calendar.getInstance()

        val contentView = View.inflate(context, R.layout.fragment_shop_age, null)
        initViews(contentView)

        dialog.setContentView(contentView)
        val behavior = dialog.behavior

        behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)

        // Dropping the key listener keeps typed input out of the field; a date can only come from
        // the picker opened by the click below.
        permissionEditText?.keyListener = null
        permissionEditText?.setOnClickListener {
            val newFragment = DatePickerFragment()
            newFragment.show(childFragmentManager, "datePicker")
            newFragment.setListener(this)
        }

        selectButton?.setOnClickListener {
            // Saves whatever dobCal holds, which is the moment the dialog was created if no date
            // has been picked yet.
            val dob = DateUtil.calendarToDateString(dobCal)
            presenter.updatePreference(dob)
            dialog.dismiss()
        }

        noButton?.setOnClickListener {
            listener?.onCancel()
            dialog.dismiss()
        }

        return dialog
    }

    override fun onDateSet(dialog: DatePickerFragment) {
        val datePicker = dialog.datePicker
        dobCal = Calendar.getInstance()
        // DatePicker months are zero-based like Calendar.MONTH, so they copy across directly; the
        // time of day stays at when onDateSet ran.
        dobCal.set(Calendar.YEAR, datePicker.year)
        dobCal.set(Calendar.MONTH, datePicker.month)
        dobCal.set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)

        permissionEditText?.setText(DateUtil.calendarToSimpleString(dobCal, requireContext()))

        // Only allow saving when the chosen date lies at least AGE_LIMIT years back
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -(AGE_LIMIT))

        // Example: with AGE_LIMIT at 0, cal is now, so a past date enables the button and a date
        // after today disables it at half opacity.
        if (dobCal.before(cal)) {
            selectButton?.isEnabled = true
            selectButton?.alpha = 1.0f
        } else {
            selectButton?.isEnabled = false
            selectButton?.alpha = 0.5f
        }
    }

    /**
     * Disposes the local composite and unbinds the presenter that onViewCreated bound.
     */
    override fun onDestroyView() {
        disposable.dispose()
        presenter.unBindView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen dismisses the sheet, and dismissing does not report OnCancel.
        dismiss()
    }

    override fun onShow(dialogInterface: DialogInterface) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
    }
}
