package com.belrelia.sdk.ui.content.tickets.details.listed.review

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsFragment
import com.belrelia.sdk.ui.content.tickets.details.listed.ListingDetailsViewModel
import com.belrelia.sdk.ui.databinding.AxsTicketsListingDetailsFragmentBinding
import com.belrelia.sdk.ui.template.AXSEventView
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen for an existing listing that lets the user retract it; it reuses the shared listing
 * details layout and hides the parts that don't apply here.
 */
internal class ReviewListingFragment : ListingDetailsFragment<ReviewListingViewModel>() {
    private val args by navArgs<ReviewListingFragmentArgs>()
    /**
     * The view model receives the order and listing ids from the navigation arguments, so those
     * arguments must be present when `model` is first read.
     */
    override val model by viewModel<ReviewListingViewModel> { parametersOf(args.orderId, args.listingId) }
    /**
     * Scoped to the host activity rather than this fragment, so other screens in the same activity
     * can read `isRetracted` after this one is popped.
     */
    private val resultModel by sharedViewModel<ReviewListingResultViewModel>()
    override val title = R.string.axs_listing_details_title

    init {
        configureFragment {
            layout = R.layout.axs_tickets_listing_details_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
            toolbarVisible = true
            botBarVisible = false
        }
    }

    /**
     * Called only once `operationProgress` stops loading; success and error each have their own
     * branch, and any other result does nothing.
     */
    private fun handleListingOperationResult(data: ListingDetailsViewModel.OperationResult) {
        if (data is ListingDetailsViewModel.OperationResult.Success) {
            AlertDialog.Builder(context)
                    .setTitle(R.string.axs_listing_notification_success_title)
                    .setCancelable(false)
                    .setMessage(R.string.axs_listing_notification_listing_deleted)
                    .setNeutralButton(R.string.axs_app_ok) { _, _ ->
                        resultModel.isRetracted.value = true
                        // Forces a fresh order history so the retracted listing no longer appears,
                        // then returns up the back stack to the order details destination.
                        appModel.reloadOrderHistory(force = true)
                        getNavController(this@ReviewListingFragment).navigateUp(R.id.axs_order_details, true)
                    }.show()
        } else if (data is ListingDetailsViewModel.OperationResult.Error) {
            // Progress is reset before the error is shown; Retry calls `retract()` again, which
            // feeds a new result back through the same observer.
            model.resetOperationProgress()
            showOperationFailedError(data.e) { model.retract() }
        }
    }

    override fun initWithData(data: ListingDetailsViewModel.ListingInfo) {
        super.initWithData(data)
        // The status line is hidden when there is no creation date, though its text is still
        // filled in below.
        binding.axsListingDetailsStatus.makeVisibleOrGone(data.created.date != null)

        // The device's default zone is used for the date, the time and the zone label. The label
        // comes from a copy of `created` with that zone, and is empty when `getTimeZone` returns
        // null.
        val zoneEventId = TimeZone.getDefault().id
        binding.axsListingDetailsStatus.text = getString(
                R.string.axs_listing_details_created_date_format,
                data.created.format(getEventDateFormat(zoneEventId)),
                data.created.format(getEventTimeFormat(zoneEventId)),
                AXSEventView.getTimeZone(data.created.copy(zoneId = zoneEventId)) ?: ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.axsPreviewListingDetailsBtnFrame.makeGone()
        // Spinner and retract button swap places; INVISIBLE keeps the layout from shifting while
        // loading.
        model.operationProgress.observe(viewLifecycleOwner) {
            binding.axsListingDetailsOperationProgress.makeVisibleOrInvisible(it.isLoading)
            binding.axsListingDetailsRetractBtn.makeVisibleOrInvisible(!it.isLoading)

            if (!it.isLoading) handleListingOperationResult(it.data)
        }

        // Retraction waits for confirmation. The dialog can't be cancelled by tapping outside it,
        // and only Continue calls `retract()`.
        binding.axsListingDetailsRetractBtn.setOnClickListener {
            AlertDialog.Builder(context)
                    .setTitle(getString(R.string.axs_listing_details_alert_before_title))
                    .setMessage(getString(R.string.axs_listing_details_alert_before_message))
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.axs_listing_details_alert_before_continue_btn)) { _, _ ->
                        model.retract()
                    }
                    .setNegativeButton(getString(R.string.axs_listing_details_alert_before_cancel_btn)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
        }

        // Hides the card info section, which this screen does not use.
        binding.axsListingDetailsCardInfo.makeGone()
    }
}
