/*
 * Shows a top-sheet dialog that wraps whatever RecyclerView adapter the host passes in, with
 * Close, Done and optional Reset buttons. The host wires its callbacks through setters before
 * showing the dialog. On Done, the event and venue providers are queried, and any non-null choice
 * is logged through FirebaseManager. A chosen event is also forwarded to the selected-event
 * listener, and then the dialog closes. Whether Reset is shown comes from the argument bundle that
 * newInstance builds.
 */
package com.rendarex.common.fragment.selectedEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.common.R
import com.rendarex.common.databinding.FragmentTopSheetBinding
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.v2.response.Stage
import com.rendarex.data.interactor.firebase.FirebaseManager
import javax.inject.Inject

/**
 * Top-sheet dialog for picking an event. setAdapter must be called before the view is created, and
 * setResetListener before Reset can be tapped; both back lateinit fields. Without an adapter, as after
 * the system re-creates it, the dialog closes.
 */
class SelectedEventDialogFragment : DialogFragment() {

    interface Delegate {
        fun onFiltersApplied()
    }

    fun interface OnResetClickListener{
        fun onReset()
    }

    fun interface OnEventChangedListener{
        fun getEvent(): Event?
    }

    fun interface OnEventVenueChangedListener{
        fun getEventVenue(): Stage?
    }

    private var _binding: FragmentTopSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: RecyclerView.Adapter<*>
    private var delegate: Delegate? = null
    private lateinit var listener: OnResetClickListener
    private var eventChangedListener: OnEventChangedListener?=null
    private var eventVenueChangedListener: OnEventVenueChangedListener?=null
    @Inject
    lateinit var firebaseManager: FirebaseManager
    private var onSelectedEventChangedListener: OnSelectedEventChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before firebaseManager is used, which happens only in the Done handler.
        RendaRexCommon.getComponent().inject(this)
        setHasOptionsMenu(false)
        setStyle(STYLE_NORMAL, R.style.TopSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-created by the system (e.g. on rotation), the dialog has no adapter or listeners from its
        // host, so it closes instead of showing an empty picker.
        if (!this::adapter.isInitialized) {
            dismiss()
            return
        }

        // If there are no arguments, as when the dialog is built without newInstance, Reset is
        // shown by default.
        val showReset = arguments?.getBoolean(SHOW_RESET_BUTTON) ?: true

        binding.topSheetClose.setOnClickListener { dismiss() }
        binding.topSheetDone.setOnClickListener {

            // With no event listener, or one that returns null, nothing is logged or forwarded,
            // but the dialog still closes.
            val event = eventChangedListener?.getEvent()
            if (event != null) {
                firebaseManager.logFilterSelectEvent(event)
                onSelectedEventChangedListener?.onSelectedEventChanged(event)
            }

            val eventVenue = eventVenueChangedListener?.getEventVenue()
            // A venue is logged only if it has a name. It is never passed on to any listener.
            if(eventVenue!=null && eventVenue.name!=null){
                firebaseManager.logFilterSelectVenue(eventVenue.id,eventVenue.name!!)
            }

            dismiss()
        }

        // Runs each time the view is set up, before any button is tapped, not when Done is
        // pressed.
        delegate?.onFiltersApplied()

        // The adapter belongs to the host and is shared with it, so selection state survives the
        // dialog closing.
        binding.topSheetList.adapter = adapter
        binding.topSheetList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.topSheetReset.setVisible(showReset)
        // The lateinit reset listener is read only when Reset is tapped, so a host that hides
        // Reset may leave it unset.
        if (showReset) {
            binding.topSheetReset.setOnClickListener {
                listener.onReset()
            }
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
    }

    fun setEventChangedListener(eventChangedListener: OnEventChangedListener) {
        this.eventChangedListener = eventChangedListener
    }

    fun setOnSelectedEventChangedListener(onSelectedEventChangedListener: OnSelectedEventChangedListener) {
        this.onSelectedEventChangedListener = onSelectedEventChangedListener
    }

    fun setResetListener(listener: OnResetClickListener) {
        this.listener = listener
    }

    fun setVenueChangedListener(eventVenueChangedListener: OnEventVenueChangedListener) {
        this.eventVenueChangedListener = eventVenueChangedListener
    }

    companion object {

        const val SHOW_RESET_BUTTON = "SHOW_RESET_BUTTON"

        /**
         * Stores the flag in the arguments bundle, which the system keeps when it re-creates the
         * fragment.
         */
        fun newInstance(showReset: Boolean): SelectedEventDialogFragment {
            return SelectedEventDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_RESET_BUTTON, showReset)
                }
            }
        }
    }
}
