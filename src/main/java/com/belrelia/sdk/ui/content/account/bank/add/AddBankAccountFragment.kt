/*
 * Runs the add-bank-account screen: two dropdowns and eight text fields feed values into the view
 * model, and the add button calls its addAccount. Each form change re-renders required-field hints
 * and helper texts, and the form's ready state enables or disables the add button. The loader
 * observer shows progress and errors. On success it posts a fragment result under KEY_RESULT with
 * KEY_IS_ADDED true and navigates up. Back and home post the same key with false, so the calling
 * screen hears about both outcomes.
 */
package com.belrelia.sdk.ui.content.account.bank.add

import android.animation.LayoutTransition
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableKeyboardHidingOnTouch
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.registerRequestFocusOnError
import com.belrelia.sdk.ui.base.utils.ext.setOnCompoundDrawableClickListener
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.ui.content.account.bank.template.format
import com.belrelia.sdk.ui.databinding.AxsAccountBankAddAccountFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsAccountBankAddAccountNamesIncludeBinding
import com.belrelia.sdk.ui.utils.defaultSetup
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AddBankAccountFragment : BaseFragment<AxsAccountBankAddAccountFragmentBinding>() {

    /**
     * Parses one string-array entry of the form "code|name" by splitting on "|": "AB|Alpha" gives
     * code "AB" and state "Alpha". An entry without "|" throws at parts[1], and any parts after
     * the second are ignored.
     */
    private class State(raw: String) {
        val code: String
        val state: String

        init {
            val parts = raw.split("|")
            code = parts[0]
            state = parts[1]
        }
    }

    private val args: AddBankAccountFragmentArgs by navArgs()

    /**
     * Koin builds the view model with the user from the navigation arguments as its constructor
     * parameter.
     */
    private val model: AddBankAccountViewModel by viewModel { parametersOf(args.user) }

    init {
        configureFragment {
            layout = R.layout.axs_account_bank_add_account_fragment
            title = R.string.axs_add_bank_account_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun bind(view: View): AxsAccountBankAddAccountFragmentBinding = AxsAccountBankAddAccountFragmentBinding.bind(
        view
    )

    /**
     * Fills the spinner through defaultSetup. The closed view shows the item's title, and each
     * dropdown row gets a checkmark when isSelectedProvider returns true for it. The unchecked
     * cast holds as long as the spinner only reports items taken from data.
     */
    private fun <T : Any> ExtendSpinner.setup(
        data: List<T>,
        titleProvider: (T) -> String,
        isSelectedProvider: (T) -> Boolean,
        selection: Int,
        onSelected: (T) -> Unit
    ) {
        defaultSetup(
            data,
            null,
            selectedBinder = { binding, item ->
                binding.axsListItemSelectedTitle.text = titleProvider(item)
            },
            dropdownBinder = { binding, item ->
                binding.axsListItemDropdownTitle.apply {
                    text = titleProvider(item)
                    setCompoundDrawablesWithIntrinsicBounds(
                        0, 0,
                        if (isSelectedProvider(item)) R.drawable.axs_ic_checkmark else 0, 0
                    )
                }
            }
        )

        @Suppress("UNCHECKED_CAST")
        setOnSelectionChangedListener { item, _ -> onSelected(item as T) }
        // A negative index, which is what indexOf or indexOfFirst return when the model value is
        // not in the list, falls back to the first item.
        setSelection(if (selection < 0) 0 else selection)
    }

    /**
     * A field that is not ready gets the required helper text, and its base hint is wrapped in the
     * required-hint template. A ready field clears the helper text and shows the plain hint.
     */
    private fun updateInputsState(dataRoot: List<InputData>) {
        dataRoot.forEach { data ->
            val isReady = data.field.isReady()
            data.view.helperText =
                if (!isReady) getString(R.string.axs_shared_account_field_required_helper)
                else null

            data.view.hint = getString(data.hintRes).let {
                if (isReady) it else getString(R.string.axs_add_bank_account_field_hint_required, it)
            }
        }
    }

    override fun navigateUp() {
        // view is null once the view is destroyed, and then the keyboard call is skipped.
        view?.hideKeyboard()
        super.navigateUp()
    }

    override fun onBackPressed(): Boolean {
        // Reports "not added" before the default back handling runs.
        setFragmentResult(KEY_RESULT, bundleOf(KEY_IS_ADDED to false))
        return super.onBackPressed()
    }

    /**
     * Home is routed through onBackPressed, so the toolbar arrow posts the same false result.
     */
    override fun onHomePressed(): Boolean = onBackPressed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // CHANGING animates size changes inside the content root, for example when the error text
        // or the helper texts appear.
        binding.axsAddBankAccountContentRoot.enableLayoutTransition(LayoutTransition.CHANGING)
        binding.axsAddBankAccountContentGroup.enableKeyboardHidingOnTouch()

        ////////////////////////////////////////////////////////////////////////////////////////////
        // basic inputs
        val states = resources.getStringArray(R.array.axs_us_states).map { State(it) }
        // Types are ordered by enum name, not declaration order. typeIndex is -1 when the model's
        // type is unset or not found.
        val typeValues = AXSBankAccount.Type.values().asList().sortedBy { it.name }
        val typeIndex = typeValues.indexOf(model.accountType.value)

        binding.axsAddBankAccountAccountType.setup(
            data = typeValues,
            titleProvider = { it.format(requireContext()) },
            isSelectedProvider = { it == model.accountType.value },
            selection = typeIndex,
            onSelected = { model.accountType.value = it }
        )

        // States are matched by code because the model stores the code, and the selection callback
        // writes the code back.
        val stateIndex = states.indexOfFirst { it.code == model.state.value }
        binding.axsAddBankAccountAccountState.setup(
            data = states,
            titleProvider = { it.state },
            isSelectedProvider = { it.code == model.state.value },
            selection = stateIndex,
            onSelected = { model.state.value = it.code }
        )
        ////////////////////////////////////////////////////////////////////////////////////////////
        // form text inputs
        val namesBinding = AxsAccountBankAddAccountNamesIncludeBinding.bind(binding.root)

        // Pairs each form item with its layout and base hint resource. Both updateInputsState and
        // the focus-on-error registration walk the fields in this order.
        val dataRoot = listOf(
            InputData(
                model.firstName, namesBinding.axsAddBankAccountFirstName,
                R.string.axs_add_bank_account_field_first_name
            ),
            InputData(
                model.lastName, namesBinding.axsAddBankAccountLastName,
                R.string.axs_add_bank_account_field_last_name
            ),
            InputData(
                model.routingNumber, binding.axsAddBankAccountRoutingNumber,
                R.string.axs_add_bank_account_field_routing_number
            ),
            InputData(
                model.accountNumber, binding.axsAddBankAccountAccountNumber,
                R.string.axs_add_bank_account_field_account_number
            ),
            InputData(
                model.address1, binding.axsAddBankAccountAddress1,
                R.string.axs_add_bank_account_field_address
            ),
            InputData(
                model.address2, binding.axsAddBankAccountAddress2,
                R.string.axs_add_bank_account_field_address2
            ),
            InputData(
                model.city, binding.axsAddBankAccountCity,
                R.string.axs_add_bank_account_field_city
            ),
            InputData(
                model.zipCode, binding.axsAddBankAccountZipCode,
                R.string.axs_add_bank_account_field_zipcode
            )
        )

        // Re-renders every field's hint and helper text whenever any form value changes.
        model.inputForm.setOnChangeListener {
            updateInputsState(dataRoot)
        }

        dataRoot.forEach {
            // maps the validation error code to its message
            it.field.bind(this, it.view) { rule ->
                when (rule) {
                    // Rule codes 1 to 4 each get their own message, and any other code maps to
                    // null.
                    1 ->
                        getString(R.string.axs_shared_account_field_validation_error_empty)

                    // Rule 2 formats the length message with 9 as its argument.
                    2 -> {
                        getString(
                            R.string.axs_add_bank_account_validation_error_field_length,
                            9
                        )
                    }

                    // Rule 3 formats the interval message with 4 and 17 as its bounds.
                    3 ->
                        getString(
                            R.string.axs_add_bank_account_validation_error_field_length_interval,
                            4,
                            17
                        )

                    4 ->
                        getString(R.string.axs_shared_account_field_validation_error_zip_code)

                    else -> null
                }
            }
        }

        // The add button is enabled only while the form reports ready.
        model.inputForm.ready.observe(viewLifecycleOwner) {
            binding.axsAddBankAccountAddBtn.isEnabled = it
        }

        // Gives the form the field layouts in dataRoot order and the scrolling content group for
        // focusing a field that has an error.
        model.inputForm.registerRequestFocusOnError(
            this, dataRoot.map { it.view }, binding.axsAddBankAccountContentGroup
        )

        ////////////////////////////////////////////////////////////////////////////////////////////
        // helpButtons
        val openAccountHelp: (TextView, Drawable) -> Unit = { _, _ ->
            getNavController().navigate(
                AddBankAccountFragmentDirections.actionAxsAddBankAccountToBankAccountHelp()
            )
        }

        // The routing and account number fields open the same help screen when their compound
        // drawable is tapped. If editText is null, no listener is set.
        binding.axsAddBankAccountRoutingNumber.editText?.setOnCompoundDrawableClickListener(
            block = openAccountHelp
        )

        binding.axsAddBankAccountAccountNumber.editText?.setOnCompoundDrawableClickListener(
            block = openAccountHelp
        )

        ////////////////////////////////////////////////////////////////////////////////////////////
        // add button
        binding.axsAddBankAccountAddBtn.setOnClickListener {
            // The outcome is not returned here; it arrives through the loader observer below.
            model.addAccount()
        }

        ////////////////////////////////////////////////////////////////////////////////////////////
        // handle result
        model.loader.observeLater(viewLifecycleOwner) { entry ->
            binding.axsAddBankAccountAddBtn.makeVisibleOrInvisible(!entry.isLoading)
            // While loading, the add button is invisible but keeps its space, and the progress
            // indicator shows in its place.
            binding.axsAddBankAccountAddProgress.makeVisibleOrInvisible(entry.isLoading)
            // The error view is shown only once loading has finished with an Error response, so a
            // new attempt hides the old message.
            binding.axsAddBankAccountError.makeVisibleOrGone(
                !entry.isLoading && entry.data is Account.SimpleResponse.Error
            )

            // Visibility has already been updated for loading entries, so only finished entries go
            // on to the result handling.
            if (entry.isLoading) return@observeLater

            // Success posts the true result and leaves the screen. Error shows the server message
            // or a retry fallback. Any other data changes nothing.
            when (val simpleData = entry.data) {
                is Account.SimpleResponse.Success -> {
                    setFragmentResult(KEY_RESULT, bundleOf(KEY_IS_ADDED to true))
                    getNavController().navigateUp()
                }

                is Account.SimpleResponse.Error -> binding.axsAddBankAccountError.text =
                    simpleData.message ?: getString(R.string.axs_app_unknown_error_action_retry)

                else -> Unit
            }
        }
    }

    /**
     * Links one view-model form item to its input layout and the hint resource used by
     * updateInputsState.
     */
    private data class InputData(
        val field: InputForm.FormItem<String>,
        val view: TextInputLayout,
        @StringRes val hintRes: Int
    )

    /**
     * Keys shared with whoever listens for this fragment's result: KEY_RESULT is the request key,
     * and KEY_IS_ADDED holds a boolean saying whether an account was added.
     */
    internal companion object {
        internal const val KEY_RESULT = "com.belrelia.sdk.bank.account.add"
        internal const val KEY_IS_ADDED = "com.belrelia.sdk.bank.account.add.is_added"
    }
}
