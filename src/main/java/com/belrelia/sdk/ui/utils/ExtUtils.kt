/*
 * Sets up an ExtendSpinner from a list with the library's template row layouts. Public overloads
 * choose the dropdown row layout and its binding's bind function: the plain dropdown layout, or
 * the multiline selected layout. Private defaultSetup overloads turn either a no-selection binder
 * or a no-selection layout resource into a ViewGroup-to-View factory. defaultSetupInternal then
 * wraps the selected binder and the dropdown binder into loaders and passes everything to
 * setUpSpinner. Every inflation uses context!!, so a loader throws if context is null when it
 * runs.
 */
package com.belrelia.sdk.ui.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.inflate
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemDropdownBinding
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemNoSelectionBinding
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemSelectedBinding
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemSelectedMultilineBinding

/**
 * Multiline variant: dropdown rows use the multiline selected layout, but the selected view still
 * uses the single-line selected binding. Omitting noSelectionBinder passes no no-selection loader
 * on.
 */
fun <T : Any> ExtendSpinner.defaultMultilineSetup(
    data: List<T>,
    noSelectionBinder: ((AxsTemplateSpinnerListItemNoSelectionBinding) -> Unit)? = null,
    selectedBinder: ((AxsTemplateSpinnerListItemSelectedBinding, T) -> Unit)? = null,
    dropdownBinder: (AxsTemplateSpinnerListItemSelectedMultilineBinding, T) -> Unit,
) = defaultSetup(
    data,
    noSelectionBinder,
    selectedBinder,
    dropdownBinder,
    R.layout.axs_template_spinner_list_item_selected_multiline,
    AxsTemplateSpinnerListItemSelectedMultilineBinding::bind,
)

/**
 * Plain variant: dropdown rows use the standard dropdown layout and binding. A null
 * noSelectionBinder or selectedBinder reaches setUpSpinner as null.
 */
fun <T : Any> ExtendSpinner.defaultSetup(
    data: List<T>,
    noSelectionBinder: ((AxsTemplateSpinnerListItemNoSelectionBinding) -> Unit)? = null,
    selectedBinder: ((AxsTemplateSpinnerListItemSelectedBinding, T) -> Unit)? = null,
    dropdownBinder: (AxsTemplateSpinnerListItemDropdownBinding, T) -> Unit,
) = defaultSetup(
    data,
    noSelectionBinder,
    selectedBinder,
    dropdownBinder,
    R.layout.axs_template_spinner_list_item_dropdown,
    AxsTemplateSpinnerListItemDropdownBinding::bind,
)

/**
 * Null binders stay null through the let calls. The selected loader inflates a new selected
 * binding on each call, fills it and returns its root. The dropdown holder binder makes a fresh
 * binding from itemView each time a row is bound, instead of keeping one per holder.
 */
private fun <T : Any, DropdownBinding : ViewBinding> ExtendSpinner.defaultSetupInternal(
    data: List<T>,
    noSelectionBinder: ((ViewGroup) -> View)? = null,
    selectedBinder: ((AxsTemplateSpinnerListItemSelectedBinding, T) -> Unit)? = null,
    dropdownBinder: (DropdownBinding, T) -> Unit,
    @LayoutRes dropdownLayout: Int,
    dropdownBindingProvider: (View) -> DropdownBinding,
) = setUpSpinner(
    data = data,
    noSelectionViewLoader = noSelectionBinder?.let { binder ->
        { parent: ViewGroup -> binder(parent) }
    },
    selectedLoader = selectedBinder?.let { binder ->
        { parent: ViewGroup, model: T ->
            AxsTemplateSpinnerListItemSelectedBinding.inflate(LayoutInflater.from(context!!), parent, false)
                .also { binder(it, model) }
                .root
        }
    },
    dropdownViewHolderProvider = {
        SimpleViewHolder(
            layoutId = dropdownLayout,
            parent = it,
            binder = { model -> dropdownBinder(dropdownBindingProvider(itemView), model) }
        )
    },
)

/**
 * Converts a binding-based no-selection binder into a parent-to-View factory that
 * defaultSetupInternal accepts. Null stays null.
 */
private fun <T : Any, DropdownBinding : ViewBinding> ExtendSpinner.defaultSetup(
    data: List<T>,
    noSelectionBinder: ((AxsTemplateSpinnerListItemNoSelectionBinding) -> Unit)? = null,
    selectedBinder: ((AxsTemplateSpinnerListItemSelectedBinding, T) -> Unit)? = null,
    dropdownBinder: (DropdownBinding, T) -> Unit,
    @LayoutRes dropdownLayout: Int,
    dropdownBindingProvider: (View) -> DropdownBinding,
) = defaultSetupInternal(
    data = data,
    noSelectionBinder = noSelectionBinder?.let { binder ->
        { parent: ViewGroup ->
            val inflater = LayoutInflater.from(context!!)
            // With attachToParent false, the parent only supplies layout params, and the returned
            // root is not yet added to it.
            val binding = AxsTemplateSpinnerListItemNoSelectionBinding.inflate(inflater, parent, false)
            // The binder runs before the root is returned, so the view is filled in when handed
            // back.
            binder(binding)
            binding.root
        }
    },
    selectedBinder = selectedBinder,
    dropdownBinder = dropdownBinder,
    dropdownLayout = dropdownLayout,
    dropdownBindingProvider = dropdownBindingProvider,
)

/**
 * Overload that takes a no-selection layout resource instead of a binder. It always supplies a
 * no-selection loader and uses the standard dropdown layout.
 */
fun <T : Any> ExtendSpinner.defaultSetup(
    data: List<T>,
    @LayoutRes noSelectionLayout: Int,
    selectedBinder: ((AxsTemplateSpinnerListItemSelectedBinding, T) -> Unit)? = null,
    dropdownBinder: (AxsTemplateSpinnerListItemDropdownBinding, T) -> Unit,
) = defaultSetup(
    data,
    noSelectionLayout,
    selectedBinder,
    dropdownBinder,
    R.layout.axs_template_spinner_list_item_dropdown,
    AxsTemplateSpinnerListItemDropdownBinding::bind,
)

/**
 * Wraps the no-selection layout in a factory that inflates it unattached into the given host on
 * each call.
 */
private fun <T : Any, DropdownBinding : ViewBinding> ExtendSpinner.defaultSetup(
    data: List<T>,
    @LayoutRes noSelectionLayout: Int,
    selectedBinder: ((AxsTemplateSpinnerListItemSelectedBinding, T) -> Unit)? = null,
    dropdownBinder: (DropdownBinding, T) -> Unit,
    @LayoutRes dropdownLayout: Int,
    dropdownBindingProvider: (View) -> DropdownBinding,
) = defaultSetupInternal(
    data = data,
    noSelectionBinder = { host -> inflate(context!!, noSelectionLayout, host, false) },
    selectedBinder = selectedBinder,
    dropdownBinder = dropdownBinder,
    dropdownLayout = dropdownLayout,
    dropdownBindingProvider = dropdownBindingProvider,
)
