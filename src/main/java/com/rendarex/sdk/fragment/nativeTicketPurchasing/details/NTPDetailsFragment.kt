/*
 * Shows one ticket product's details and lets the user build a ticket basket from them: a
 * category, a quantity, and a tariff for each ticket. onActivityCreated subscribes to the view
 * model's screenState and asks for the product and for any existing basket; each result returns
 * through that single observer. A fetched product fills the views. The find button then runs the
 * login flow, checks for an existing basket, and sends a basket request. The basket response opens
 * a confirmation dialog or the checkout. The ticket rows live in both groupAdapter and
 * currentTickets, which must stay the same length and order. Together with currentQuantity and the
 * selected category, these fields outlive the view, so a recreated view rebuilds from them.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belrelia.sdk.core.utils.toArrayList
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductCategory
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductTariff
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPTicketsToReserve
import com.rendarex.data.error.getBackendError
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.description
import com.rendarex.data.util.firstCategoryId
import com.rendarex.data.util.firstCategoryTitle
import com.rendarex.data.util.firstSectionId
import com.rendarex.data.util.firstSectionTitle
import com.rendarex.data.util.hasBasketExpired
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentNtpDetailsBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.base.RequireLoginFragment
import com.rendarex.sdk.fragment.nativeTicketPurchasing.NTPActivity
import com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout.NTPCheckoutFragment
import com.rendarex.sdk.util.openBottomTextDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * The find button calls requireLoginFlow from the base class, and this class reacts to the outcome
 * only through the onUserLoggedIn and onUserNotLoggedIn overrides.
 */
class NTPDetailsFragment : RequireLoginFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so inject() in
     * onViewCreated must run before setupViewModel touches the view model in onActivityCreated.
     */
    private val ntpDetailsViewModel: NTPDetailsViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentNtpDetailsBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView has set _binding to null, which
     * includes any callback that fires after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Fragment-scoped rather than view-scoped, so it outlives a view recreation; setUpAdapter
     * clears it and onDestroyView detaches it from the RecyclerView.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Mirrors the adapter's rows in the same order, so the else branch of setTicketQuantity can
     * put them back after the view is rebuilt, and the remove button can drop the last one by
     * index.
     */
    private val currentTickets = mutableListOf<DetailsTicketItem>()

    /**
     * Null until the product fetch succeeds; the log helpers, the existing-basket card and
     * onUserLoggedIn all do nothing while it is null.
     */
    private var fetchedNTPProductItem: NTPProductItem? = null
    /**
     * Null until the user picks a category, or until setTicketCategory auto-selects the only one;
     * setFindButton disables the button while it is null, and addTicketOrIncreaseQuantity
     * force-unwraps it and its id.
     */
    private var currentlySelectedNTPCategory: NTPProductCategory? = null

    /**
     * Stored even when expired; every reader checks hasBasketExpired before treating it as a live
     * basket.
     */
    private var existingBasketResponse: NTPNewBasketResponse? = null
    /**
     * Kept so onDestroyView can unregister the same listener that setTicketDescription added.
     */
    private var listener: OnGlobalLayoutListener? = null
    /**
     * Zero means the add and remove buttons were never used, because the default quantity shown
     * first is not stored here; for example, two taps on add from a shown 1 leave 3, which
     * setTicketQuantity restores on the next view.
     */
    private var currentQuantity = 0
    /**
     * Set only by createTicketingBasket and cleared in onPause, so a basket response that reaches
     * the observer again after the fragment was paused updates the loader but does not navigate a
     * second time.
     */
    private var wasFindTicketsButtonClicked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated, which needs the injected factory and firebaseManager.
        inject()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModel()

        // Without the argument written by newInstance, nothing is fetched and the screen stays
        // empty; the observer is still registered.
        val ticketId = arguments?.getInt("ticketProductId") ?: return

        // The two requests are independent, and their results can arrive in either order through
        // screenState.
        ntpDetailsViewModel.fetchTicketProductItem(ticketId)
        ntpDetailsViewModel.getExistingTicketingOrder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNtpDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun inject() {
        RendaRex.getComponent().inject(this)
    }

    private fun setupViewModel() {
        ntpDetailsViewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is NTPDetailsViewModel.ScreenState.FetchedTicketProductItem -> handleFetchedTicketProductItem(
                    screenState
                )
                is NTPDetailsViewModel.ScreenState.TicketProductItemError -> {
                    // For a failed product fetch, fetchedNTPProductItem is usually still null, so
                    // logError only logs when an earlier fetch had succeeded.
                    logError(fetchedNTPProductItem)
                    screenState.throwable.getBackendError().run {
                        DialogUtil.showSimpleErrorDialog(context, title, message)
                    }
                }
                is NTPDetailsViewModel.ScreenState.NewTicketBasketResponse -> handleNewTicketBasketResponse(
                    screenState
                )
                is NTPDetailsViewModel.ScreenState.NewTicketBasketResponseError -> {
                    // Undoes the loading state that createTicketingBasket switched on, so the user
                    // can change the selection and retry.
                    setUpViewsWhenLoading(false)
                    logError(fetchedNTPProductItem)
                    screenState.throwable.getBackendError().run {
                        DialogUtil.showSimpleErrorDialog(context, title, message)
                    }
                }
                is NTPDetailsViewModel.ScreenState.FetchedExistingTicketingBasketResponse -> handleExistingTicketingBasketResponse(
                    screenState
                )
                is NTPDetailsViewModel.ScreenState.ExistingTicketingBasketResponseError -> Timber.e(
                    screenState.throwable.getBackendErrorMessage()
                )
            }
        }
    }

    private fun handleFetchedTicketProductItem(screenState: NTPDetailsViewModel.ScreenState.FetchedTicketProductItem) {
        screenState.ntpProductItem.let {
            fetchedNTPProductItem = it
            // Logs the view before the views are filled; updateViews only works through the
            // non-null product.
            firebaseManager.logTicketProductView(it.id, it.title)
            updateViews(it)
        }
    }

    private fun handleNewTicketBasketResponse(screenState: NTPDetailsViewModel.ScreenState.NewTicketBasketResponse) {
        // Clears the loader even when the flag below stops navigation.
        setUpViewsWhenLoading(false)
        if (wasFindTicketsButtonClicked) {
            screenState.ntpNewBasketResponse.let {
                // When the server attaches a confirmation message, the user must accept it in
                // showConfirmationMessage before going to checkout.
                if (it.confirmationMessage != null) {
                    showConfirmationMessage(it)
                } else {
                    goToCheckoutFragment(it)
                }
            }
        }
    }

    private fun handleExistingTicketingBasketResponse(screenState: NTPDetailsViewModel.ScreenState.FetchedExistingTicketingBasketResponse) {
        screenState.ntpExistingBasketResponse.let {
            existingBasketResponse = it
            // An expired basket is kept in the field but no card is shown, matching
            // checkExistingBasketAndProceed, which also treats it as absent.
            if (!it.hasBasketExpired()) setExistingBasketLayout(it)
        }
    }

    /**
     * Reports the product's first category rather than currentlySelectedNTPCategory, and does
     * nothing when no product was fetched.
     */
    private fun logError(ntpProductItem: NTPProductItem?) {
        if (ntpProductItem != null) {
            val productId = ntpProductItem.id
            val productTitle = ntpProductItem.title
            val categoryId = ntpProductItem.firstCategoryId
            val categoryTitle = ntpProductItem.firstCategoryTitle
            firebaseManager.logTicketProductErrorView(
                productId,
                productTitle,
                categoryId,
                categoryTitle
            )
        }
    }

    private fun logConfirmationMessageConfirm(
        ntpProductItem: NTPProductItem?,
        dialogTitle: String?
    ) {
        if (ntpProductItem != null) {
            val productId = ntpProductItem.id
            val productTitle = ntpProductItem.title
            val categoryId = ntpProductItem.firstCategoryId
            val categoryTitle = ntpProductItem.firstCategoryTitle
            firebaseManager.logTicketProductConfirmationMessageConfirm(
                productId, productTitle, categoryId, categoryTitle, dialogTitle
            )
        }
    }

    private fun logConfirmationMessageReject(
        ntpProductItem: NTPProductItem?,
        dialogTitle: String?
    ) {
        if (ntpProductItem != null) {
            val productId = ntpProductItem.id
            val productTitle = ntpProductItem.title
            val categoryId = ntpProductItem.firstCategoryId
            val categoryTitle = ntpProductItem.firstCategoryTitle
            firebaseManager.logTicketProductConfirmationMessageReject(
                productId, productTitle, categoryId, categoryTitle, dialogTitle
            )
        }
    }

    private fun logFindTicketClicked(ntpProductItem: NTPProductItem?) {
        if (ntpProductItem != null) {
            val productId = ntpProductItem.id
            val productTitle = ntpProductItem.title
            firebaseManager.logTicketProductFindTicketSelect(productId, productTitle)
        }
    }

    /**
     * Called from the "more" link in setTicketDescription, which only exists once a product is
     * loaded, so the parameter is non-null.
     */
    private fun logOpenDescription(ntpProductItem: NTPProductItem) {
        val productId = ntpProductItem.id
        val productTitle = ntpProductItem.title
        firebaseManager.logTicketProductDescriptionView(productId, productTitle)
    }

    /**
     * The order matters: setTicketCategory may auto-select the only category before setFindButton
     * checks currentlySelectedNTPCategory. With one category, the button therefore stays enabled.
     */
    private fun updateViews(ticketProductItem: NTPProductItem?) {
        ticketProductItem?.let {
            setTicketImage(it)
            setTicketInformation(it)
            setTicketSection(it)
            setTicketCategory(it)
            setTicketQuantity(it)
            setFindButton(it)
        }
    }

    private fun setTicketImage(ticketProductItem: NTPProductItem) {
        // Hides the image view when the product has no image URL, and loads through Glide only
        // when it has one.
        binding.ticketImage.setVisible(ticketProductItem.imageUrl != null)
        ticketProductItem.imageUrl?.let { binding.ticketImage.setImageWithGlide(it) }
    }

    private fun setTicketInformation(ticketProductItem: NTPProductItem) {
        setTicketTitle(ticketProductItem)
        setTicketDate(ticketProductItem)
        setTicketDescription(ticketProductItem)
    }

    /**
     * Disables every control that could change the selection while a basket request is in flight.
     * Each DetailsTicketItem row gets the same enabled flag, and notifyItemChanged rebinds it so
     * the row reflects the flag.
     */
    private fun setUpViewsWhenLoading(isLoading: Boolean) {
        with(binding) {
            findTicketsButton.setVisible(!isLoading)
            findTicketsLoader.setVisible(isLoading)
            existingBasketCard.isEnabled = !isLoading
            ticketRemoveQuantity.isEnabled = !isLoading
            ticketAddQuantity.isEnabled = !isLoading
            categoryCard.isEnabled = !isLoading
            ticketDescriptionMore.isEnabled = !isLoading

            for (index in 0 until groupAdapter.itemCount) {
                // The safe cast skips any row that is not a DetailsTicketItem, but that row is
                // still notified.
                val item = groupAdapter.getItem(index) as? DetailsTicketItem
                item?.isEnabled = !isLoading
                groupAdapter.notifyItemChanged(index)
            }

        }
    }

    private fun setTicketTitle(ticketProductItem: NTPProductItem) {
        binding.ticketTitle.setVisible(ticketProductItem.title.isNotNullOrEmpty())
        binding.ticketTitle.text = ticketProductItem.title
    }

    private fun setTicketDate(ticketProductItem: NTPProductItem) {
        // The date row is hidden when sessionDate is null or empty. The text is still computed
        // from it.
        binding.ticketDate.setVisible(ticketProductItem.sessionDate.isNotNullOrEmpty())
        binding.ticketDate.text =
            DateUtil.dateLocalToString(
                DateUtil.stringToDate(
                    ticketProductItem.sessionDate,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                DateUtil.getOutputDateTimeFormatAt(context)
            )
    }

    private fun setTicketDescription(ticketProductItem: NTPProductItem) {
        with(binding) {
            ticketDescription.setVisible(ticketProductItem.description.isNotNullOrEmpty())
            // The separator follows the description, so no stray divider is left when the
            // description is empty.
            separator1.setVisible(ticketProductItem.description.isNotNullOrEmpty())
            ticketDescription.text = ticketProductItem.description

            val viewTreeObserver = ticketDescription.viewTreeObserver
            // Shows the "more" button once the laid-out description turns out to be ellipsized
            listener = OnGlobalLayoutListener {
                val layout = ticketDescription.layout
                if (layout != null) {
                    val lines = layout.lineCount
                    if (lines > ZERO_LINES) {
                        // Checks the last line only, since that is where a maxLines-limited
                        // TextView places its ellipsis.
                        val ellipsisCount = layout.getEllipsisCount(lines - SIZE_1)
                        if (ellipsisCount > ZERO_LINES) {
                            with(ticketDescriptionMore) {
                                setVisible(true)
                                setOnClickListener {
                                    openBottomTextDialog(ticketProductItem.description)
                                    logOpenDescription(ticketProductItem)
                                }
                            }
                        }
                    }
                }
            }

            // The safe call leaves the listener unregistered if no observer is returned.
            viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }
    }

    private fun setTicketSection(ticketProductItem: NTPProductItem) {
        // The section label and title show only for exactly one section; with none or several,
        // both are hidden even though the title text is still set from the first section.
        binding.sectionLabel.setVisible(ticketProductItem.ntpProductSections?.size == SIZE_1)
        binding.sectionTitle.setVisible(ticketProductItem.ntpProductSections?.size == SIZE_1)
        binding.sectionTitle.text = ticketProductItem.firstSectionTitle
    }

    /**
     * Does nothing when the host activity is not an NTPActivity.
     */
    private fun goToCheckoutFragment(ntpNewBasketResponse: NTPNewBasketResponse) {
        (activity as? NTPActivity)?.changeFragment(NTPCheckoutFragment.newInstance(ntpNewBasketResponse))
    }

    private fun setExistingBasketLayout(ntpNewBasketResponse: NTPNewBasketResponse) {
        binding.existingBasketCard.setVisible(true)
        // Clicks are ignored until the product has loaded, even though the basket itself is
        // already known.
        binding.existingBasketCard.setOnClickListener {
            fetchedNTPProductItem?.let {
                goToCheckoutFragment(ntpNewBasketResponse)
            }
        }
    }

    private fun setFindButton(ticketPurchaseItem: NTPProductItem) {
        // Only ever disables the button here; it is enabled again by onCategoryChanged or
        // onUserNotLoggedIn.
        if (currentlySelectedNTPCategory == null) {
            binding.findTicketsButton.enableButton(false)
        }
        binding.findTicketsButton.setOnClickListener {
            logFindTicketClicked(ticketPurchaseItem)
            // The base class decides whether login is needed, and the flow continues in
            // onUserLoggedIn or onUserNotLoggedIn.
            requireLoginFlow()
        }
    }

    private fun showConfirmationMessage(ntpNewBasketResponse: NTPNewBasketResponse) {
        // The double-bang is safe only because handleNewTicketBasketResponse calls this method
        // only when confirmationMessage is non-null.
        val dialogTitle = ntpNewBasketResponse.confirmationMessage!!.title
        val dialogBody = ntpNewBasketResponse.confirmationMessage!!.description

        DialogUtil.showSimpleDialog(context, dialogTitle, dialogBody,
            getString(R.string.no),
            { _, _ ->
                logConfirmationMessageReject(fetchedNTPProductItem, dialogTitle)
                // Declining deletes the basket that was just created, when it has an id, so it
                // does not linger as an existing basket.
                ntpNewBasketResponse.id?.let {
                    ntpDetailsViewModel.deleteTicketingBasket(it)
                }
            }, getString(R.string.yes), { _, _ ->
                logConfirmationMessageConfirm(fetchedNTPProductItem, dialogTitle)
                // Accepting goes straight to checkout with the new basket.
                goToCheckoutFragment(ntpNewBasketResponse)
            }, false)
    }

    private fun setUpRemoveButton(ticketPurchaseItem: NTPProductItem) {
        binding.ticketRemoveQuantity.setOnClickListener {
            // The count is read back from the TextView rather than from currentQuantity, so the
            // display is the source of truth; the button is visible only above MIN_QUANTITY, so at
            // least one row remains.
            currentQuantity = binding.ticketQuantity.text.toString().toInt() - MIN_QUANTITY
            val position = groupAdapter.groupCount - SIZE_1
            groupAdapter.removeGroupAtAdapterPosition(position)
            // After the removal, groupCount equals the old last index. For example, with 3 rows
            // the count drops to 2, and removeAt(2) drops the third entry of currentTickets,
            // keeping both lists in step.
            currentTickets.removeAt(groupAdapter.groupCount)
            setQuantity(currentQuantity, ticketPurchaseItem.maxQuantity)
        }
    }

    private fun setUpAddButton(ticketPurchaseItem: NTPProductItem) {
        binding.ticketAddQuantity.setOnClickListener {
            // For example, a shown 2 becomes 3, and the new row is titled with "3" and defaults to
            // the product's first tariff.
            currentQuantity = binding.ticketQuantity.text.toString().toInt() + MIN_QUANTITY
            addTicketItem(
                getString(R.string.ticket_purchase_ticket, "$currentQuantity"),
                ticketPurchaseItem.ntpProductTariffs?.firstOrNull(),
                ticketPurchaseItem.ntpProductTariffs
            )
            // Updates the display and hides the add button once the maximum is reached.
            setQuantity(currentQuantity, ticketPurchaseItem.maxQuantity)
        }
    }

    internal fun logTariffUpdate(
        ntpProductItem: NTPProductItem?,
        tariff: NTPProductTariff
    ) {
        if (ntpProductItem != null) {
            val productId = ntpProductItem.id
            val productTitle = ntpProductItem.title
            firebaseManager.logTicketProductTariffUpdate(productId, productTitle, tariff.title)
        }
    }

    /**
     * INVISIBLE keeps the view's space, so hiding a quantity button does not shift the layout, and
     * disabling it blocks clicks as well.
     */
    private fun setViewVisibility(view: View, shouldBeVisible: Boolean) {
        view.isEnabled = shouldBeVisible
        view.visibility = if (shouldBeVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * For example, with maxQuantity 4 the add button hides at 4, and the remove button hides at 1.
     * When maxQuantity is null, the add button keeps whatever state it had.
     */
    private fun setQuantity(quantity: Int, maxQuantity: Int?) {
        with(binding) {
            if (maxQuantity != null) {
                setViewVisibility(ticketAddQuantity, quantity < maxQuantity)
            }
            setViewVisibility(ticketRemoveQuantity, quantity > MIN_QUANTITY)
            ticketQuantity.text = quantity.toString()
        }
    }

    /**
     * Turns the rows into one reservation entry per distinct category, section and tariff. Rows
     * without a tariff or tariff id are skipped. For example, rows with tariffs A, A and B give A
     * with quantity 2 and B with quantity 1.
     */
    private fun createTicketingBasketRequest(ticketPurchaseItem: NTPProductItem): NTPNewBasketRequest? {
        val ticketsToReserve = ArrayList<NTPTicketsToReserve>()
        for (i in 0 until groupAdapter.groupCount) {
            // The hard cast relies on every group being a DetailsTicketItem, since addTicketItem
            // is the only place rows are added.
            val item = groupAdapter.getItem(i) as DetailsTicketItem
            if (item.selectedTariff != null) {
                if (item.selectedTariff!!.id != null) {
                    addTicketOrIncreaseQuantity(ticketPurchaseItem, item, ticketsToReserve)
                }
            }
        }
        // Returns null when the product has no id, and createTicketingBasket then sends nothing.
        return ticketPurchaseItem.id?.let {
            NTPNewBasketRequest(it, ticketsToReserve, Locale.getDefault().language)
        }
    }

    private fun addTicketOrIncreaseQuantity(
        ticketPurchaseItem: NTPProductItem,
        item: DetailsTicketItem,
        ticketsToReserve: MutableList<NTPTicketsToReserve>
    ) {
        // Preconditions: a category with an id is selected, and the product has a first section
        // with an id. Otherwise this throws. Every row reserves a single ticket.
        val ticket = NTPTicketsToReserve(
            currentlySelectedNTPCategory!!.id!!,
            ticketPurchaseItem.firstSectionId!!,
            item.selectedTariff!!.id!!,
            TICKET_QUANTITY
        )

        var existingTicket: NTPTicketsToReserve? = null
        for (i in ticketsToReserve) {
            // Entries match on all three ids, so the same tariff in another category or section
            // would form its own entry.
            if (i.categoryId == ticket.categoryId && i.sectionId == ticket.sectionId && i.tariffId == ticket.tariffId) {
                existingTicket = i
                break
            }
        }

        existingTicket?.run {
            // Merges a duplicate row into the existing entry by mutating its quantity in place
            // instead of adding a second entry.
            quantity += 1
        } ?: run {
            ticketsToReserve.add(ticket)
        }
    }

    private fun checkExistingBasketAndProceed(ticketPurchaseItem: NTPProductItem) {
        // Copied into a local so the null and expiry checks smart-cast; the dialog lambda below
        // reads the field again with a double-bang.
        val existingBasketResponse = existingBasketResponse
        // No basket, or an expired one, means there is nothing to warn about, so a new basket is
        // requested directly.
        if (existingBasketResponse == null || existingBasketResponse.hasBasketExpired()) {
            createTicketingBasket(ticketPurchaseItem)
        } else {
            // A live basket exists, so the user chooses between opening it at checkout and
            // requesting a new basket; the second choice is logged as a checkout cancel.
            DialogUtil.showSimpleDialog(
                context,
                getString(R.string.ticket_purchase_existing_alert_title),
                getString(R.string.ticket_purchase_existing_alert_text),
                getString(
                    R.string.ticket_purchase_existing_alert_viewtickets
                ),
                { _, _ ->
                    goToCheckoutFragment(
                        this@NTPDetailsFragment.existingBasketResponse!!
                    )
                },
                getString(
                    R.string.ticket_purchase_existing_alert_continuesearch
                ),
                { _, _ ->
                    createTicketingBasket(
                        ticketPurchaseItem
                    )
                    firebaseManager.logTicketProductCheckoutCancel()
                },
                false
            )
        }
    }

    private fun createTicketingBasket(ticketPurchaseItem: NTPProductItem) {
        // The flag must be set before the request so that handleNewTicketBasketResponse acts on
        // the response.
        wasFindTicketsButtonClicked = true
        setUpViewsWhenLoading(true)
        val ntpNewBasketRequest = createTicketingBasketRequest(ticketPurchaseItem)
        if (ntpNewBasketRequest != null) {
            ntpDetailsViewModel.createTicketingBasket(ntpNewBasketRequest)
        }
    }

    private fun addTicketItem(
        itemTitle: String,
        ntpProductTariff: NTPProductTariff?,
        ntpProductTariffs: List<NTPProductTariff>?
    ) {
        // The trailing lambda given to DetailsTicketItem opens a tariff selector only when there
        // is more than one tariff. With zero or one tariff it does nothing.
        val item = DetailsTicketItem(
            itemTitle,
            ntpProductTariff,
            ntpProductTariffs
        ) {
            var ntpTariffSelector: NTPTariffSelector? = null
            ntpProductTariffs?.run {
                if (size > 1) {
                    ntpTariffSelector =
                        NTPTariffSelector.newInstance(toArrayList())
                    childFragmentManager.beginTransaction()
                        .add(ntpTariffSelector!!, null).commit()
                }
            }
            // The callback is set right after the transaction is committed; when no selector was
            // created, the safe call skips it.
            ntpTariffSelector?.ticketPurchasingTariffInterface = (object :
                NTPTariffSelector.TicketPurchasingTariffInterface {
                override fun onTariffChanged(selectedNTPProductTariff: NTPProductTariff) {
                    logTariffUpdate(
                        fetchedNTPProductItem,
                        selectedNTPProductTariff
                    )
                    // Rows are found again by title, which works because each title carries its
                    // row number.
                    onTariffSelectedCallback(
                        itemTitle,
                        selectedNTPProductTariff
                    )
                }
            })
        }
        // Both lists get the same instance at the same time, which setUpRemoveButton relies on
        // when it removes by index.
        groupAdapter.add(item)
        currentTickets.add(item)
    }

    /**
     * Uses the first row whose title matches. For example, a change for the second ticket's title
     * finds index 1, sets its tariff, and rebinds that row so the new tariff shows.
     */
    internal fun onTariffSelectedCallback(
        title: String,
        selectedNTPProductTariff: NTPProductTariff
    ) {
        var index = -1
        for (i in 0 until groupAdapter.itemCount) {
            val item = groupAdapter.getItem(i)
            if (item is DetailsTicketItem && item.itemTitle == title) {
                index = i
                break
            }
        }

        (groupAdapter.getItem(index) as DetailsTicketItem).selectedTariff =
            selectedNTPProductTariff
        groupAdapter.notifyItemChanged(index)
    }

    private fun initializeAdapter(ticketPurchaseItem: NTPProductItem) {
        // The first row is always numbered MIN_QUANTITY and uses the first tariff, if any.
        addTicketItem(
            getString(R.string.ticket_purchase_ticket, "$MIN_QUANTITY"),
            ticketPurchaseItem.ntpProductTariffs?.firstOrNull(),
            ticketPurchaseItem.ntpProductTariffs
        )
    }

    private fun setUpAdapter() {
        binding.ticketsRecyclerView.adapter = groupAdapter
        // The adapter outlives the view, so it is emptied before rows are added again; otherwise a
        // recreated view would show duplicates.
        groupAdapter.clear()
    }

    private fun setTicketQuantity(ticketPurchaseItem: NTPProductItem) {
        setUpAdapter()
        // A first display builds a single fresh row; otherwise the retained rows and count are
        // restored as they were.
        if (currentQuantity == 0) {
            currentTickets.clear()
            // The starting count comes from a string resource, which must hold a plain integer or
            // toInt throws.
            val itemQuantity = getString(R.string.default_quantity).toInt()
            setQuantity(itemQuantity, ticketPurchaseItem.maxQuantity)
            initializeAdapter(ticketPurchaseItem)
        } else {
            setQuantity(currentQuantity, ticketPurchaseItem.maxQuantity)
            groupAdapter.addAll(currentTickets)
        }

        // Both handlers capture this product, so its maxQuantity and tariffs apply to every later
        // tap.
        setUpAddButton(ticketPurchaseItem)
        setUpRemoveButton(ticketPurchaseItem)
    }

    private fun setTicketCategory(ticketPurchaseItem: NTPProductItem) {
        with(binding) {
            // The label and card show only when there are categories. With none,
            // currentlySelectedNTPCategory stays null and the find button stays disabled.
            categoryLabel.setVisible(!ticketPurchaseItem.ntpProductCategories.isNullOrEmpty())
            categoryCard.setVisible(!ticketPurchaseItem.ntpProductCategories.isNullOrEmpty())
            ticketPurchaseItem.ntpProductCategories?.let { ntpProductCategoryList ->
                setViewVisibility(categoryButton, ntpProductCategoryList.size > MIN_QUANTITY)
                // Restores the title of a category chosen before the view was recreated.
                currentlySelectedNTPCategory?.let {
                    categoryTitle.text = it.title
                }
                // A single category is selected automatically, so the user never has to open the
                // chooser.
                if (ntpProductCategoryList.size == MIN_QUANTITY) {
                    categoryTitle.text = ticketPurchaseItem.firstCategoryTitle
                    currentlySelectedNTPCategory = ticketPurchaseItem.ntpProductCategories?.firstOrNull()
                } else if (ntpProductCategoryList.size > MIN_QUANTITY) {
                    categoryCard.setOnClickListener {
                        val ntpCategorySelector =
                            NTPCategorySelector.newInstance(ticketPurchaseItem)
                        // Pre-selects the current choice in the chooser, if one exists.
                        ntpCategorySelector.selectedCategory = currentlySelectedNTPCategory
                        if (!ntpCategorySelector.isAdded) {
                            childFragmentManager.beginTransaction()
                                .add(ntpCategorySelector, null).commit()
                            ntpCategorySelector.ticketPurchasingCategoryInterface = (object :
                                NTPCategorySelector.TicketPurchasingCategoryInterface {
                                override fun onCategoryChanged(
                                    selectedNTPCategory: NTPProductCategory
                                ) {
                                    categoryTitle.text = selectedNTPCategory.title
                                    currentlySelectedNTPCategory = selectedNTPCategory
                                    // Choosing a category is what enables the find button.
                                    findTicketsButton.enableButton(true)
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * The login flow succeeded; the existing-basket check runs only once a product has loaded.
     */
    override fun onUserLoggedIn() {
        fetchedNTPProductItem?.let {
            checkExistingBasketAndProceed(it)
        }
    }

    override fun onUserNotLoggedIn() {
        // Re-enables the button so the user can start the login flow again.
        binding.findTicketsButton.enableButton(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-scoped adapter so it no longer references the destroyed
        // RecyclerView.
        binding.ticketsRecyclerView.adapter = null
        // Must run before _binding is cleared, because it reaches the view through binding.
        binding.ticketDescription.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so basket responses that arrive after the pause do not navigate.
        wasFindTicketsButtonClicked = false
    }

    companion object {
        private const val SIZE_1 = 1
        private const val MIN_QUANTITY = 1
        private const val TICKET_QUANTITY = 1
        private const val ZERO_LINES = 0

        fun newInstance(ticketProductItemId: Int): NTPDetailsFragment {
            val detailsFragment = NTPDetailsFragment()
            val args = Bundle()
            // The key must match the one read in onActivityCreated, or no product is fetched.
            args.putInt("ticketProductId", ticketProductItemId)
            detailsFragment.arguments = args
            return detailsFragment
        }
    }
}
