/*
 * A bottom sheet offering up to three favourite kinds: normal, e-ticket and paper ticket.
 * newInstance stores which buttons to show and the event's id, start time and title in the
 * arguments. onViewCreated reads them back, and each button reports its EventActionType with those
 * values to the registered listener, then dismisses. The listener is only a field set by
 * setFavouriteSelectListener and is not kept in the arguments, so a recreated sheet has none and
 * its buttons just dismiss. The sheet also closes when paused or swiped hidden.
 */
package com.rendarex.sdk.view.event

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.sdk.databinding.FragmentFavouriteSelectionBinding
import com.rendarex.sdk.util.EventUtil

class FavouriteSelectionFragment : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentFavouriteSelectionBinding? = null
    private val binding get() = _binding!!

    private var favouriteSelectionListener: OnFavouriteSelectListener? = null

    /**
     * Defaults stay in place until onViewCreated copies values from the arguments.
     */
    private var eventId: Int = 0
    private var eventTime: Long = 0
    private lateinit var eventTitle: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFavouriteSelectionBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree.
        _binding = null
    }


    override fun onPause() {
        super.onPause()
        // Closing on pause means the sheet never survives the app going to the background.
        dismiss()
    }

    override fun onShow(dialogInterface: DialogInterface?) {
        val d = dialog
        // Stretches the dialog window to full width and height once it is shown.
        d?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment's onShow for the full-size layout.
        dialog?.setOnShowListener(this)

        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(contentView: View, newState: Int) {
                // A sheet dragged fully down is dismissed rather than left as an invisible dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
        binding.apply {
            arguments?.let {
                // A missing flag reads as false, so that button stays hidden.
                favouriteAttend.setVisible(it.getBoolean(ARG_FAVE_ATTEND))
                favouriteAttendPaper.setVisible(it.getBoolean(ARG_FAVE_ATTEND_PAPER))
                favouriteNormal.setVisible(it.getBoolean(ARG_FAVE_NORMAL))
                eventId = it.getInt(ARG_EVENT_ID, 0)
                eventTime = it.getLong(ARG_EVENT_TIME, 0)
                // An empty title is used if the key is absent.
                eventTitle = it.getString(ARG_EVENT_TITLE, "")
            }

            favouriteNormal.setOnClickListener {
                // Each button maps to one action: normal to MANUAL, attend to E_TICKET,
                // attend-paper to PAPER_TICKET.
                favouriteSelectionListener?.onFavouriteSelected(EventActionType.MANUAL, eventId, eventTime, eventTitle)
                dismiss()
            }

            favouriteAttend.setOnClickListener {
                favouriteSelectionListener?.onFavouriteSelected(EventActionType.E_TICKET, eventId, eventTime, eventTitle)
                dismiss()
            }

            favouriteAttendPaper.setOnClickListener {
                favouriteSelectionListener?.onFavouriteSelected(EventActionType.PAPER_TICKET, eventId, eventTime, eventTitle)
                dismiss()
            }
        }
    }

    /**
     * Must be called before the user taps; otherwise taps only dismiss.
     */
    fun setFavouriteSelectListener(listener: OnFavouriteSelectListener) {
        favouriteSelectionListener = listener
    }

    interface OnFavouriteSelectListener {
        fun onFavouriteSelected(userAction: EventActionType?, eventId: Int, eventTime: Long, eventTitle: String)
    }

    companion object {

        private const val ARG_FAVE_ATTEND = "is_attend"
        private const val ARG_FAVE_ATTEND_PAPER = "is_attend_paper"
        private const val ARG_FAVE_NORMAL = "is_favourite"
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_EVENT_TIME = "event_time"
        private const val ARG_EVENT_TITLE = "event_title"

        /**
         * hasSchedule controls the attend button, hasSchedulePaper the paper button, and hasNormal
         * the normal button.
         */
        fun newInstance(hasSchedule: Boolean, hasSchedulePaper: Boolean, hasNormal: Boolean, event: Event) =
                FavouriteSelectionFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_FAVE_ATTEND, hasSchedule)
                        putBoolean(ARG_FAVE_ATTEND_PAPER, hasSchedulePaper)
                        putBoolean(ARG_FAVE_NORMAL, hasNormal)
                        putInt(ARG_EVENT_ID, event.id)
                        // Stores the start time computed by EventUtil from the event's dates, not
                        // a raw date field.
                        putLong(ARG_EVENT_TIME, EventUtil.getStartTimeLong(event.dates))
                        putString(ARG_EVENT_TITLE, event.title)
                    }
                }
    }
}
