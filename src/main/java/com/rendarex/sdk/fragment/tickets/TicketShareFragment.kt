/*
 * Shows a bottom sheet with one ticket code and lets the user share it as plain text through the
 * system chooser, logging launch, success and cancel through FirebaseManager. newInstance packs
 * the ticket fields into arguments, and onViewCreated reads them back into the fields. Tapping the
 * share icon clears the clipboard, builds the share text and opens a chooser that reports the
 * picked target to SharingMethodBroadcastReceiver. When the sheet resumes, onResume checks for
 * success and switches the sheet to its success state. Cancel, dismiss and the done button call
 * back into ticketDisplayAdapter to refresh its list and reset its reference to this sheet.
 */
package com.rendarex.sdk.fragment.tickets

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.util.setVisible
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.TicketDisplayAdapter
import com.rendarex.sdk.databinding.FragmentShareTicketBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.tickets.sharing.SharingMethodBroadcastReceiver
import javax.inject.Inject

class TicketShareFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var firebaseManager: FirebaseManager

    private var ticketCode: String = ""
    private var ticketTitle: String = ""
    private var ticketDate: String = ""
    /**
     * -1 until onViewCreated reads the arguments.
     */
    private var ticketId = -1
    /**
     * Position of the ticket in the calling list, passed back to refreshTicketsList.
     */
    private var adapterPosition: Int? = null
    /**
     * Set only when share is tapped; onResume compares the clipboard text against it.
     */
    private var shareText: String? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Ensures a clipboard match counts only after the user has actually started a share from this
     * sheet.
     */
    private var wasShareButtonClicked: Boolean = false
    /**
     * Set in onResume once success is detected, so onCancel skips the cancel log.
     */
    private var wasSharedSuccess: Boolean = false
    private var _binding: FragmentShareTicketBinding? = null
    private val binding get() = _binding!!
    var ticketDisplayAdapter: TicketDisplayAdapter? = null

    companion object {
        private const val TEXT_PLAIN: String = "text/plain"
        private const val TICKET_ID: String = "ticket_id"
        private const val TICKET_CODE: String = "ticket_code"
        private const val TICKET_TITLE: String = "ticket_title"
        private const val TICKET_DATE: String = "ticket_date"
        private const val ADAPTER_POSITION: String = "adapter_position"
        /**
         * Lives in the companion, so it is shared by every instance. This file only resets it in
         * onViewCreated, and onResume treats a true value as success.
         */
        var wasShared: Boolean = false

        fun newInstance(
            ticketId: Int,
            ticketCode: String,
            ticketTitle: String?,
            ticketDate: String?,
            adapterPosition: Int?
        ): TicketShareFragment {
            val bundle = Bundle()
            bundle.putInt(TICKET_ID, ticketId)
            bundle.putString(TICKET_CODE, ticketCode)
            bundle.putString(TICKET_DATE, ticketDate)
            bundle.putString(TICKET_TITLE, ticketTitle)
            // The position key is written only when a position is given.
            if (adapterPosition != null) {
                bundle.putInt(ADAPTER_POSITION, adapterPosition)
            }

            val fragment = TicketShareFragment()
            fragment.arguments = bundle

            return fragment
        }

    }

    /**
     * Every dismiss path, including the done button, clears the adapter's reference to this sheet
     * after the dialog closes.
     */
    override fun dismiss() {
        super.dismiss()
        ticketDisplayAdapter?.resetTicketShareFragment()
    }

    private fun shareTicket(ticketCode: String?, ticketTitle: String?) {
        // Clear the clipboard so a later match with the share text shows it was copied
        val clipboard = this.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))

        // The flag is set even if ticketCode is null and no chooser opens.
        wasShareButtonClicked = true

        ticketCode?.let {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val appName = getString(R.string.AppFullName)
            // The message template gets the code, the title and the app name, which is passed
            // twice.
            shareText = getString(R.string.sharing_message, it, ticketTitle, appName, appName)
            shareIntent.type = TEXT_PLAIN
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            val broadcastIntent: Intent = Intent(context, SharingMethodBroadcastReceiver::class.java)
            // The system sends this broadcast to SharingMethodBroadcastReceiver when the user
            // picks a target in the chooser created below; request code 0 and FLAG_IMMUTABLE are
            // used.
            val sharingActivity = PendingIntent.getBroadcast(
                context, 0, broadcastIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            this.activity?.startActivity(
                Intent.createChooser(shareIntent, null, sharingActivity.intentSender)
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A sheet that already reached the success state is not logged as cancelled.
        if (!wasSharedSuccess) {
            firebaseManager.logTicketShareModeCancel(ticketId, ticketTitle)
        }

        // The calling list is refreshed for this ticket's position and date before the adapter
        // drops its reference.
        ticketDisplayAdapter?.let {
            it.refreshTicketsList(adapterPosition, ticketDate)
        }
        ticketDisplayAdapter?.resetTicketShareFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShareTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        val clipboard = activity
            ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item is compared; with no primary clip, pasteData is null.
        val item: ClipData.Item? = clipboard.primaryClip?.getItemAt(0)
        val pasteData = item?.text

        with(binding) {
            // The share counts as done when the share text was copied after tapping share, or when wasShared is set
            if ((shareText == pasteData && wasShareButtonClicked) || wasShared) {
                wasSharedSuccess = true
                firebaseManager.logTicketShareSuccess(ticketId, ticketTitle, ticketCode)
                ticketShareIcon.setImageResource(R.drawable.sheet_success)
                ticketShareField.visibility = View.INVISIBLE
                ticketShareDescription.setVisible(true)
                done.setVisible(true)
                // Closes the sheet, then refreshes the caller's list. The field still holds the
                // adapter, because dismiss only tells the adapter to reset.
                done.setOnClickListener {
                    dismiss()
                    ticketDisplayAdapter?.let {
                        it.refreshTicketsList(adapterPosition, ticketDate)
                    }
                }
                ticketShareTitle.text = getString(R.string.ticket_code_shared)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is always a BottomSheetDialog here. The sheet is forced fully expanded on
        // every start, not left at its peek height.
        val dialog = dialog as BottomSheetDialog
        bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, before firebaseManager is first used below; onResume and
        // onCancel rely on it too.
        RendaRex.getComponent().inject(this)
        // Clears any success state left in the shared flag by a previous sheet.
        wasShared = false

        arguments?.apply {
            ticketId = getInt(TICKET_ID)
            // Missing strings become empty, so the fields stay non-null.
            ticketCode = getString(TICKET_CODE).orEmpty()
            ticketTitle = getString(TICKET_TITLE).orEmpty()
            ticketDate = getString(TICKET_DATE).orEmpty()
            adapterPosition = getInt(ADAPTER_POSITION)
        }

        // Logged once per view creation, after the ticket id and title are loaded.
        firebaseManager.logTicketShareModeLaunch(ticketId, ticketTitle)

        with(binding) {
            ticketShareCode.text = ticketCode
            shareIcon.setOnClickListener { shareTicket(ticketCode, ticketTitle) }
        }
    }
}
