/*
 * Shows a dialog fragment with an email field and two buttons. Cancel just closes it. OK trims the
 * text and checks it against the platform email pattern: a match goes to the registered listener
 * and closes the dialog, and anything else puts an error on the field and leaves the dialog open.
 */
package com.rendarex.sdk.view.dialog

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.TicketEmailAddDialogLayoutBinding

/** Asks for an email address to link a ticket account by; a valid address goes to the listener. */
class TicketEmailAddDialog : DialogFragment() {

    /**
     * Set through setAddEmailListener; it only receives addresses that passed validation.
     */
    interface AddEmailListener {
        fun addEmailClicked(emailAddress: String)
    }

    private var listener: AddEmailListener? = null
    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var binding: TicketEmailAddDialogLayoutBinding? = null

    fun setAddEmailListener(listener: AddEmailListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TicketEmailAddDialogLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        // The click lambdas capture the local binding, not the field, so they do not depend on the
        // field's current value.
        binding.ticketEmailAddDialogCancel.setOnClickListener { dismiss() }
        binding.ticketEmailAddDialogOk.setOnClickListener {
            val email = binding.ticketAddEmailEdt.text?.toString()?.trim().orEmpty()
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                // The listener is called before dismiss, and nothing is sent when no listener is
                // set.
                listener?.addEmailClicked(email)
                dismiss()
            } else {
                binding.ticketAddEmailEdt.error = getString(R.string.invalid_email)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding before super stops the fragment from holding on to a destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Makes newInstance callable from Java as a static method on the class.
         */
        @JvmStatic
        fun newInstance(): TicketEmailAddDialog = TicketEmailAddDialog()
    }
}
