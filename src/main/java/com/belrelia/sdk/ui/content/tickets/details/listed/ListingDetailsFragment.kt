/*
 * Abstract base screen that shows the details of a resale listing: seat location, event header,
 * expiration, price, quantity, notes and a seller-fee breakdown. Subclasses supply the view model
 * and the toolbar title. onViewCreated fills the fixed fields from the model and passes model.data
 * to initWithData. It then observes sellerFees to switch between the loader, the fee rows and an
 * error banner. Back and home presses are swallowed while an operation is loading or after it has
 * succeeded.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.belrelia.sdk.api.models.user.tickets.listing.AXSSellerFees
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.Services
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.data.DateFormatStyle
import com.belrelia.sdk.ui.data.dateFormatter
import com.belrelia.sdk.ui.data.timeFormatter
import com.belrelia.sdk.ui.databinding.AxsTicketsListingDetailsFragmentBinding
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.template.AXSEventView
import java.text.DateFormat
import kotlin.collections.listOf
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ListingDetailsFragment<Model: ListingDetailsViewModel> :
    BaseFragment<AxsTicketsListingDetailsFragmentBinding>() {
    /**
     * Koin's sharedViewModel gives an AppViewModel scoped to the host activity, so it is shared
     * with sibling fragments.
     */
    protected val appModel: AppViewModel by sharedViewModel()
    
    init {
        configureFragment {
            layout = R.layout.axs_tickets_listing_details_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
            toolbarVisible = true
            botBarVisible = false
        }
    }
    /**
     * A null expiry date means the listing runs until resale ends, so a fixed label is shown.
     * Otherwise the date (medium style) and time (short style) are both formatted in the expiry's
     * own time zone. A zone label follows, or an empty string when AXSEventView returns none.
     */
    private fun getListingExpiration(listingInfo: ListingDetailsViewModel.ListingInfo) =
        if (listingInfo.expires.date == null)
            getString(R.string.axs_sell_expire_option_end_of_resale)
        else
            getString(
                R.string.axs_listing_details_expiration_date_format,
                listingInfo.expires.format(getEventDateFormat(listingInfo.expires.timeZone)),
                listingInfo.expires.format(getEventTimeFormat(listingInfo.expires.timeZone)),
                AXSEventView.getTimeZone(listingInfo.expires) ?: ""
            )
    
    abstract val model: Model
    
    /**
     * The three deductions are negated before formatting so they show as minus amounts. For
     * example, a connectionFee of 2.50 shows as minus 2.50 in the order's currency. When taxes are
     * unsupported the tax rows are hidden, but their text is still set.
     */
    internal fun initFees(data: AXSSellerFees) {
        val currencyFormat = model.region.getCurrencyFormat(model.order.currencyCode)
        val isTaxesAvailable = model.taxesSupported()
        with(binding){
            axsListingDetailsSubtotal.text = currencyFormat.format(data.purchasePrice)
            axsListingDetailsConnectionFee.text = currencyFormat.format(-data.connectionFee)
            axsListingDetailsTaxOnFeeGroup.makeVisibleOrGone(isTaxesAvailable)
            axsListingDetailsTaxOnFee.text = currencyFormat.format(-data.salesTaxOnFee)
            axsListingDetailsAdmissionTaxGroup.makeVisibleOrGone(isTaxesAvailable)
            axsListingDetailsAdmissionTax.text = currencyFormat.format(-data.admissionTax)
            axsListingDetailsTotalPrice.text = currencyFormat.format(data.totalPrice)
        }
    }
    
    protected fun getEventDateFormat(timezone: String?): DateFormat =
        Services.dateFormatter(DateFormatStyle.Medium, timezone)
    
    protected fun getEventTimeFormat(timezone: String?): DateFormat =
        Services.timeFormatter(DateFormatStyle.Short, timezone)
    
    /**
     * Open so subclasses can fill extra views. Quantity comes from the model's ticket count, not
     * from the listing info.
     */
    protected open fun initWithData(data: ListingDetailsViewModel.ListingInfo) {
        val currencyFormat = model.region.getCurrencyFormat(model.order.currencyCode)
        with(binding){
            axsListingDetailsExpiration.text = getListingExpiration(data)
            axsListingDetailsMyPrice.text = currencyFormat.format(data.pricePerTicket)
            axsListingDetailsQuantity.text = model.tickets.size.toString()
            axsListingDetailsNotes.text = data.notes
            // The transferring note is shown only for UK and SE orders and is hidden for every
            // other region.
            axsListingDetailsTransferringNote.makeVisibleOrGone(model.order.region in listOf(AXSRegionData.UK, AXSRegionData.SE))
        }
    }
    
    @get:StringRes
    abstract val title: Int
    
    /**
     * Returning true consumes the press, so the user cannot leave mid-operation or after success.
     * Veritix orders pop back to the order details destination instead of taking the default back
     * handling.
     */
    override fun onBackPressed(): Boolean {
        return if (model.operationProgress.isLoading || model.operationProgress.data == ListingDetailsViewModel.OperationResult.Success)
            true
        else {
            if (model.order.system == AXSOrder.System.Veritix)
                navController.navigateUp(R.id.axs_order_details, true)
            else
                super.onBackPressed()
        }
        
    }
    
    override fun onHomePressed(): Boolean = onBackPressed()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureFragment {
            this.title = this@ListingDetailsFragment.title
        }
        with(binding){
            // A null section or row means the tickets span several of them, so a "multiple" label
            // is shown instead.
            axsListingDetailsSection.text =
                model.section ?: getString(R.string.axs_mixed_tickets_multiple_sections)
            axsListingDetailsRow.text =
                model.row ?: getString(R.string.axs_mixed_tickets_multiple_rows)
            axsListingDetailsSeat.text = model.seats
            axsListingDetailsEventInfo.setupWithEvent(model.order.event)
        }
        // initWithData runs once with the current data; later changes to model.data are not
        // observed.
        model.data.let { data -> initWithData(data) }
        model.sellerFees.observe(viewLifecycleOwner) { loadable ->
            binding.axsListingDetailsFeesLoader.makeVisibleOrGone(loadable.isLoading)
            val data = loadable.data
            // The fee group is visible only once fees are Loaded and not loading, so Idle and
            // Error leave it hidden.
            binding.axsListingDetailsFeesGroup.makeVisibleOrGone(!loadable.isLoading && data is ListingDetailsViewModel.SellerFees.Loaded)
            if (loadable.isLoading) {
                return@observe
            } else if (data != ListingDetailsViewModel.SellerFees.Idle) {
                if (data is ListingDetailsViewModel.SellerFees.Loaded) {
                    initFees(data.fees)
                } else if (data is ListingDetailsViewModel.SellerFees.Error) {
                    showOperationFailedError(data.e) { model.reloadFees() }
                }
            }
        }
    }
    
    protected fun showOperationFailedError(e: AXSApiError?, retry: () -> Unit) {
        // A missing or blank message gets the generic retry text and a reload button. A real
        // message gets only a close icon that hides the banner.
        val showRetryDialog = e?.message.isNullOrBlank()
        binding.axsListingDetailsBanner
            .reset()
            .message(
                AXSBanner.Type.Warning,
                e?.message?.takeUnless { it.isBlank() } ?: getString(R.string.axs_app_unknown_error_action_retry)
            )
            .apply {
                if (showRetryDialog) {
                    button(R.string.axs_app_error_reload) {
                        retry()
                    }
                } else {
                    icon(R.drawable.axs_ic_close) { hide() }
                }
            }
            .show()
    }
    
    override fun bind(view: View): AxsTicketsListingDetailsFragmentBinding = AxsTicketsListingDetailsFragmentBinding.bind(view)
}
