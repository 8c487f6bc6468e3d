package com.rendarex.sdk.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.rendarex.sdk.R;

import java.util.Calendar;

/**
 * Dialog wrapping a date picker preset to today. On OK the listener receives this fragment and
 * reads the chosen date through getDatePicker.
 */
public class DatePickerFragment extends DialogFragment {

	private DatePicker datePicker;
	private OnDateSet listener;

	public interface OnDateSet {
		void onDateSet(DatePickerFragment view);
	}

	public DatePicker getDatePicker() {
		return datePicker;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// Use the current date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Build an alert dialog around the inflated date picker and return it
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.date_picker_dialog, null);
		// The inflated layout's root must itself be a DatePicker, or this cast throws.
		datePicker = (DatePicker) dialogLayout;
		// Calendar months are zero-based, as DatePicker expects, so no offset is applied.
		datePicker.updateDate(year, month, day);
		builder.setView(dialogLayout);
		builder.setPositiveButton(R.string.ok, (dialog, id) -> {
					// Restored after a recreation, the dialog has lost its listener; the callers show it
					// from the fragment that listens, so that parent is the listener again.
					if (listener == null && getParentFragment() instanceof OnDateSet) {
						listener = (OnDateSet) getParentFragment();
					}
					if (listener != null) {
						listener.onDateSet(DatePickerFragment.this);
					}
				})
				.setNegativeButton(R.string.cancel, (dialog, id) -> {
				});
		return builder.create();
	}

	public void setListener(OnDateSet listener) {
		this.listener = listener;
	}

}
