/*
 * Shows product variants in a bottom sheet. newInstance stores the list in the fragment arguments,
 * and onViewCreated reads it back and adds one VariantItem per variant to a Groupie adapter. The
 * binding exists only between onCreateView and onDestroyView, while the adapter belongs to the
 * fragment instance.
 */
package com.rendarex.sdk.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.data.network.core.data.model.product.ProductVariant
import com.rendarex.sdk.databinding.DialogBottomVariantBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BottomSheetVariantFragment : BottomSheetDialogFragment() {

    companion object {

        private const val VARIANT_LIST = "variant_list"

        fun newInstance(list: ArrayList<ProductVariant>?): BottomSheetVariantFragment {
            return BottomSheetVariantFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(VARIANT_LIST, list)
                }
            }
        }
    }

    private var _binding: DialogBottomVariantBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogBottomVariantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the list never gets an adapter and stays blank.
        val arguments = arguments ?: return
        with(binding) {
            variantList.adapter = adapter
            // A missing list key gives an empty sheet instead of a null crash.
            val variants = arguments.getParcelableArrayList<ProductVariant>(VARIANT_LIST).orEmpty()
            adapter.addAll(variants.map { variant -> VariantItem(variant) })
        }
    }
}
