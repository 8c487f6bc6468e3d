/*
 * Collects the details of a ticket resale listing: which seats, the expiry rule, the split rule,
 * the price per ticket and a message. It then moves on once the view model reports the form valid.
 * onViewCreated loads the order first, binds the spinners, price and message fields to view model
 * state, and shows either the ticket-list step or the options step according to model.mode. The
 * Next button first asks the view model to advance a step. When openNextMode returns false, it
 * either asks to convert the tickets to digital or navigates by region. Conversion results arrive
 * through conversionStatus and lead to a failure alert, an in-progress alert that leaves the
 * screen, or onward navigation.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTime
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.Services
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.adapters.HeaderFooterRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.getThemeColor
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.input.PlainTextInputFilter
import com.belrelia.sdk.ui.base.utils.widgets.CurrencyEditText
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.data.DateFormatStyle
import com.belrelia.sdk.ui.data.dateFormatter
import com.belrelia.sdk.ui.databinding.AxsTicketsSelectableTicketItemBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsSellTicketsFragmentBinding
import com.belrelia.sdk.ui.utils.defaultSetup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.text.DateFormat
import java.util.Locale

/**
 * Sell tickets details fragment.
 * Allows to configure all required sell details and read conversion status
 * if some of tickets require conversion to digital format.
 */
@Suppress("TooManyFunctions")
internal class SellTicketsFragment : BaseFragment<AxsTicketsSellTicketsFragmentBinding>() {

    private val args: SellTicketsFragmentArgs by navArgs()
    /**
     * Created through Koin with args.orderId as its parameter, so it is first resolved only when
     * args can be read from the fragment arguments.
     */
    private val model: SellTicketsViewModel by viewModel { parametersOf(args.orderId) }
    private val appModel: AppViewModel by sharedViewModel()
    /**
     * Shared with the host activity, so the conversion flag written in
     * showConversionInProgressAlert is still held after this fragment is popped.
     */
    private val resultModel: SellTicketsResultViewModel by sharedViewModel()
    /**
     * The list order is the spinner order, and each entry pairs a format with its title. The
     * spinner data is mapped from this same list, so the first lookups in titleProvider always
     * find a match.
     */
    private val expirationFormats: List<ExpirationFormatInfo> = listOf(
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneDayFromNow,
            R.string.axs_sell_expire_option_one_day_now
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneWeekFromNow,
            R.string.axs_sell_expire_option_one_week_now
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneDayBeforeEvent,
            R.string.axs_sell_expire_option_one_day_event
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneHourBeforeEvent,
            R.string.axs_sell_expire_option_one_hour_event
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.AtEventStartTime,
            R.string.axs_sell_expire_option_at_start_event
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.OneHourAfterEventStart,
            R.string.axs_sell_expire_option_one_hour_start_event
        ),
        ExpirationFormatInfo(
            AXSOfferListing.ExpirationFormat.EndOfResaleWindow,
            R.string.axs_sell_expire_option_end_of_resale
        )
    )
    /**
     * Same pairing as expirationFormats. The spinner index comes from indexOfFirst on this list,
     * so AllTogether is index 0.
     */
    private val splitFormats: List<SplitFormatInfo> = listOf(
        SplitFormatInfo(
            AXSOfferListing.SplitFormat.AllTogether,
            R.string.axs_sell_split_option_sell_all
        ),
        SplitFormatInfo(
            AXSOfferListing.SplitFormat.AnyNumber,
            R.string.axs_sell_split_option_sell_any
        ),
        SplitFormatInfo(
            AXSOfferListing.SplitFormat.OnlyEven,
            R.string.axs_sell_split_option_sell_only_even
        )
    )
    /**
     * Used by TicketsHolder to print the future listing date of a ticket.
     */
    private val dateFormatter: DateFormat = Services.dateFormatter(DateFormatStyle.Medium)

    /**
     * Screen settings are registered at construction, before the view exists. They give a back
     * icon in a visible toolbar and no bottom bar.
     */
    init {
        configureFragment {
            layout = R.layout.axs_tickets_sell_tickets_fragment
            title = R.string.axs_sell_tickets_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
            toolbarVisible = true
        }
    }

    /**
     * Only the positive button starts conversion, and its outcome comes back through the
     * conversionStatus observer. Cancel leaves the user on this screen with the current selection.
     */
    private fun askForConversion(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(R.string.axs_sell_conversion_alert_title)
            .setMessage(R.string.axs_sell_conversion_alert_message)
            .setPositiveButton(R.string.axs_sell_conversion_alert_contunue) { _, _ ->
                model.convertTicketsToDigital()
            }
            .setNegativeButton(R.string.axs_sell_conversion_alert_cancel, null)
            .show()

    /**
     * Regions that support adding a credit card go to card selection. All others go straight to
     * the listing preview.
     */
    private fun goNext() {
        if (model.order.region.isCreditCardAddingSupported()) {
            getNavController().navigate(SellTicketsFragmentDirections.actionAxsSellTicketsToChooseCreditCard())
        } else {
            getNavController().navigate(SellTicketsFragmentDirections.actionAxsSellTicketsToPreviewListing())
        }
    }

    /**
     * Makes the same region choice as goNext but uses the actions for the converted path. It is
     * reached only from the Converted branch of the conversion observer.
     */
    private fun goNextAfterConversion() {
        if (model.order.region.isCreditCardAddingSupported()) {
            getNavController().navigate(SellTicketsFragmentDirections.actionAxsSellTicketsConvertedToChooseCreditCard())
        } else {
            getNavController().navigate(SellTicketsFragmentDirections.actionAxsSellTicketsConvertedToPreviewListing())
        }
    }

    /**
     * Wires a spinner in three parts: defaultSetup renders the rows, the listener writes the
     * choice back, and setSelection applies the starting index, where -1 means nothing is chosen
     * yet. The cast in the listener holds because the spinner was filled with the same data list
     * of T.
     */
    private fun <T : Any> setup(
        spinner: ExtendSpinner,
        data: List<T>,
        titleProvider: (T) -> String,
        @StringRes defaultOption: Int,
        isSelectedProvider: (T) -> Boolean,
        selection: Int,
        onSelected: (T) -> Unit
    ) {
        // The three binders fill the no-selection placeholder with defaultOption, the collapsed
        // view with the chosen title, and each dropdown row with its title.
        spinner.defaultSetup(data, { binding ->
            binding.axsListItemNoSelection.setText(getString(defaultOption))
        }, { binding, item ->
            binding.axsListItemSelectedTitle.setText(titleProvider(item))
        }, { binding, item ->
            binding.axsListItemDropdownTitle.setText(titleProvider(item))
            // Passing 0 clears the end drawable, so a reused row does not keep a checkmark from an
            // earlier item. Only the item matching the current model value gets one.
            binding.axsListItemDropdownTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (isSelectedProvider(item)) R.drawable.axs_ic_checkmark else 0, 0
            )
        })
        spinner.setOnSelectionChangedListener { item, _ ->
            @Suppress("UNCHECKED_CAST")
            onSelected(item as T)
        }
        // Applied last, after the rows and the listener are in place.
        spinner.setSelection(selection)
    }

    /**
     * The range group is made invisible rather than gone when there is no range, so it keeps its
     * space. With a range of 10 and 50, the label shows both formatted amounts and the price hint
     * shows the formatted 10.
     */
    private fun setupPriceRange() {
        val range = model.getPriceRange()
        binding.axsSellTicketsPriceRangeGroup.makeVisibleOrInvisible(range != null)

        if (range != null) {
            binding.axsSellTicketsPriceRange.text = getString(
                R.string.axs_sell_price_range_format,
                model.currencyFormat.format(range.first),
                model.currencyFormat.format(range.second)
            )
            binding.axsSellTicketsPrice.hint = getString(
                R.string.axs_sell_price_per_ticket_range_placeholder_format,
                model.currencyFormat.format(range.first)
            )
            // The explanation is reachable only when supported. The text colour signals this: the
            // primary variant when tappable, the plain on-surface colour otherwise.
            if (model.priceRangeExplanationSupported) {
                binding.axsSellTicketsPriceRange.setOnClickListener {
                    getNavController().navigate(
                        SellTicketsFragmentDirections.actionAxsSellTicketsToPriceRangeExplanation()
                    )
                }
            }
            binding.axsSellTicketsPriceRange.setTextColor(
                requireContext().getThemeColor(
                    if (model.priceRangeExplanationSupported) {
                        R.attr.colorPrimaryVariant
                    } else {
                        R.attr.colorOnSurface
                    }
                )
            )
        }
    }

    /**
     * Shown when conversion is delayed. OK records that conversion is still running, reloads the
     * order history, and then navigates up to the order details destination.
     */
    private fun showConversionInProgressAlert() =
        AlertDialog.Builder(context)
            .setMessage(R.string.axs_sell_conversion_alert_in_progress)
            .setNeutralButton(R.string.axs_sell_conversion_alert_ok) { _, _ ->
                resultModel.isConversionInProgress.value = true
                appModel.reloadOrderHistory()
                getNavController().navigateUp(R.id.axs_order_details, true)
            }.show()

    /**
     * Back first steps the view model back from the options step to the ticket step and hides the
     * keyboard. Default handling runs only when openPreviousMode returns false.
     */
    override fun onBackPressed(): Boolean {
        if (model.openPreviousMode()) {
            view?.hideKeyboard()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * The toolbar home icon goes through the same step-back logic as the system back button.
     */
    override fun onHomePressed(): Boolean {
        return onBackPressed()
    }

    /**
     * Header row of the ticket list. It binds no data.
     */
    class TicketsHeaderHolder(parent: ViewGroup) :
        SimpleViewHolder<Unit>(R.layout.axs_tickets_selectable_ticket_header, parent)

    /**
     * Declared inner so it can reach model and dateFormatter from the fragment.
     */
    inner class TicketsHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSTicket>(R.layout.axs_tickets_selectable_ticket_item, parent) {
        private val binding = AxsTicketsSelectableTicketItemBinding.bind(itemView)

        /**
         * itemData is null until the holder is bound, and a tap in that state is ignored. After a
         * toggle, the checkbox state is redrawn by the selectedTickets observer.
         */
        init {
            binding.axsListItemSelectableTicketChecked.setOnClickListener {
                itemData?.let { data -> model.changeTicketSelection(data) }
            }
        }

        /**
         * A ticket counts as future when its listingStartDate has a date later than now. A future
         * ticket cannot be selected: its checkbox and row are disabled and the date is shown
         * upper-cased in the default locale. With no date, or a past one, the string stays null,
         * the checkbox is enabled and the date line is gone.
         */
        override fun bind(item: AXSTicket) {
            super.bind(item)
            val date = item.listingStartDate
            val futureTransferDate = date.takeIf { date.date != null && date > AXSTime.now }
            val futureTransferDateString = futureTransferDate?.format(dateFormatter)?.uppercase(Locale.getDefault())

            binding.axsListItemSelectableTicketSection.setPrimaryText(item.section)
            binding.axsListItemSelectableTicketSection.setSecondaryText(item.priceCode)
            binding.axsListItemSelectableTicketRow.text = item.row
            binding.axsListItemSelectableTicketSeat.text = item.seat
            // Checked state is read from the view model on every bind rather than stored in the
            // holder.
            binding.axsListItemSelectableTicketChecked.isChecked = model.isTicketSelected(item)
            binding.axsListItemSelectableTicketChecked.isEnabled = futureTransferDateString == null
            binding.axsListItemSelectableSellTransferDate.makeVisibleOrGone(futureTransferDateString != null)
            binding.axsListItemSelectableSellTransferDate.text = context?.getString(
                R.string.axs_sell_future_sell_date_format, futureTransferDateString
            )
            itemView.isEnabled = futureTransferDateString == null
        }
    }

    override fun bind(view: View) = AxsTicketsSellTicketsFragmentBinding.bind(view)

    /**
     * Setup order matters: the order must load before anything reads model.order, and the adapter
     * must exist before the selectedTickets observer uses it.
     */
    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the order cannot be loaded, the screen is left immediately and nothing else is
        // bound.
        if (!model.loadOrder()) {
            navigateUp()
            return
        }

        // Animates the step groups as they are shown or hidden by the mode observer.
        binding.axsSellTicketsContent.enableLayoutTransition(LayoutTransition.CHANGE_APPEARING)
        binding.axsSellTicketsContent.enableLayoutTransition(LayoutTransition.CHANGE_DISAPPEARING)
        // Hide the keyboard when the content outside of inputs is touched
        binding.axsSellTicketsContent.setOnTouchListener { v, _ ->
            v.hideKeyboard()
            // Returning false leaves the touch unconsumed, so the content still receives it after
            // the keyboard is hidden.
            false
        }

        // The starting index is the position of the current expiration type, for example 1 for
        // OneWeekFromNow, or -1 when none is set.
        setup(
            spinner = binding.axsSellTicketsExpirationTypeSpinner,
            data = expirationFormats.map { it.expirationFormat },
            titleProvider = {
                getString(expirationFormats.first { format -> format.expirationFormat == it }.titleRes)
            },
            defaultOption = R.string.axs_sell_expire_option_default,
            isSelectedProvider = { it == model.expirationType.value },
            selection = model.expirationType.value
                ?.let { value -> expirationFormats.indexOfFirst { it.expirationFormat == value } }
                ?: -1
        ) { model.expirationType.value = it }

        // When tickets must be sold together, the spinner is disabled and shows AllTogether at
        // index 0, whatever splitType holds. This code does not write AllTogether into splitType.
        with(binding.axsSellTicketsSplitTypeSpinner) {
            // if ticket sell together - disable split setting and show all together sell type
            isEnabled = model.sellTogether != true
            setup(
                spinner = this,
                data = splitFormats.map { it.splitFormat },
                titleProvider = {
                    getString(splitFormats.first { format -> format.splitFormat == it }.titleRes)
                },
                defaultOption = R.string.axs_sell_split_option_default,
                isSelectedProvider = { it == model.splitType.value },
                selection = (if (model.sellTogether) AXSOfferListing.SplitFormat.AllTogether else model.splitType.value)
                    ?.let { value -> splitFormats.indexOfFirst { it.splitFormat == value } }
                    ?: -1
            ) { model.splitType.value = it }
        }

        // Two-way binding: the value is formatted into the field and typed text is parsed back
        // with the same currency format. The final lambda maps a validation code to an error text,
        // and codes other than 3, 4 and 5 show no error.
        model.pricePerTicket.bind(
            viewLifecycleOwner,
            binding.axsSellTicketsPrice,
            { model.currencyFormat.format(it).orEmpty() },
            { value -> model.currencyFormat.parse(value) }
        ) {
            when (it) {
                3 -> getString(R.string.axs_sell_price_range_violation_error)
                4 -> getString(R.string.axs_sell_price_range_error)
                5 -> getString(R.string.axs_sell_price_format_error)
                else -> null
            }
        }

        // set currency-specific price format
        (binding.axsSellTicketsPrice.editText as CurrencyEditText).setFormat(
            model.currencyFormat, model.currentRegion
        )

        // Limits the message field to the input PlainTextInputFilter accepts.
        binding.axsSellTicketsMessage.editText?.filters = arrayOf(PlainTextInputFilter())

        // The message has no validation text, so the mapper always returns null.
        model.message.bind(viewLifecycleOwner, binding.axsSellTicketsMessage) { null }

        // Runs after the price field is bound, and sets its hint when a range exists.
        setupPriceRange()

        binding.axsSellTicketsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The tickets are sorted once here. Later selection changes only redraw the rows and do
        // not re-sort them. The footer slot is passed as null.
        val adapter = HeaderFooterRecyclerViewAdapter(
            model.availableTickets.sorted(),
            { id.hashCode().toLong() },
            ::TicketsHeaderHolder,
            null,
            this::TicketsHolder
        )
        binding.axsSellTicketsList.adapter = adapter

        // The first step description changes when seats must be sold together.
        binding.axsSellTicketsStepOne.setHtmlText(getString(R.string.axs_sell_step_one_label))
        binding.axsSellTicketsStepOneDescription.setHtmlText(
            getString(
                if (model.sellTogether) {
                    R.string.axs_sell_step_one_which_seats_contiguous_label
                } else {
                    R.string.axs_sell_step_one_which_seats_label
                }
            )
        )
        binding.axsSellTicketsStepTwo.setHtmlText(getString(R.string.axs_sell_step_two_label))

        binding.axsSellTicketsEvent.setupWithEvent(model.order.event)

        binding.axsSellTicketsNextBtn.setOnClickListener {
            // The mode change is tried first. Conversion or navigation happens only when there is
            // no next step.
            if (!model.openNextMode()) {
                if (model.conversionRequired) {
                    askForConversion()
                } else {
                    goNext()
                }
            }
        }

        // Each mode decides whether the ticket list and the options are visible.
        model.mode.observe(viewLifecycleOwner, Observer {
            binding.axsSellTicketsListGroup.makeVisibleOrGone(it.ticketsEnabled)
            binding.axsSellTicketsOptionsGroup.makeVisibleOrGone(it.detailsEnabled)
        })

        // Next is enabled only while the view model reports the form valid.
        model.isValid().observe(viewLifecycleOwner, Observer {
            binding.axsSellTicketsNextBtn.isEnabled = it
        })

        // The progress bar is invisible rather than gone while idle, so the layout does not shift.
        // Statuses with no data, or of another kind, do nothing.
        model.conversionStatus.observe(viewLifecycleOwner, Observer { status ->
            binding.axsSellTicketsConversionProgress.makeVisibleOrInvisible(status.isLoading)
            when (status.data) {
                is SellTicketsViewModel.ConversionStatus.Failed ->
                    AlertDialog.Builder(context)
                        .setMessage(R.string.axs_sell_conversion_alert_failed)
                        .setCancelable(false)
                        .setNeutralButton(R.string.axs_app_ok) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                is SellTicketsViewModel.ConversionStatus.Delayed -> showConversionInProgressAlert()
                is SellTicketsViewModel.ConversionStatus.Converted -> {
                    // The status is cleared before navigating, so a new observer on this screen
                    // does not receive Converted again and navigate a second time.
                    model.clearConversionStatus()
                    appModel.reloadOrderHistory()
                    goNextAfterConversion()
                }
                else -> Unit
            }
        })

        // Every row is redrawn, because each row reads its checked state from isTicketSelected
        // during bind.
        model.selectedTickets.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Pairs a split format with its spinner title.
     */
    private data class SplitFormatInfo(
        val splitFormat: AXSOfferListing.SplitFormat,
        @StringRes val titleRes: Int
    )

    /**
     * Pairs an expiration format with its spinner title.
     */
    private data class ExpirationFormatInfo(
        val expirationFormat: AXSOfferListing.ExpirationFormat,
        @StringRes val titleRes: Int
    )
}
