/*
 * Shows a bottom sheet with up to four ticket choices and reports which one the user taps.
 * newInstance stores one boolean per choice in the arguments, and onViewCreated uses those flags
 * to show or hide each row. Tapping a row passes its TicketType to the listener set through
 * setTicketSelectListener, then closes the sheet. The sheet also closes when it is dragged fully
 * down and whenever the fragment pauses. The window is stretched to full screen once the dialog is
 * shown, because onViewCreated registers this fragment as the dialog's show listener.
 */
package com.rendarex.sdk.view.event

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.util.setVisible
import com.rendarex.sdk.databinding.FragmentTicketSelectionBinding

class TicketSelectionFragment : BottomSheetDialogFragment(), DialogInterface.OnShowListener {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads the rows from it.
     */
    private lateinit var binding: FragmentTicketSelectionBinding
    /**
     * May be null, in which case a tap still closes the sheet but reports nothing.
     */
    private var ticketSelectListener: OnTicketSelectListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause means the sheet does not stay open when the fragment pauses, for
        // example when the host leaves the foreground.
        this.dismiss()
    }

    // Stretches the dialog window to fill the screen.
    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialog
        if (dialog != null) {
            val width = MATCH_PARENT
            val height = MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog as its dialog.
        val behavior = (dialog as BottomSheetDialog).behavior
        dialog?.setOnShowListener(this)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully down reaches STATE_HIDDEN, and dismiss then removes the
                // fragment itself, not only the sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // A missing key reads as false and hides that row; with no arguments at all, every row
        // keeps the visibility set in its layout.
        arguments?.let { args ->
            binding.ticketsAlerts.setVisible(args.getBoolean(ARG_TICKET_ALERT))
            binding.ticketsNormal.setVisible(args.getBoolean(ARG_TICKET_NORMAL))
            binding.ticketsPremium.setVisible(args.getBoolean(ARG_TICKET_PREMIUM))
            binding.ticketsSuite.setVisible(args.getBoolean(ARG_TICKET_SUITE))
        }


        // Each row reports its type before dismissing, so the listener runs while the fragment is
        // still attached.
        binding.ticketsAlerts.setOnClickListener {
            ticketSelectListener?.onTicketSelected(TicketType.TICKET_ALERT)
            dismiss()
        }
        binding.ticketsNormal.setOnClickListener {
            ticketSelectListener?.onTicketSelected(TicketType.TICKET_NORMAL)
            dismiss()
        }
        binding.ticketsPremium.setOnClickListener {
            ticketSelectListener?.onTicketSelected(TicketType.TICKET_PREMIUM)
            dismiss()
        }

        binding.ticketsSuite.setOnClickListener {
            ticketSelectListener?.onTicketSelected(TicketType.TICKET_SUITE)
            dismiss()
        }
    }

    companion object {
        const val ARG_TICKET_ALERT = "is_ticket_alert"
        const val ARG_TICKET_NORMAL = "is_ticket_normal"
        const val ARG_TICKET_PREMIUM = "is_ticket_premium"
        const val ARG_TICKET_SUITE = "is_ticket_suite"

        /**
         * For example, newInstance(true, false, false, true) shows only the alert and suite rows.
         */
        fun newInstance(
            isTicketAlert: Boolean,
            isTicketNormal: Boolean,
            isTicketPremium: Boolean,
            isTicketSuite: Boolean
        ) = TicketSelectionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_TICKET_ALERT, isTicketAlert)
                putBoolean(ARG_TICKET_NORMAL, isTicketNormal)
                putBoolean(ARG_TICKET_PREMIUM, isTicketPremium)
                putBoolean(ARG_TICKET_SUITE, isTicketSuite)
            }
        }
    }

    interface OnTicketSelectListener {
        /**
         * The parameter is nullable, but this fragment only ever passes a non-null TicketType.
         */
        fun onTicketSelected(name: TicketType?)
    }

    fun setTicketSelectListener(ticketSelectListener: OnTicketSelectListener?) {
        this.ticketSelectListener = ticketSelectListener
    }
}
