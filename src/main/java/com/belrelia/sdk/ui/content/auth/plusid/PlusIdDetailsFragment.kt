/*
 * Shows the PLUS ID profile form and keeps its fields in step with PlusIdDetailsViewModel. Text
 * fields are bound to the model's values with optional error-message providers. The gender and
 * prefecture spinners go through one generic setup helper that writes the picked item back to the
 * model. The Continue button calls save(), is enabled by isInputReady and swaps with the progress
 * view while the loader reports loading. Sign-in errors show a generic warning banner.
 */
package com.belrelia.sdk.ui.content.auth.plusid

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.api.models.user.auth.AXSSignInError
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setText
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.content.auth.base.AuthStepFragment
import com.belrelia.sdk.ui.databinding.AxsAuthPlusIdDetailsBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.utils.defaultSetup
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Auth step that lets the user fill in the PLUS ID profile details: names, katakana names, birthday,
 * gender, address and phone numbers.
 *
 * The 'Continue' button is shown while no request is in progress; its state follows the form's input readiness.
 */
internal class PlusIdDetailsFragment : AuthStepFragment<AxsAuthPlusIdDetailsBinding>() {

    override fun bind(view: View) = AxsAuthPlusIdDetailsBinding.bind(view)
    override val authStepViewModel get() = model
    /**
     * The Koin delegate is kept so that the model getter below resolves the same view model on
     * every access.
     */
    private val modelDelegate = viewModel<PlusIdDetailsViewModel>()
    private val model get() = modelDelegate.value

    init {
        // The layout id is configured at construction time, before any view exists.
        configureFragment { layout = R.layout.axs_auth_plus_id_details }
    }

    /**
     * Fills an ExtendSpinner from data, using titleProvider for both the collapsed title and each
     * dropdown row. It routes selection changes to onSelected and then applies the initial
     * selection index.
     */
    private fun <T : Any> setup(spinner: ExtendSpinner, data: List<T>, titleProvider: (T) -> String, isSelectedProvider: (T) -> Boolean, selection: Int, onSelected: (T) -> Unit) {
        spinner.defaultSetup(data,
            { it.toString() },
            { binding, item -> binding.axsListItemSelectedTitle.text = titleProvider(item) }
        ) { binding, item ->
            binding.axsListItemDropdownTitle.text = titleProvider(item)
            // The checkmark goes in the end slot only for the selected item, and 0 clears it
            // otherwise. isSelectedProvider is called as each row is bound, so the mark follows
            // the model's current value.
            binding.axsListItemDropdownTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (isSelectedProvider(item)) R.drawable.axs_ic_checkmark else 0, 0
            )
        }

        // The listener hands back an untyped item, and the cast to T relies on it coming from
        // data.
        @Suppress("UNCHECKED_CAST")
        spinner.setOnSelectionChangedListener { item, _ -> onSelected(item as T) }
        // indexOf gives -1 when the model's current value is not in the list, and that -1 is
        // passed on as is.
        spinner.setSelection(selection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        model.lastName.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsLastName)
        model.firstName.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsFirstName)

        // The katakana fields hold nullable text: null shows as an empty string, edited text goes
        // back unchanged, and the trailing lambda supplies the katakana-required error message.
        model.lastNameAlt.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsLastNameAlt,
                { it.orEmpty() }, { it }) { getString(R.string.axs_auth_plus_id_details_error_katakana_required) }
        model.firstNameAlt.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsFirstNameAlt,
                { it.orEmpty() }, { it }) { getString(R.string.axs_auth_plus_id_details_error_katakana_required) }

        // The trailing lambda supplies the birthday format error text, as it does for the zip code
        // below.
        model.birthday.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsBirthday) { getString(R.string.axs_auth_plus_id_details_error_birthdate_format) }
        model.country.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsCountry)
        model.zipCode.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsZipcode) { getString(R.string.axs_auth_plus_id_details_error_zip_code_format) }
        model.city.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsCity)
        model.address1.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsAddress1)
        model.address2.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsAddress2)
        model.phoneNumber1.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsPhoneNumber1)
        model.phoneNumber2.bind(viewLifecycleOwner, binding.axsAuthPlusIdDetailsPhoneNumber2)

        val genders = PlusIdDetailsViewModel.Gender.values().toList()
        setup(binding.axsAuthPlusIdDetailsGender, genders, ::getGenderName, { it == model.gender.value }, genders.indexOf(model.gender.value)) { model.gender.value = it }
        val prefectures = model.prefectures
        setup(binding.axsAuthPlusIdDetailsPrefecture, prefectures, { it }, { model.prefecture.value == it }, prefectures.indexOf(model.prefecture.value)) { model.prefecture.value = it }

        model.isInputReady.observe(viewLifecycleOwner) { binding.axsAuthPlusIdDetailsContinue.isEnabled = it }
        binding.axsAuthPlusIdDetailsContinue.setOnClickListener { model.save() }
        // The progress view and the Continue button swap visibility, so the button cannot be
        // tapped while a request is loading.
        model.loader.observe(viewLifecycleOwner) {
            binding.axsAuthPlusIdDetailsProgress.makeVisibleOrInvisible(it.isLoading)
            binding.axsAuthPlusIdDetailsContinue.makeVisibleOrInvisible(!it.isLoading)
        }

        // The country field is filled with the fixed JP label string when the view is created.
        binding.axsAuthPlusIdDetailsCountry.setText(R.string.axs_auth_plus_id_details_country_jp)
    }

    /**
     * This when has no else branch, so adding a Gender value requires adding a label here.
     */
    private fun getGenderName(gender: PlusIdDetailsViewModel.Gender): String = when (gender) {
        PlusIdDetailsViewModel.Gender.Male -> R.string.axs_auth_plus_id_details_gender_male
        PlusIdDetailsViewModel.Gender.Female -> R.string.axs_auth_plus_id_details_gender_female
        PlusIdDetailsViewModel.Gender.NotSpecified -> R.string.axs_auth_plus_id_details_gender_no_choice
    }.let(::getString)

    /**
     * The error's content is not shown. reset() clears earlier banner setup before the warning
     * message is set, and the close icon hides the banner.
     */
    override fun showAuthError(error: AXSSignInError?) {
        super.showAuthError(error)
        binding.axsAuthPlusIdDetailsBanner.reset()
            .message(AXSBanner.Type.Warning, R.string.axs_app_unknown_error_action_close)
            .icon(R.drawable.axs_ic_close) { binding.axsAuthPlusIdDetailsBanner.hide() }
            .show()
    }
}
