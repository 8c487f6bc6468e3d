/*
 * Shows a preview of a ticket listing before it is submitted for resale, reusing the listing
 * details layout from ListingDetailsFragment and hiding the controls it does not use. Tapping the
 * list button calls the view model's listTicketsForSale, and its operationProgress LiveData swaps
 * a progress indicator with that button. A finished result either opens a success dialog or shows
 * an error with a retry. The screen also shows the payout card, an optional 1099 tax notice, and
 * region-specific resale terms whose checkbox enables or disables the list button.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed.preview

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.belrelia.sdk.models.AXSCreditCard
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeInvisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setOnClickListenerWithHaptic
import com.belrelia.sdk.ui.base.utils.ext.setWithUrlHandling
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsFragment
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsViewModel
import com.belrelia.sdk.ui.content.tickets.sell.SellTicketsResultViewModel
import com.belrelia.sdk.ui.content.tickets.sell.cards.Cards
import com.belrelia.sdk.ui.data.Form1099Helper
import com.belrelia.sdk.ui.databinding.AxsTicketsListingDetailsFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Listing preview screen
 */
class PreviewListingFragment : ListingDetailsFragment<PreviewListingViewModel>() {
    /**
     * Set to sold once the user confirms the success dialog, so other screens using the same
     * SellTicketsResultViewModel can see the sale.
     */
    private val resultModel by sharedViewModel<SellTicketsResultViewModel>()
    override val model by viewModel<PreviewListingViewModel>()

    override val title: Int = R.string.axs_listing_details_preview_title

    private val form1099Helper by inject<Form1099Helper>()

    // Last result shown, so a result redelivered to a recreated view is not shown again.
    private var lastHandledResult: ListingDetailsViewModel.OperationResult? = null

    private fun handleListingOperationResult(data: ListingDetailsViewModel.OperationResult?) {
        // Compares by reference, so only the same object delivered again is skipped; a new result
        // object is still shown. A null result is also skipped while nothing has been handled, and
        // the when below does nothing for null.
        if (data === lastHandledResult) return
        lastHandledResult = data
        when (data) {
            is ListingDetailsViewModel.OperationResult.Success -> {
                // The dialog cannot be cancelled, so OK is the only way out. OK marks the sale,
                // forces an order history reload, then navigates up using the order details
                // destination id with true.
                AlertDialog.Builder(context)
                        .setTitle(R.string.axs_listing_notification_success_title)
                        .setCancelable(false)
                        .setMessage(R.string.axs_listing_notification_listing_created)
                        .setNeutralButton(R.string.axs_app_ok) { _, _ ->
                            resultModel.isSold.value = true
                            appModel.reloadOrderHistory(force = true)
                            getNavController().navigateUp(
                                    R.id.axs_order_details,
                                    true
                            )
                        }
                        .show()
            }
            is ListingDetailsViewModel.OperationResult.Error -> {
                // The retry action repeats the same listing request, and its new result comes back
                // through operationProgress.
                showOperationFailedError(data.e) { model.listTicketsForSale() }
            }
        }
    }

    /**
     * A null card hides the whole card block; otherwise the block shows the expiry date, the type
     * name with last digits, and an optional icon.
     */
    private fun initCreditCard(card: AXSCreditCard?) {
        val binding = binding as AxsTicketsListingDetailsFragmentBinding
        if (card == null) {
            binding.axsListingDetailsCardInfo.makeGone()
            return
        }
        binding.axsListingDetailsCardInfo.makeVisible()
        with(binding.axsListingDetailsCreditCardExpiration) {
            text = getString(
                    R.string.axs_credit_card_expiration_date_format,
                    card.expirationMonth,
                    card.expirationYear % 100
            )
        }

        // The lookup supplies a title resource and a nullable icon resource for the card type.
        val cardType = Cards.getCardTypeData(card.type)
        val type = getString(cardType.titleRes)

        with(binding.axsListingDetailsCreditCardName) {
            text = getString(R.string.axs_credit_card_title_format, type, card.lastDigits)
        }
        cardType.iconRes?.let { binding.axsListingDetailsCreditCardImg.setImageResource(it) }
        // The image is shown only when an icon exists, so a type without one leaves no empty
        // space.
        binding.axsListingDetailsCreditCardImg.makeVisibleOrGone(cardType.iconRes != null)

        // Changing the card goes back to the previous screen instead of opening a picker here.
        binding.axsListingDetailsCreditCardChangeBtn.setOnClickListener { navigateUp() }
    }

    /**
     * Called only when model.form1099Applicable is true; otherwise the IRS block keeps the
     * visibility set by the layout.
     */
    private fun initForm1099Message() {
        val binding = binding as AxsTicketsListingDetailsFragmentBinding
        binding.axsListingDetailsIRS.makeVisible()
        binding.axsListingDetailsIRSLink.setOnClickListener {
            val navController = getNavController()
            navController.navigate(
                    PreviewListingFragmentDirections.actionAxsPreviewListingToWebPage(
                            form1099Helper.getExplanationUrl(requireContext())
                    )
            )
        }
    }

    /**
     * @inheritDoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as AxsTicketsListingDetailsFragmentBinding
        // These belong to the shared details layout but have no use in a preview; invisible keeps
        // the retract button's space, while gone removes the others.
        binding.axsListingDetailsRetractBtn.makeInvisible()
        binding.axsListingDetailsStatus.makeGone()
        binding.axsListingDetailsBtnFrame.makeGone()

        // Invisible rather than gone keeps the button and spinner in the same place while they
        // swap. The result is handled only after loading ends.
        model.operationProgress.observe(viewLifecycleOwner, { data ->
            binding.axsPreviewListingDetailsOperationProgress.makeVisibleOrInvisible(data.isLoading)
            binding.axsPreviewListingDetailsListBtn.makeVisibleOrInvisible(!data.isLoading)
            if (!data.isLoading) {
                handleListingOperationResult(data.data)
            }
        })

        binding.axsPreviewListingDetailsListBtn.setOnClickListenerWithHaptic {
            model.listTicketsForSale()
        }

        initCreditCard(model.card)
        if (model.form1099Applicable) {
            initForm1099Message()
        }

        // Loading emissions are ignored, so the terms are built only from a finished country data
        // result.
        model.countryData.observe(viewLifecycleOwner) { data ->
            if (data.isLoading) {
                return@observe
            }
            // US, CA and AU pass four arguments, UK three, and SE two. Any other region gives
            // null, which leaves the terms container untouched and the list button not tied to the
            // checkbox.
            val countryText = when (model.order.region) {
                AXSRegionData.US,
                AXSRegionData.CA,
                AXSRegionData.AU -> {
                    getString(
                        R.string.axs_listing_resale_terms_and_conditions_description_us_ca,
                        data.data?.termsConditionsUrl.orEmpty(),
                        data.data?.purchaseAgreementUrl.orEmpty(),
                        if (data.data?.purchaseAgreementUrl != null) {
                            context?.getString(
                                R.string.axs_listing_resale_risk_assumption_format,
                                data.data?.purchaseAgreementUrl
                            )
                        } else "",
                        data.data?.privacyPolicyUrl.orEmpty()
                    )
                }
                AXSRegionData.UK ->
                    getString(
                        R.string.axs_listing_resale_terms_and_conditions_description_uk,
                        data.data?.termsConditionsUrl.orEmpty(),
                        data.data?.purchaseAgreementUrl.orEmpty(),
                        data.data?.privacyPolicyUrl.orEmpty()
                    )
                AXSRegionData.SE -> {
                    getString(
                        R.string.axs_listing_resale_terms_and_conditions_description_se,
                        data.data?.termsConditionsUrl.orEmpty(),
                        data.data?.privacyPolicyUrl.orEmpty()
                    )
                }
                else -> null
            }
            countryText?.let {
                binding.axsResaleTermsAndConditionsContainer.makeVisible()
                // Links in the terms text open inside the app through the web page destination.
                binding.axsResaleTermsAndConditionsDescription.setWithUrlHandling(
                    fragment = this,
                    origin = it,
                    onUrlClicked = { url ->
                        getNavController().navigate(
                            PreviewListingFragmentDirections.actionAxsPreviewListingToWebPage(url)
                        )
                    }
                )
                // The checkbox writes its state to the view model, and the observer below reads it
                // back to enable the list button, so the button follows whatever value the model
                // holds.
                binding.axsResaleTermsAndConditionsCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    model.resaleTermsAndConditionsAccepted.value = isChecked
                }

                model.resaleTermsAndConditionsAccepted.observe(viewLifecycleOwner) { accepted ->
                    binding.axsPreviewListingDetailsListBtn.isEnabled = accepted
                }
            }
        }
    }
}
