/*
 * Shows the category selector as a bottom sheet and acts as the presenter's view. Dependencies are
 * injected in onCreate. onViewCreated then attaches the adapter, binds the presenter and starts
 * loading, and the presenter fills the adapter with one section and hides the loader. Picking a
 * category stores its id, publishes a refresh event and dismisses the sheet.
 */
package com.rendarex.common.fragment.fulfilmentPointCategorySelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendarex.common.R
import com.rendarex.common.databinding.FragmentFulfilmentPointCategorySelectionBinding
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.ForceRefresh
import com.rendarex.common.util.setVisible
import com.rendarex.data.helper.Preferences
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.translation.StandardTranslation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

class FulfilmentPointCategorySelectorFragment : BottomSheetDialogFragment(),
    FulfilmentPointCategorySelectionView {

    private var _binding: FragmentFulfilmentPointCategorySelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var presenter: FulfilmentPointCategorySelectionPresenter

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun closeDialog(category: FulfilmentPointCategory) {
        // Because the id is saved before publishing, any refresh handler that reads the preference
        // sees the new choice.
        preferences.setFulfilmentPointCategoryId(category.id)
        RxBus.publish(ForceRefresh())
        dismiss()
    }

    /**
     * Built on demand with a single translation holding the localized all-categories label.
     * Choosing it stores its id like any other category.
     */
    override fun getAllCategoriesItem() =
        FulfilmentPointCategory(
            "", null, null, null, null, null, null,
            mutableListOf(
                StandardTranslation(
                    null, null, getString(R.string.all_fulfilment_point_categories)
                )
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here means the presenter and preferences exist before onViewCreated uses them.
        RendaRexCommon.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFulfilmentPointCategorySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fulfilmentCategoryRecyclerView.adapter = adapter
        ViewCompat.setNestedScrollingEnabled(binding.fulfilmentCategoryRecyclerView, false)
        // Binding must come before create so that the load callback finds an attached view.
        presenter.bindView(this)
        presenter.create(activity)
    }

    override fun setUpRecyclerView(section: Section) {
        // Appends the section to the adapter, which is created once for each fragment instance.
        adapter.add(section)
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun toggleLoaderVisibility(isDisplayed: Boolean) {
        // The presenter calls this only with false, after a successful load.
        binding.fulfilmentCategoryLoader.setVisible(isDisplayed)
    }

    companion object {
        fun newInstance() = FulfilmentPointCategorySelectorFragment()
    }
}
