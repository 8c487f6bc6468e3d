/*
 * Runs a form screen for adding a credit card: card number, name, address, city, zip, a fixed
 * country with an optional state, and an expiration date picked from a month/year dialog. Each
 * text field is bound to a validator on AddCreditCardViewModel, which owns all form values, and
 * the save button stays enabled only while the model's form reports it is ready. Saving calls
 * addCard and the fragment follows addCreditCardLoader. On success it passes the settlement id to
 * CreditCardsSharedViewModel and navigates back; on error it shows a warning banner.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.models.AXSCountry
import com.belrelia.sdk.models.AXSState
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableKeyboardHidingOnTouch
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.registerRequestFocusOnError
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.content.tickets.sell.cards.CreditCardsSharedViewModel
import com.belrelia.sdk.ui.databinding.AxsSellAddCardFragmentBinding
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemDropdownBinding
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemNoSelectionBinding
import com.belrelia.sdk.ui.databinding.AxsTemplateSpinnerListItemSelectedBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.template.AXSMonthYearPickerDialog
import com.belrelia.sdk.ui.utils.defaultSetup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AddCreditCardFragment :
    BaseFragment<AxsSellAddCardFragmentBinding>() {

    private val args: AddCreditCardFragmentArgs by navArgs()

    /**
     * The model is created with args.orderId through Koin's parametersOf, so the navigation
     * arguments must hold an orderId when the model is first read.
     */
    private val model: AddCreditCardViewModel by viewModel {
        parametersOf(args.orderId)
    }

    /**
     * Obtained with Koin's sharedViewModel, so it belongs to the host activity rather than this
     * fragment, and the screen navigated back to can read what notifyCardAdded records.
     */
    private val sharedModel: CreditCardsSharedViewModel by sharedViewModel()

    init {
        configureFragment {
            title = R.string.axs_add_credit_card_title
            toolbarVisible = true
            botBarVisible = false
            layout = R.layout.axs_sell_add_card_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
        }
    }

    private fun formatExpirationDate(month: Int, year: Int) =
        getString(R.string.axs_add_credit_card_field_expiration_date_pattern, month, year)

    private fun setupCountries(data: List<AXSCountry>) {
        with(binding) {
            // The country spinner is disabled and its selected text drawn at 0.75 alpha, so the
            // user cannot change the country; it only shows model.selectedCountry.
            axsAddCreditCardCountrySpinner.isEnabled = false
            axsAddCreditCardCountrySpinner.defaultSetup(
                data,
                selectedBinder = { b: AxsTemplateSpinnerListItemSelectedBinding, item: AXSCountry ->
                    b.axsListItemSelectedTitle.alpha = 0.75f
                    b.axsListItemSelectedTitle.text = item.name
                },
                dropdownBinder = { b: AxsTemplateSpinnerListItemDropdownBinding, item: AXSCountry ->
                    b.axsListItemDropdownTitle.text = item.name
                }
            )
            val country = model.selectedCountry.value
            // indexOf returns -1 when the selected country is not in the list.
            axsAddCreditCardCountrySpinner.setSelection(data.indexOf(country))
            // States are built once, for the preselected country only; the disabled country
            // spinner has no listener that would rebuild them.
            setupStates(country)
        }
    }

    private fun setupStates(country: AXSCountry) {
        val data = country.states
        with(binding) {
            axsAddCreditCardStateGroup.makeVisible()
            // With an empty state list the no-selection row shows the "no state" text instead of
            // the "select state" prompt.
            axsAddCreditCardStateSpinner.defaultSetup(
                data,
                noSelectionBinder = { b: AxsTemplateSpinnerListItemNoSelectionBinding ->
                    b.axsListItemNoSelection.text = getString(
                        if (data.isNotEmpty())
                            R.string.axs_add_credit_card_select_state
                        else
                            R.string.axs_add_credit_card_no_state
                    )
                },
                selectedBinder = { b: AxsTemplateSpinnerListItemSelectedBinding, item: AXSState ->
                    b.axsListItemSelectedTitle.text = item.name
                },
                dropdownBinder = { b: AxsTemplateSpinnerListItemDropdownBinding, item: AXSState ->
                    b.axsListItemDropdownTitle.text = item.name
                }
            )

            // Every selection is written straight to the model, which keeps the chosen state
            // across view recreation.
            axsAddCreditCardStateSpinner.setOnSelectionChangedListener { item, _ ->
                model.selectState(item as AXSState)
            }

            // Restores a state chosen earlier, for example after the view is rebuilt while the
            // model survives.
            model.selectedState.value?.also {
                axsAddCreditCardStateSpinner.setSelection(data.indexOf(it))
            }
        }
    }

    private fun showDatePickerDialog() {
        // The dialog opens at the month and year already stored in the model, or with nulls when
        // none has been picked.
        AXSMonthYearPickerDialog(
            requireContext(),
            model.expirationDate.value?.month,
            model.expirationDate.value?.year
        ) { month, year ->
            binding.axsAddCreditCardExpirationDate.text = formatExpirationDate(month, year)
            model.expirationDate.value = AddCreditCardViewModel.ExpirationDate(month, year)
            // Alpha is set to full once a real date replaces the placeholder text.
            binding.axsAddCreditCardExpirationDate.alpha = 1f
        }.show()
    }

    override fun bind(view: View): AxsSellAddCardFragmentBinding =
        AxsSellAddCardFragmentBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.axsAddCreditCardContentRoot.enableLayoutTransition(LayoutTransition.CHANGING)
        binding.axsAddCreditCardContentGroup.enableKeyboardHidingOnTouch()

        // Each pair holds the model's form field first and its view second; the same order is used
        // for the focus-on-error views below.
        val etAndValidatorPairs = listOf(
            model.cardNumber to binding.axsAddCreditCardNumber,
            model.nameOnCard to binding.axsAddCreditCardNameOnCard,
            model.address1 to binding.axsAddCreditCardAddress1,
            model.address2 to binding.axsAddCreditCardAddress2,
            model.city to binding.axsAddCreditCardCity,
            model.zipCode to binding.axsAddCreditCardZip,
        )

        etAndValidatorPairs.forEach { (validator, et) ->
            // Maps the form item's validation error code to its message
            validator.bind(viewLifecycleOwner, et) {
                // Turns the validator's error code into a message: 1 is an empty field, 2 a length
                // outside 15 to 16, 4 a bad expiration format, 5 a bad zip. Any other code, 3
                // included, maps to null.
                when (it) {
                    1 -> getString(R.string.axs_add_credit_card_field_validation_error_empty)
                    2 -> getString(
                        R.string.axs_add_credit_card_field_validation_error_length_interval,
                        15,
                        16
                    )

                    4 -> getString(R.string.axs_add_credit_card_field_validation_error_expiration_date_format)
                    5 -> getString(R.string.axs_add_credit_card_field_validation_error_zip_coder)
                    else -> null
                }
            }
        }

        // Shows the stored expiration date if the model has one, for example on return to this
        // screen, else the placeholder label.
        model.expirationDate.value?.let { date ->
            formatExpirationDate(date.month, date.year)
        }.also {
            binding.axsAddCreditCardExpirationDate.text =
                it ?: getString(R.string.axs_add_credit_card_field_expiration_date)
        }

        binding.axsAddCreditCardSaveBtn.setOnClickListener {
            model.addCard()
        }

        // Both listeners are needed: on a focusable view the first tap only moves focus, so the
        // focus listener opens the picker, and later taps while focused arrive as clicks.
        binding.axsAddCreditCardExpirationDate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePickerDialog()
            }
        }
        binding.axsAddCreditCardExpirationDate.setOnClickListener {
            showDatePickerDialog()
        }

        model.inputForm.ready.observe(viewLifecycleOwner) {
            binding.axsAddCreditCardSaveBtn.isEnabled = it
        }

        // Uses the same view order as etAndValidatorPairs, so an error can be matched to the view
        // that should take focus.
        model.inputForm.registerRequestFocusOnError(
            this,
            etAndValidatorPairs.map { it.second },
            binding.axsAddCreditCardContentGroup
        )

        // Runs after the validators are bound; setupCountries in turn fills the state spinner for
        // the selected country.
        setupCountries(model.countries)

        model.addCreditCardLoader.observe(viewLifecycleOwner) { state ->
            binding.axsAddCreditCardSaveBtn.makeVisibleOrInvisible(!state.isLoading)
            binding.axsAddCreditCardSaveProgress.makeVisibleOrInvisible(state.isLoading)
            // A result is acted on only after loading ends; any other data value, such as no
            // result yet, is ignored.
            if (!state.isLoading) {
                when (val data = state.data) {
                    is AddCreditCardViewModel.AddCreditCardResult.Success -> {
                        // The shared model is told before navigation, so the destination can pick
                        // up the new settlement id when it appears.
                        sharedModel.notifyCardAdded(data.settlementId)
                        getNavController().navigate(
                            AddCreditCardFragmentDirections.actionAxsAddCreditCardBackToChooseCreditCard()
                        )
                    }

                    is AddCreditCardViewModel.AddCreditCardResult.Error -> {
                        // The banner is reset before it is built, and falls back to a generic
                        // error string when the result has no message.
                        binding
                            .axsAddCreditCardBanner
                            .reset()
                            .icon(R.drawable.axs_ic_close)
                            .message(
                                AXSBanner.Type.Warning,
                                data.message ?: getString(R.string.axs_add_credit_card_error)
                            )
                            .show()
                    }

                    else -> Unit
                }
            }
        }
    }
}
