/*
 * Inflates the waiting page and fills its title and subtitle from string resources; it keeps no
 * state, takes no arguments and has no callbacks.
 */
package com.rendarex.sdk.fragment.seatDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentSeatFindingProgressBinding

/** The seat-delivery sheet's waiting page, shown while the user's seat is looked up. */
class SeatFindingProgressFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding stays local because the fragment does not touch its views after creating
        // them.
        val binding = FragmentSeatFindingProgressBinding.inflate(inflater, container, false)
        binding.seatDeliveryTitleTextView.setText(R.string.seat_finding_title)
        binding.seatDeliverySubtitleTextView.setText(R.string.seat_finding_subtitle)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): SeatFindingProgressFragment = SeatFindingProgressFragment()
    }
}
