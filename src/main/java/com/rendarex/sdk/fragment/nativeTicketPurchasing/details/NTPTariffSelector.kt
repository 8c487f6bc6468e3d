/*
 * Bottom sheet that lists the tariffs passed in its arguments; tapping one reports it to a
 * listener and closes the sheet. newInstance stores the list in the arguments bundle under
 * TICKET_TARIFFS. onViewCreated reads the list back and adds one TariffSelectorItem per tariff to
 * a Groupie adapter. The caller sets ticketPurchasingTariffInterface; while it is null, a tap only
 * dismisses the sheet.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductTariff
import com.rendarex.sdk.databinding.SelectorNtpTariffBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class NTPTariffSelector : BottomSheetDialogFragment() {

    private var _binding: SelectorNtpTariffBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * This listener is not saved in the arguments, so a fragment that the system recreates has it
     * null until the caller sets it again.
     */
    var ticketPurchasingTariffInterface: TicketPurchasingTariffInterface? = null

    interface TicketPurchasingTariffInterface {
        fun onTariffChanged(selectedNTPProductTariff: NTPProductTariff)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SelectorNtpTariffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
    }

    @Suppress("NestedBlockDepth")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must contain the list under TICKET_TARIFFS, as newInstance ensures. If the
        // list is missing, the cast to a non-null ArrayList throws.
        arguments?.let { args ->
            val ticketTariffs = args.getParcelableArrayList<NTPProductTariff>(
                TICKET_TARIFFS
            ) as ArrayList<NTPProductTariff>

            val adapter = GroupAdapter<GroupieViewHolder>()
            binding.ticketTariffRecyclerView.adapter = adapter

            ticketTariffs.forEach { ticketTariff ->
                adapter.add(TariffSelectorItem(ticketTariff) { clickedTariff ->
                    ticketPurchasingTariffInterface?.onTariffChanged(clickedTariff)
                    // Dismisses after the listener has run, so the caller receives the tariff
                    // before the sheet closes.
                    dismiss()
                })
            }
        }
    }

    companion object {
        const val TICKET_TARIFFS = "ticketTariffs"
        fun newInstance(ntpProductTariffs: ArrayList<NTPProductTariff>): NTPTariffSelector {
            val fragment = NTPTariffSelector()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList(
                    TICKET_TARIFFS,
                    ntpProductTariffs
                )
            }
            return fragment
        }
    }
}
