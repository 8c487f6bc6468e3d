/*
 * Shows one product so the user can order it or edit an existing basket item. It reads the product
 * id, the fulfilment point id and an optional basket item from the arguments, then asks
 * ProductDetailViewModel to load the details. The view model answers with ProductDetailState
 * values, which handleState turns into UI calls. User input goes the other way: RxView click
 * Observables are handed to the view model in subscribeToEvents, while modifier and variant
 * changes recompute the price and button state here. When a basket item is passed, the page is in
 * edit mode: an update button replaces add and buy, and no basket menu is shown.
 */
package com.rendarex.sdk.fragment.product

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.belrelia.sdk.core.utils.toArrayList
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.RxView
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.GlideUtils
import com.rendarex.common.util.openBottomMapDialog
import com.rendarex.common.util.setColor
import com.rendarex.common.util.setDisabledAndGreyedOut
import com.rendarex.common.util.setTextWithMaxLine
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.basket.BasketError
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.model.modifier.ModifierList
import com.rendarex.data.model.modifier.ProductQuantityWithModifiers
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.data.network.core.data.model.basket.ProductModifierItemSelectionRequest
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getTitle
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductVariant
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.areAllMandatoryListsSelected
import com.rendarex.data.util.convertToModifierList
import com.rendarex.data.util.description
import com.rendarex.data.util.image
import com.rendarex.data.util.name
import com.rendarex.data.util.title
import com.rendarex.data.util.mapToProductModifierItemSelection
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentProductDetailBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.base.RequireLoginFragment
import com.rendarex.sdk.fragment.basket.errors.BasketErrorHandler
import com.rendarex.sdk.fragment.basket.errors.handle
import com.rendarex.sdk.fragment.pickupPreference.PickupPreferenceFragment
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState
import com.rendarex.sdk.fragment.product.modifier.ModifiersItem
import com.rendarex.sdk.fragment.seatDelivery.SeatDeliveryBottomSheet
import com.rendarex.sdk.util.openBottomTextDialog
import com.rendarex.sdk.util.openPaymentMethodBaseDialog
import com.rendarex.sdk.util.startBasketActivity
import com.garnora.type.FulfilmentPointType
import com.xwray.groupie.GroupieAdapter

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * requireLoginFlow and remoteConfig are used here without being declared or imported, so they are
 * inherited members; remoteConfig supplies the quantity limit and the feature flags.
 */
class ProductDetailFragment : RequireLoginFragment(), BasketErrorHandler {

    /**
     * Kept so that a variant update can dismiss the sheet; setVariant clears it once the variant
     * is settled.
     */
    private var bottomSheetVariantFragment: BottomSheetVariantFragment? = null

    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView, so
     * delayed callbacks must not reach it then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * Created lazily on first access with the injected factory, so nothing may read it before the
     * injection in onViewCreated.
     */
    private val viewModel: ProductDetailViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var basePaymentActions: BasePaymentActions

    /**
     * Prompt text for when no variant is picked; setVariant compares the label against it, and
     * refreshProductDetails passes it to the view model.
     */
    private val chooseVariantString: String get() = getString(R.string.choose_one)

    /**
     * Built from the current context on first show or dismiss, then reused for the life of the
     * fragment.
     */
    private val alertDialog by lazy {
        DialogUtil.createLoadingDialog(context)
    }

    /**
     * basketQuantity, basketView and menuBadgeIcon come from the shop menu's action view in
     * onPrepareOptionsMenu. They stay null in edit mode, where no menu is inflated.
     */
    private var basketQuantity: TextView? = null
    private var basketView: View? = null
    private var menuBadgeIcon: ImageView? = null
    /**
     * productId, fulfilmentPointId and existingBasketItem are filled by initArguments; a non-null
     * existingBasketItem is what puts the page into edit mode.
     */
    private var productId: String? = ""
    private var fulfilmentPointId: String = ""
    private var existingBasketItem: BasketItem? = null
    private var mixedBasketDialog: AlertDialog? = null
    private var _binding: FragmentProductDetailBinding? = null
    /**
     * Modifier lists of the loaded product, replaced by setModifiers; the price, the button check
     * and the selections sent to the basket are all read from here.
     */
    private var mappedModifiers: List<ModifierList>? = null

    /**
     * Emits the displayed quantity text on each plus tap; the view model subscribes in
     * subscribeToEvents and does the arithmetic.
     */
    private fun addQuantity(): Observable<String> {
        return RxView.clicks(binding.productAddQuantity).map { binding.productQuantity.text.toString() }
    }

    /**
     * True when every mandatory modifier list has a selection and the variant rule holds: zero or
     * one variant, or a chosen variant, or edit mode. Example: mandatory lists complete, three
     * variants, none chosen, new item gives false, so all three buttons are greyed out.
     */
    private fun checkIfButtonsCanBeEnabled(): Boolean {
        return mappedModifiers.areAllMandatoryListsSelected()
                && (viewModel.product?.variants?.size ?: 0 <= 1
                || (viewModel.product?.variants?.size ?: 0 > 1 && viewModel.variant != null)
                || existingBasketItem != null)
    }

    private fun dismissVariantDialog() {
        bottomSheetVariantFragment?.dismiss()
    }

    /**
     * One check drives add, buy and update, so the three are always enabled or greyed out
     * together.
     */
    private fun enableButtonsIfPossible() {
        setAddToBasketButtonStatus(checkIfButtonsCanBeEnabled())
        setBuyButtonStatus(checkIfButtonsCanBeEnabled())
        setUpdateButtonStatus(checkIfButtonsCanBeEnabled())
    }

    /**
     * Maps each modifier item id of the edited basket item to its quantity so that ModifiersItem
     * can preselect it. Entries without an id are skipped, a missing quantity becomes 0, and a
     * repeated id keeps the last quantity. The map is empty when not editing.
     */
    private fun getListOfPreSelectedModifiersIds(): HashMap<String, Int> {
        val listOfPreSelectedModifiersIds = HashMap<String, Int>()
        existingBasketItem?.productModifierItems?.forEach { item ->
            val id = item?.productModifierItem?.id ?: return@forEach
            listOfPreSelectedModifiersIds[id] = item.quantity ?: 0
        }
        return listOfPreSelectedModifiersIds
    }

    /**
     * Turns the current modifier selection into request items; gives an empty list when nothing is
     * mapped or the mapping yields null.
     */
    private fun getSelectedModifiers(): List<ProductModifierItemSelectionRequest> {
        return mappedModifiers.mapToProductModifierItemSelection().orEmpty()
    }

    /**
     * Ends loading on the default buttons for the current mode, then hands the error to its handle
     * extension with this fragment as handler.
     */
    private fun handleBasketError(error: BasketError?) {
        toggleLoading()
        error?.handle(this, context)
    }

    /**
     * A load error ends in a dialog whose OK leaves the page, because there is no product to show.
     */
    private fun handleErrorMessage(error: String?) {
        hideLoadingDialog()
        DialogUtil.showSimpleDialog(
            context,
            null,
            error,
            null,
            null,
            getString(R.string.ok),
            { _, _ -> quitProductPage() },
            false,
        )
    }

    /**
     * Single dispatch point for view model states; each branch calls one UI method, so every new
     * state needs a branch here.
     */
    private fun handleState(state: ProductDetailState) {
        when (state) {
            is ProductDetailState.UpdateVariantState -> {
                // Order matters: the sheet is closed, the price is recomputed for the new product
                // with the current modifiers, the label is updated, and only then are the buttons
                // rechecked, now that viewModel.variant may be set.
                dismissVariantDialog()
                onPriceChanged(state.product, mappedModifiers)
                setVariant(state.variant)
                enableButtonsIfPossible()
            }
            is ProductDetailState.UpdateShopBadgeState -> {
                updateShopBadge(state.numberOfItems)
            }
            is ProductDetailState.LoadingState -> {
                toggleLoading(state.action, true)
            }
            is ProductDetailState.LoadingDialogState -> {
                showLoadingDialog()
            }
            is ProductDetailState.ToggleBasketIconState -> {
                // This state only ever hides the basket count.
                showBasketMenuIcon(false)
            }
            is ProductDetailState.UpdateQuantityState -> {
                setQuantity(state.quantity, state.product)
            }
            is ProductDetailState.BasketInterstitialState -> {
                showBasketInterstitial(state.itemCount)
            }
            is ProductDetailState.BasketErrorState -> {
                handleBasketError(state.error)
            }
            is ProductDetailState.BottomVariantDialogState -> {
                showBottomVariantDialog(state.variants)
            }
            is ProductDetailState.QuantityMaxErrorState -> {
                showQuantityMaxErrorMessage(state.remainingQuantity)
            }
            is ProductDetailState.QuantityMinErrorMessage -> {
                showQuantityMinErrorMessage(state.quantity)
            }
            is ProductDetailState.OnLoadDataSuccessState -> {
                setupView(state)
            }
            is ProductDetailState.BottomMapDialogState -> {
                showBottomMapDialog(state.url, state.title)
            }
            ProductDetailState.QuitProductPageState -> {
                quitProductPage()
            }
            is ProductDetailState.PaymentDialogState -> {
                inflatePaymentDialog(state.order, state.defaultCard)
            }
            is ProductDetailState.PickupLocationState -> {
                // A null type hides the pickup card even when seat details are present.
                state.type?.let {
                    setPickupLocation(it, state.seatDetails)
                } ?: togglePickUpInfoVisibility(false)
            }
            is ProductDetailState.ErrorState -> {
                handleErrorMessage(state.error)
            }
        }
    }

    private fun hideLoadingDialog() {
        alertDialog.dismiss()
    }

    /**
     * Ends button loading first, then opens the payment sheet for the created order with its id,
     * net amount and non-null items, marked as OrderType.FB.
     */
    private fun inflatePaymentDialog(
        order: Order,
        defaultCard: DefaultPaymentSource?,
    ) {
        toggleLoading()
        activity?.supportFragmentManager?.openPaymentMethodBaseDialog(
            defaultCard,
            null,
            order.id,
            order.netAmount,
            order.items?.filterNotNull(),
            attachFragment = this,
            orderType = OrderType.FB.actualName,
        )
    }

    /**
     * Keys must match those written by newInstance. A missing fulfilment point id becomes an empty
     * string, while a missing product id leaves productId null.
     */
    private fun initArguments() {
        arguments?.apply {
            productId = getString("product")
            fulfilmentPointId = getString("fulfilmentPointId").orEmpty()
            existingBasketItem = getParcelable("basketItem")
        }
    }

    private fun isEditingProductMode(): Boolean {
        return existingBasketItem != null
    }

    /**
     * Treats the view as hidden once the scroll view's visible top has passed the view's bottom
     * edge. Example: y 100 and height 50 give a bottom of 150; a visible top of 150 means hidden,
     * 149 means visible.
     */
    private fun isViewHidden(view: View): Boolean {
        val scrollBounds = Rect()
        binding.scrollContainer.getDrawingRect(scrollBounds)

        val bottom: Float = (view.y + view.height)
        return scrollBounds.top >= bottom
    }

    /**
     * Observes with viewLifecycleOwner so states stop arriving once the view is destroyed, then
     * hands the click streams to the view model.
     */
    private fun listenToViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state -> handleState(state) }
        subscribeToEvents()
    }

    /**
     * throttleFirst drops repeat taps within two seconds of the first, so one burst of taps sends
     * one add. The quantity text must parse as an Int, which setQuantity ensures once the product
     * has loaded.
     */
    private fun onAddToBasketButtonPressed(): Observable<ProductQuantityWithModifiers> {
        return RxView.clicks(binding.addToBasket)
            .throttleFirst(2, TimeUnit.SECONDS)
            .map {
                ProductQuantityWithModifiers(
                    quantity = binding.productQuantity.text.toString().toInt(),
                    modifierList = getSelectedModifiers(),
                )
            }
    }

    private fun onBackButtonPressed(): Observable<Any> {
        return RxView.clicks(binding.backButton)
    }

    /**
     * The total comes from the view model and uses the displayed quantity, so the quantity text
     * must be set before any price change.
     */
    private fun onPriceChanged(product: Product, mappedModifiers: List<ModifierList>?) {
        setPrice(
            viewModel.calculateTotalDisplayPrice(
                product,
                mappedModifiers,
                binding.productQuantity.text.toString().toInt(),
            ),
        )
    }

    /**
     * A tap on the variant card and a tap on the add-variant control are merged into one request
     * stream.
     */
    private fun onSelectVariantPressed(): Observable<Any> {
        return Observable.merge(
            RxView.clicks(binding.variantCard),
            RxView.clicks(binding.productAddVariant),
        )
    }

    private fun quitProductPage() {
        activity?.onBackPressed()
    }

    /**
     * Reloads the product and does nothing when no product id was passed. It is called on resume,
     * after a price change and from the seat delivery sheet.
     */
    internal fun refreshProductDetails() {
        productId?.let { viewModel.retrieveProductDetails(it, fulfilmentPointId, chooseVariantString) }
    }

    private fun removeQuantity(): Observable<String> {
        return RxView.clicks(binding.productRemoveQuantity).map { binding.productQuantity.text.toString() }
    }

    private fun setAddToBasketButtonStatus(
        status: Boolean,
    ) {
        // setDisabledAndGreyedOut takes the inverse flag, hence the negation in all three button
        // setters.
        binding.addToBasket.setDisabledAndGreyedOut(!status)
    }

    private fun setBuyButtonStatus(status: Boolean) {
        binding.buyNow.setDisabledAndGreyedOut(!status)
    }

    /**
     * Clamps the description to two lines. The more-information link appears only when the text
     * overflows, and it opens the full text in a bottom dialog. A null description leaves the view
     * untouched.
     */
    private fun setDescription(description: String?) {
        description?.let {
            binding.productDescription.setTextWithMaxLine(it, 2) { hasMoreThanTwoLines ->
                binding.moreInformation.apply {
                    setVisible(hasMoreThanTwoLines)
                    setOnClickListener { openBottomTextDialog(description) }
                }
            }
        }
    }

    /**
     * Seeds the view model with the edited item's variant, so the variant rule and the loading
     * helper treat it as chosen.
     */
    private fun setExistingProductVariant() {
        viewModel.variant = existingBasketItem?.productVariant
    }

    /**
     * A null URL hides the image instead of loading one.
     */
    private fun setImage(imageUrl: String?) {
        imageUrl?.let { GlideUtils.updateImage(requireContext(), binding.productImage, it) }
            ?: binding.productImage.setVisible(false)
    }

    /**
     * Runs on every load: a fresh adapter replaces the old rows and mappedModifiers is replaced.
     * Then one ModifiersItem per list is added, with the edited item's preselected quantities.
     */
    private fun setModifiers(product: Product) {
        binding.modifiersTitleView.setVisible(product.modifierLists.isNullOrEmpty().not())
        val groupAdapter = GroupieAdapter()

        binding.modifiersList.adapter = groupAdapter

        mappedModifiers = product.modifierLists?.convertToModifierList()

        mappedModifiers?.forEach { modifierList ->
            groupAdapter.add(
                ModifiersItem(
                    modifierList,
                    viewLifecycleOwner,
                    getListOfPreSelectedModifiersIds(),
                    firebaseManager,
                    product = product,
                    fulfilmentPointId,
                    onSelectionChanged = {
                        mappedModifiers?.let {
                            // Reads the field rather than a captured list, so the lists from the
                            // latest load are used; each change recomputes the total and rechecks
                            // the buttons.
                            onPriceChanged(product, it)
                            enableButtonsIfPossible()
                        }
                    },
                ),
            )
        }
    }

    /**
     * Shows the card when either argument is non-null and picks the heading by type; any other or
     * null type uses the collect heading. editInfo is forced visible here, so setupView calls
     * setUpChangeButton afterwards to let its visibility rule win.
     */
    private fun setPickupLocation(fulfilmentPointType: FulfilmentPointType?, details: String?) {
        togglePickUpInfoVisibility(
            fulfilmentPointType != null || details != null,
        )
        binding.editInfo.setVisible(true)
        binding.pickupTitle.text = when (fulfilmentPointType) {
            FulfilmentPointType.SEAT_DELIVERY -> getString(R.string.delivering_to)
            FulfilmentPointType.HOME_DELIVERY -> getString(R.string.ordering_from)
            FulfilmentPointType.COLLECT_WHEN_READY -> getString(R.string.pickup_when_ready_from)
            else -> getString(R.string.collect_from)
        }
        binding.locationDetails.text = details
    }

    /**
     * Both price labels get the same text; a null price clears them.
     */
    private fun setPrice(price: Int?) {
        val formattedPrice = price?.let { PriceUtil.formatProductPrice(requireContext(), it) }
        binding.productPrice.text = formattedPrice
        binding.pickupPrice.text = formattedPrice
    }

    /**
     * A quantity of zero means none was given yet: edit mode falls back to the basket item's
     * quantity, otherwise 1 is used. Example with a max of 10: 0 with basket quantity 3 shows 3
     * with plus and minus; 10 hides plus; 1 hides minus.
     */
    private fun setQuantity(quantity: Int, product: Product?) {
        var updatedQuantity = quantity

        val existingQuantity = existingBasketItem?.quantity
        updatedQuantity = if (updatedQuantity == 0 && existingQuantity != null) {
            existingQuantity
        } else if (updatedQuantity == 0) {
            1
        } else {
            updatedQuantity
        }
        binding.productQuantity.text = updatedQuantity.toString()

        // Plus stays usable only below the remote max; setViewVisibility disables the control as
        // well as hiding it.
        setViewVisibility(
            binding.productAddQuantity,
            updatedQuantity < remoteConfig.getProductMaxQuantity(),
        )

        setViewVisibility(
            binding.productRemoveQuantity,
            updatedQuantity > 1,
        )

        // Recomputes the total only when a product is known.
        product?.let { onPriceChanged(it, mappedModifiers) }
    }

    /**
     * Buy now goes through the login flow; the buy request itself is built in onUserLoggedIn.
     */
    private fun setUpBuyNowButton() {
        binding.buyNow.setOnClickListener { requireLoginFlow() }
    }

    /**
     * Wires the edit-location button by fulfilment point type. A virtual queue shows it only when
     * the pre-order pickup flag is on and opens pickup preferences. Seat delivery always shows it,
     * logs the selection and opens the seat sheet, which reloads this page through
     * refreshProductDetails. Other types hide it, and without an activity a tap does nothing.
     */
    private fun setUpChangeButton(fulfilmentPoint: FulfilmentPoint?) {
        when (fulfilmentPoint?.type) {
            FulfilmentPointType.VIRTUAL_QUEUE -> {
                binding.editInfo.setVisible(remoteConfig.isOrderingPickupPreferencePreOrder())
                binding.editInfo.setOnClickListener {
                    PickupPreferenceFragment.newInstance(fulfilmentPoint, false).show(
                        activity?.supportFragmentManager ?: return@setOnClickListener,
                        null,
                    )
                }
            }
            FulfilmentPointType.SEAT_DELIVERY -> {
                binding.editInfo.setVisible(true)
                binding.editInfo.setOnClickListener {
                    firebaseManager.logSeatDeliveryFfpSelect()
                    SeatDeliveryBottomSheet.newInstance(fulfilmentPoint, false).apply {
                        setOnProductDetailRefresh { this@ProductDetailFragment.refreshProductDetails() }
                    }.show(
                        activity?.supportFragmentManager ?: return@setOnClickListener,
                        null,
                    )
                }
            }
            else -> {
                binding.editInfo.setVisible(false)
            }
        }
    }

    /**
     * Casts the host to AppCompatActivity, so the fragment must live in one.
     */
    private fun setUpToolbar() {
        val activity = activity as AppCompatActivity
        with(binding) {
            activity.setSupportActionBar(toolbar)

            // Remove title in toolbar
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * While loading, the button becomes invisible so its progress bar shows in its place, and the
     * basket icon is disabled. When a variant is set, all three action buttons follow the loading
     * flag; with no variant, their enabled state is left as it was.
     */
    private fun setUpViewsWhenLoading(isLoading: Boolean, button: Button, progressBar: ProgressBar) {
        with(binding) {
            if (isLoading) {
                button.visibility = View.INVISIBLE
            } else {
                button.visibility = View.VISIBLE
            }
        }
        progressBar.setVisible(isLoading)

        basketView?.isEnabled = !isLoading

        viewModel.variant?.let {
            setBuyButtonStatus(!isLoading)
            setAddToBasketButtonStatus(!isLoading)
            setUpdateButtonStatus(!isLoading)
        }
    }

    private fun setUpdateButtonStatus(status: Boolean) {
        binding.updateButton.setDisabledAndGreyedOut(!status)
    }

    /**
     * Hides the card for a null or empty label. When the prompt text arrives in edit mode, the
     * edited item's variant title is shown instead. The sheet reference is dropped because the
     * variant is now settled.
     */
    private fun setVariant(variant: String?) {
        binding.variantCard.setVisible(variant.isNotNullOrEmpty())
        if (variant == chooseVariantString) {
            val sampleVariant = existingBasketItem?.productVariant?.title
            if (sampleVariant != null) {
                binding.variantTitle.text = sampleVariant
            } else {
                binding.variantTitle.text = variant
            }
        } else {
            binding.variantTitle.text = variant
        }
        bottomSheetVariantFragment = null
    }

    /**
     * INVISIBLE keeps the layout space, so neighbouring views do not shift when a control hides.
     */
    private fun setViewVisibility(view: View, show: Boolean) {
        view.isEnabled = show
        if (show) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * In edit mode, add and buy are hidden but keep their space, and the update button takes over.
     */
    private fun setupOkButton() {
        binding.addToBasket.visibility = View.INVISIBLE
        binding.buyNow.visibility = View.INVISIBLE
        binding.updateButton.setVisible(true)

        setupOkButtonListener()
    }

    /**
     * Sends an UPDATE with the basket item id, the current quantity and the modifiers; taps are
     * ignored until the product has loaded.
     */
    private fun setupOkButtonListener() {
        binding.updateButton.setOnClickListener {

            viewModel.product?.let {
                viewModel.addItemToBasket(
                    activity = activity,
                    product = it,
                    fulfilmentPointId = fulfilmentPointId,
                    quantity = binding.productQuantity.text.toString().toInt(),
                    productModifierItems = getSelectedModifiers().toMutableList(),
                    basketItemId = existingBasketItem?.id,
                    productMethod = ProductMethod.UPDATE,
                )
            }
        }
    }

    /**
     * Fills the page from a successful load. The quantity is set before setModifiers runs, so that
     * first price uses the mappedModifiers already held; modifier changes recompute it afterwards.
     * Seat delivery asks the view model for the seat and gets a PickupLocationState later, while
     * other types show the point title now. The loading dialog is closed last.
     */
    private fun setupView(state: ProductDetailState.OnLoadDataSuccessState) {
        setTitle(state.product.name)
        setPrice(state.price)
        setDescription(state.product.description)
        setImage(state.product.image)
        setQuantity(state.quantity, state.product)
        if (state.fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY) {
            viewModel.fetchUserSeatLocation(state.fulfilmentPoint)
        } else {
            setPickupLocation(state.fulfilmentPoint?.type, state.fulfilmentPoint?.getTitle())
        }
        setVariant(state.variant)
        setUpChangeButton(state.fulfilmentPoint)
        setModifiers(state.product)
        enableButtonsIfPossible()
        hideLoadingDialog()
    }

    /**
     * Ends loading, then, outside edit mode, shows the added-to-basket banner with a plural count
     * and sets the pickup card's elevation to zero; the badge is updated when the banner closes.
     */
    private fun showBasketInterstitial(itemsInBasket: Int) {
        toggleLoading()

        if (isEditingProductMode().not()) {
            with(binding) {
                basketInterstitial.setVisible(true)
                pickupInfoCardView.elevation = NO_ELEVATION
                addedToBasketMessage.text = resources.getQuantityString(
                    R.plurals.added_to_basket_message,
                    itemsInBasket,
                    itemsInBasket,
                )

                // The interval equals the duration, so the timer acts as one delayed callback.
                // onFinish checks isAdded because resources throws once the fragment is detached.
                object : CountDownTimer(BASKET_INTER_DISPLAY_LENGTH_MILLIS, BASKET_INTER_DISPLAY_LENGTH_MILLIS) {
                    override fun onTick(millisUntilFinished: Long) = Unit

                    override fun onFinish() {
                        if (isAdded) {
                            basketInterstitial.setVisible(false)

                            // Restore the default card elevation.
                            pickupInfoCardView.elevation = resources.getDimension(R.dimen.default_cardview_elevation)

                            updateShopBadge(itemsInBasket)
                        }
                    }
                }.start()
            }
        }
    }

    private fun showBasketMenuIcon(show: Boolean) {
        basketQuantity?.setVisible(show)
    }

    private fun showBottomMapDialog(mapUrl: String?, title: String?) {
        val container = binding.productContainer
        val mapWidth = context?.resources?.getDimensionPixelSize(R.dimen.map_image_width)
        val mapHeight = context?.resources?.getDimensionPixelSize(R.dimen.map_image_width)
        openBottomMapDialog(mapUrl, title, container, mapWidth, mapHeight)
    }

    private fun showLoadingDialog() {
        alertDialog.show()
    }

    private fun showMapRequest(): Observable<Any> {
        return RxView.clicks(binding.pickupInfoCardView)
    }

    /**
     * A positive remaining quantity offers to add that amount instead: OK sends it with the
     * current modifiers and the edited item id, and in edit mode it also finishes the activity.
     * Zero or less only explains that the limit is reached.
     */
    private fun showQuantityMaxErrorMessage(quantity: Int) {
        toggleLoading()
        if (quantity > 0) {
            DialogUtil.showSimpleDialog(
                context,
                "",
                getString(R.string.product_detail_max_basket_quantity_message, remoteConfig.getProductMaxQuantity()),
                getString(R.string.cancel),
                getString(R.string.ok)
            ) { dialog, _ ->
                val productModifiers = mappedModifiers.mapToProductModifierItemSelection()
                viewModel.addItemOrCreateBasket(
                    activity,
                    quantity,
                    productModifiers,
                    existingBasketItem?.id,
                )
                dialog?.dismiss()
                if (isEditingProductMode()) {
                    activity?.finish()
                }
            }
        } else {
            DialogUtil.showSimpleDialog(
                context,
                "",
                getString(R.string.product_detail_max_basket_quantity_reached_message),
                getString(R.string.ok)
            )
        }
    }

    /**
     * Needs a context for the plural resources, so it does nothing once the fragment is detached.
     */
    private fun showQuantityMinErrorMessage(quantity: Int) {
        val resources = context?.resources ?: return
        Snackbar.make(
            binding.productContainer,
            resources.getQuantityString(
                R.plurals.limit_min_quantity,
                quantity,
                quantity,
            ),
            Snackbar.LENGTH_SHORT,
        ).show()
    }

    /**
     * existingBasketItem must already be read by initArguments, because its id is captured here
     * once.
     */
    private fun subscribeToEvents() {
        with(viewModel) {
            subscribeToShowMap(showMapRequest())
            subscribeToAddQuantity(addQuantity())
            subscribeToRemoveQuantity(removeQuantity())
            subscribeToSelectVariant(onSelectVariantPressed())
            subscribeOnVariantChange()
            subscribeBackButton(onBackButtonPressed())
            subscribeAddToBasketButton(
                activity,
                existingBasketItem?.id,
                onAddToBasketButtonPressed(),
            )
        }
    }

    /**
     * Called with no arguments, it ends loading on the buttons of the current mode: update in edit
     * mode, otherwise add and buy together. Example: toggleLoading(ADD_TO_BASKET, true) shows the
     * spinner on the add button only.
     */
    private fun toggleLoading(productMethod: ProductMethod? = null, boolean: Boolean = false) {
        when (productMethod) {
            ProductMethod.ADD_TO_BASKET -> {
                setUpViewsWhenLoading(boolean, binding.addToBasket, binding.addToBasketProgressBar)
            }
            ProductMethod.BUY_NOW -> {
                setUpViewsWhenLoading(boolean, binding.buyNow, binding.buyNowProgressBar)
            }
            ProductMethod.UPDATE -> {
                setUpViewsWhenLoading(boolean, binding.updateButton, binding.updateButtonProgressBar)
            }
            else -> {
                if (isEditingProductMode()) {
                    setUpViewsWhenLoading(boolean, binding.updateButton, binding.updateButtonProgressBar)
                } else {
                    setUpViewsWhenLoading(boolean, binding.addToBasket, binding.addToBasketProgressBar)
                    setUpViewsWhenLoading(boolean, binding.buyNow, binding.buyNowProgressBar)
                }
            }
        }
    }

    private fun togglePickUpInfoVisibility(show: Boolean) {
        binding.pickupInfoCardView.setVisible(show)
    }

    /**
     * Works only outside edit mode and once the menu badge exists. A positive count shows the
     * badge with the bag animation; zero or less hides it.
     */
    private fun updateShopBadge(
        basketItems: Int,
    ) {
        if (!isEditingProductMode()) {
            basketQuantity?.let { basketQuantity ->
                if (basketItems > 0) {
                    showBasketMenuIcon(true)
                    val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.add_bag)
                    basketView?.startAnimation(shakeAnimation)
                    basketQuantity.setVisible(true)
                    basketQuantity.text = basketItems.toString()
                } else {
                    basketQuantity.setVisible(false)
                }
            }
        }
    }

    /**
     * Shows the toolbar title once the main title has scrolled out of view.
     */
    private fun updateToolbarWhenScrolling() {
        binding.scrollContainer.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            binding.productNavBarTitle.setVisible(isViewHidden(binding.productTitle))
        })
    }

    /* * END UI METHODS * */

    /* * LIFECYCLE METHODS * */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The basket menu exists only for new items; in edit mode the menu stays empty.
        if (isEditingProductMode().not()) {
            inflater.inflate(R.menu.menu_shop, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The loading dialog belongs to the fragment rather than the view, so it is dismissed on
     * destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        alertDialog.dismiss()
    }

    /**
     * Clears the binding so the destroyed view is not retained; any binding access after this
     * throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Looks up the badge views each time the menu is prepared and hides the count until a state
     * supplies one. A tap opens the basket screen, named with FRAGMENT_NAME.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (isEditingProductMode().not()) {
            basketView = menu.findItem(R.id.action_shop_bag).actionView
            menuBadgeIcon = basketView?.findViewById(R.id.menu_badge_icon)
            basketQuantity = basketView?.findViewById(R.id.basket_quantity)

            menuBadgeIcon?.setColor(R.color.colorOnSurface)
            showBasketMenuIcon(false)

            basketView?.setOnClickListener {
                activity?.startBasketActivity(FRAGMENT_NAME)
            }
        }
    }

    /**
     * Reloads on each resume so that changes made elsewhere show up. It also reattaches the buy
     * listener and passes any saved payment intent to basePaymentActions.
     */
    override fun onResume() {
        super.onResume()
        refreshProductDetails()
        setUpBuyNowButton()
        basePaymentActions.checkIfPaymentIntentIdSavedAndProceed(activity as AppCompatActivity)
    }

    /**
     * Reads the quantity and modifier selection at callback time and asks the view model to start
     * a buy-now order for this fulfilment point.
     */
    override fun onUserLoggedIn() {
        viewModel.onBuyNowClicked(
            fulfilmentPointId = fulfilmentPointId,
            quantity = binding.productQuantity.text.toString().toInt(),
            productModifierItems = mappedModifiers.mapToProductModifierItemSelection()?.toMutableList(),
            activity = activity,
        )
    }

    override fun onUserNotLoggedIn() {
        // Do nothing
    }

    /**
     * Order matters: injection must come before the view model or firebaseManager is used.
     * Arguments must be read before listening, since subscribeToEvents reads the basket item id
     * and edit mode decides which buttons show.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        RendaRex.getComponent().inject(this)

        setHasOptionsMenu(true)

        initArguments()

        setUpToolbar()

        updateToolbarWhenScrolling()

        listenToViewModel()

        // Gives the view model the remote max quantity and this fragment as its basket error
        // handler.
        viewModel.setUp(
            maxQuantity = remoteConfig.getProductMaxQuantity(),
            basketErrorHandler = this,
        )

        if (isEditingProductMode()) {
            setExistingProductVariant()

            setupOkButton()
        } else {
            binding.buyNow.setVisible(
                remoteConfig.isBuyNowButtonEnabled(),
            )
        }
    }

    fun setTitle(title: String?) {
        binding.productTitle.text = title
        binding.productNavBarTitle.text = title
    }

    /**
     * Adds the sheet through the activity's fragment manager without a tag, and keeps the
     * reference so an UpdateVariantState can dismiss it.
     */
    fun showBottomVariantDialog(variants: List<ProductVariant>?) {
        bottomSheetVariantFragment = BottomSheetVariantFragment.newInstance(variants?.toArrayList())
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(
                bottomSheetVariantFragment as BottomSheetVariantFragment,
                null,
            )
            ?.commit()
    }

    companion object {

        /**
         * Banner duration, also used as the timer interval, in milliseconds.
         */
        private const val BASKET_INTER_DISPLAY_LENGTH_MILLIS = 1200L
        /**
         * Passed to the basket screen as the caller name.
         */
        private const val FRAGMENT_NAME = "ProductDetails"

        private const val NO_ELEVATION = 0f

        const val TARGET_FRAG_REQUEST_CODE = 1

        /**
         * Argument keys here must match initArguments; a null basket item opens the page in add
         * mode.
         */
        fun newInstance(
            productId: String,
            fulfilmentPointId: String,
            existingBasketItem: BasketItem? = null,
        ): ProductDetailFragment = ProductDetailFragment().apply {
            val args = Bundle().apply {
                putString("product", productId)
                putString("fulfilmentPointId", fulfilmentPointId)
                putParcelable("basketItem", existingBasketItem)
            }

            arguments = args
        }
    }
    /* * END LIFECYCLE METHODS * */

    override fun showEmptyBasketError() {
        // The error is only logged; no message reaches the user.
        Timber.e("Empty basket error")
    }

    override fun showErrorMessage(s: String?, context: Context?) {
        super.showErrorMessage(s, context)
    }

    override fun showItemOutOfStockDialog(s: String?, context: Context?) {
        super.showItemOutOfStockDialog(s, context)
    }

    /**
     * Shown at most once per fragment, because the field is never cleared. Cancel goes back and
     * confirm asks the view model to delete the basket. The title argument only chooses between
     * two fixed messages.
     */
    override fun showMixedBasketErrorDialog(basketFulfilmentPointTitle: String?) {
        val negativeButton = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            activity?.onBackPressed()
        }

        val positiveButton = DialogInterface.OnClickListener { _, _ ->
            viewModel.deleteBasket(activity)
        }

        val dialogMessage = if (basketFulfilmentPointTitle.isNotNullOrEmpty()) {
            getString(R.string.mixed_basket_message)
        } else {
            getString(R.string.mixed_basket_message_no_fulfilment_point)
        }

        if (mixedBasketDialog == null) {
            mixedBasketDialog = DialogUtil.showSimpleDialog(
                context,
                getString(R.string.mixed_basket_title),
                dialogMessage,
                getString(R.string.cancel),
                negativeButton,
                getString(R.string.confirm),
                positiveButton,
                false,
            )
        }
    }

    /**
     * Reloads first so that the page shows the new price, then tells the user.
     */
    override fun showPriceChangedDialog(message: String?, context: Context?) {
        refreshProductDetails()

        DialogUtil.showSimpleDialog(
            context,
            context?.getString(R.string.price_changed_title),
            message,
            context?.getString(R.string.ok),
        )
    }

    /**
     * Does nothing without a context; otherwise it shows a fixed capacity message and finishes the
     * activity on OK.
     */
    override fun showTimeSlotAtCapacityDialog(message: String?, context: Context?) {
        DialogUtil.showSimpleDialog(
            context ?: return,
            "",
            context.getString(R.string.basket_time_slot_capacity_message),
            context.getString(R.string.ok),
        ) { _, _ ->
            activity?.finish()
        }
    }
}
