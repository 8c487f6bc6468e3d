/*
 * Shows the seat delivery location confirmation screen and, on a button tap, asks the
 * parent-scoped SeatDeliveryViewModel to start looking up the seat location. The binding is valid
 * only between onCreateView and onDestroyView. Injection happens in onViewCreated, before the
 * click listener is set.
 */
package com.rendarex.sdk.fragment.seatDelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rendarex.sdk.databinding.FragmentSeatDeliveryLocationConfirmationBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.parentViewModels
import javax.inject.Inject

internal class SeatDeliveryLocationConfirmationFragment: Fragment() {

    companion object {
        fun newInstance(): SeatDeliveryLocationConfirmationFragment = SeatDeliveryLocationConfirmationFragment()
    }

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy; the
     * binding getter throws if read outside that window.
     */
    private var _binding: FragmentSeatDeliveryLocationConfirmationBinding? = null
    private val binding: FragmentSeatDeliveryLocationConfirmationBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda reads the lateinit viewModelFactory, which is only set by the inject call
     * in onViewCreated, so the view model must not be resolved before then.
     */
    private val seatDeliveryViewModel: SeatDeliveryViewModel by parentViewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSeatDeliveryLocationConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RendaRex.getComponent().inject(this)
        binding.confirmLocationButton.setOnClickListener {
            seatDeliveryViewModel.findSeatLocation()
        }
    }
}
