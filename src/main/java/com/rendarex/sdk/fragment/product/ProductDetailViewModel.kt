/*
 * Backs a product detail screen: it loads a product, turns UI event streams into
 * ProductDetailState values on one LiveData, and sends add, update and buy-now requests to the
 * basket manager. retrieveProductDetails stores the product and fulfilmentPointId, and
 * onLoadDataSuccess then publishes the screen data and compares the basket's fulfilment point with
 * this one. productMethod is shared state holding the pending basket action. onBuyNowClicked,
 * addItemOrCreateBasket and addItemToBasket set it, and listenToBasketChanges reads it and resets
 * most values when the basket stream emits. setUp should run before any quantity change, because
 * maxQuantity is 0 until then and every add is rejected. All subscriptions go into
 * compositeDisposable, which onCleared clears.
 */
package com.rendarex.sdk.fragment.product

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.RxBus
import com.rendarex.data.client.model.basket.BasketError
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.database.seatLocation.SeatInfoStorage
import com.rendarex.data.error.deserializeErrorMessage
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.basket.BasketManageable
import com.rendarex.data.interactor.basket.HasBasketManager
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.interactor.product.ProductInteractor
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.model.modifier.ModifierList
import com.rendarex.data.model.modifier.ProductQuantityWithModifiers
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.BasketRequestItem
import com.rendarex.data.network.core.data.model.basket.ProductModifierItemSelectionRequest
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductVariant
import com.rendarex.data.util.Optional
import com.rendarex.data.util.getBasketItemIdFor
import com.rendarex.data.util.cheapestPrice
import com.rendarex.data.util.getExistingItemQuantity
import com.rendarex.data.util.firstVariantId
import com.rendarex.data.util.fulfilmentPoint
import com.rendarex.data.util.getFulfilmentPointById
import com.rendarex.data.util.fulfilmentPointName
import com.rendarex.data.util.getFulfilmentPointTitleById
import com.rendarex.data.util.itemCount
import com.rendarex.data.util.optionalValue
import com.rendarex.data.util.result
import com.rendarex.data.util.title
import com.rendarex.data.util.value
import com.rendarex.data.util.isFailure
import com.rendarex.data.util.isSuccess
import com.rendarex.data.util.model.toStringWithInterpunct
import com.rendarex.sdk.fragment.basket.errors.BasketErrorHandler
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.BasketErrorState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.BasketInterstitialState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.BottomMapDialogState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.BottomVariantDialogState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.ErrorState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.LoadingDialogState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.LoadingState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.OnLoadDataSuccessState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.PaymentDialogState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.PickupLocationState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.QuantityMaxErrorState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.QuantityMinErrorMessage
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.QuitProductPageState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.ToggleBasketIconState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.UpdateQuantityState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.UpdateShopBadgeState
import com.rendarex.sdk.fragment.product.ProductDetailViewModel.ProductDetailState.UpdateVariantState
import com.garnora.type.FulfilmentPointType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements HasBasketManager, so onError and listenToBasketChanges are overrides that the
 * interface requires.
 */
class ProductDetailViewModel @Inject constructor(
    private val productInteractor: ProductInteractor,
    private val basketManager: BasketManageable,
    private val seatInfoStorage: SeatInfoStorage,
    private val defaultPaymentManager: DefaultPaymentManager,
    private val firebaseManager: FirebaseManager
) : ViewModel(), HasBasketManager {

    companion object {
        /**
         * Separator used in fetchUserSeatLocation to join the stored seat fields into one display
         * string.
         */
        private const val INTERPUNCT = " • "
        /**
         * Badge count published after deleteBasket succeeds.
         */
        const val EMPTY_BASKET = 0
        const val MIN_QUANTITY = 1
    }

    /**
     * Stays null until setUp, and while null the mixed-basket check in onLoadDataSuccess shows
     * nothing.
     */
    private var basketErrorsHandler: BasketErrorHandler? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set only when retrieveProductDetails succeeds, so map, variant and buy-now events do nothing
     * or publish nulls before that.
     */
    var product: Product? = null
    /**
     * Replaced by every ProductVariant event on RxBus, and when null the code falls back to the
     * product's first variant.
     */
    var variant: ProductVariant? = null
    /**
     * Starts at 0, is overwritten on each addItemToBasket call, and is set by onBuyNowClicked only
     * while it is below 1.
     */
    private var quantity = 0
    private var maxQuantity = 0
    /**
     * Pending action, null when idle, and read by listenToBasketChanges to decide which state the
     * next basket emission produces.
     */
    var productMethod: ProductMethod? = null
    /**
     * Holds a variant id, not a basket item id, because listenToBasketChanges matches it against
     * item.productVariant.id.
     */
    private var lastAddedItemId: String? = null
    /**
     * Empty until a product loads, and used by openMap, onLoadDataSuccess and
     * addItemOrCreateBasket.
     */
    private var fulfilmentPointId = ""

    /**
     * LiveData.setValue has to run on the main thread, which is why the Rx chains below observe on
     * AndroidSchedulers.mainThread before assigning.
     */
    private val _state = MutableLiveData<ProductDetailState>()
    val state: LiveData<ProductDetailState>
        get() = _state

    init {
        // Load the basket and keep listening for its changes
        loadBasket()
        // Subscribing at construction lets badge updates arrive before any product has loaded.
        listenToBasketChanges()
    }

    private fun loadBasket() {
        basketManager.loadBasket {
            if (it.isFailure) {
                // A failed initial load is only logged, and the result is cast as nullable because
                // it may carry no error.
                Timber.e((it.result as BasketError?)?.message)
            }
        }
    }

    fun setUp(maxQuantity: Int, basketErrorHandler: BasketErrorHandler) {
        this.maxQuantity = maxQuantity
        this.basketErrorsHandler = basketErrorHandler
    }

    /**
     * The stream carries the quantity currently shown as text, and a value that is not numeric
     * makes toInt throw, which ends the subscription through the error handler.
     */
    fun subscribeToAddQuantity(addQuantity: Observable<String>) {
        addQuantity
            .map { it.toInt() }
            .subscribe({
                val newQuantity = it.plus(1)
                // With maxQuantity 5, "3" publishes 4, while "5" would make 6 and publishes
                // nothing, not even an error state.
                if (newQuantity <= maxQuantity) {
                    // only add to users quantity if it does not exceed maxQuantity
                    _state.value = UpdateQuantityState(newQuantity, product)
                }
            }, {
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    fun subscribeToRemoveQuantity(removeQuantity: Observable<String>) {
        removeQuantity
            .map { it.toInt() }
            .subscribeBy(onNext = { decreaseQuantity(it) }, onError = { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * "3" publishes UpdateQuantityState(2), while "1" or any lower value publishes
     * QuantityMinErrorMessage with that value.
     */
    private fun decreaseQuantity(quantity: Int) {
        _state.value = if (quantity > 1) {
            // only decrease users quantity if it stays at least 1
            UpdateQuantityState(quantity.minus(1), product)
        } else {
            QuantityMinErrorMessage(quantity)
        }
    }

    fun subscribeToShowMap(showMapRequest: Observable<Any>) {
        showMapRequest
            .subscribeBy(onNext = { openMap() }, onError = { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun subscribeToSelectVariant(onSelectVariantPressed: Observable<Any>) {
        onSelectVariantPressed
            .subscribe({
                // Publishes null variants when no product is loaded yet.
                _state.value = BottomVariantDialogState(product?.variants)
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun subscribeOnVariantChange() {
        // The variant is stored even before a product loads, but the title is only published once
        // product is set.
        RxBus.listen(ProductVariant::class.java)
            .subscribe({
                variant = it
                product?.let { prod ->
                    _state.value = UpdateVariantState(it.title, prod)
                }
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun subscribeBackButton(onBackButtonPressed: Observable<Any>) {
        onBackButtonPressed
            .subscribe({
                _state.value = QuitProductPageState
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * basketItemId is captured once, when subscribing, and reused for every press.
     */
    fun subscribeAddToBasketButton(
        activity: Activity?,
        basketItemId: String?,
        onAddToBasketButtonPressed: Observable<ProductQuantityWithModifiers>
    ) {
        onAddToBasketButtonPressed.subscribe({
            addItemOrCreateBasket(activity, it.quantity, it.productModifierItems, basketItemId)
        }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    private fun openMap() {
        // Logs the view first, and then the map URL and title are looked up by the stored
        // fulfilmentPointId, giving both nulls when nothing matches.
        firebaseManager.logProductLocationView()
        _state.value = BottomMapDialogState(
            product?.getFulfilmentPointById(fulfilmentPointId)?.mapImageUrl,
            product?.getFulfilmentPointTitleById(fulfilmentPointId)
        )
    }

    /**
     * Publishes the error for the view, and callers in this class pass basket failures here.
     */
    override fun onError(error: BasketError?) {
        _state.value = BasketErrorState(error)
        Timber.e(error?.message)
    }

    private fun onLoadDataError(error: Throwable) {
        // The view gets the backend message, while the log gets the deserialized form.
        _state.value = ErrorState(error.getBackendErrorMessage())
        Timber.e(deserializeErrorMessage(error))
    }

    /**
     * On successful retrieval of a product, we display en variant, fulfilment point, etc.
     * We also validate whether it is suitable to add it to the basket or not.
     */
    private fun onLoadDataSuccess(product: Product, chooseVariantString: String) {
        // For example, with three variants and none chosen this gives chooseVariantString, with
        // one variant its title, and with none null.
        val variantText = if (getVariantVisibility(product.variants)) {
            variant?.title ?: getVariantText(product.variants, chooseVariantString)
        } else {
            null
        }

        /**
         * Logic for showing the minimum price for a product
         * If user selects a variant set the variant price else show cheapest price
         */
        val displayPrice = variant?.price ?: product.cheapestPrice

        _state.value =
            OnLoadDataSuccessState(
                product.getFulfilmentPointById(fulfilmentPointId),
                product,
                variantText,
                quantity,
                displayPrice
            )

        // Bridges the callback-based getBasket into Rx, where inside apply onSuccess and onError
        // are the subject's own methods. getBasket is called while the subject is built, and the
        // result is then delivered on the main thread.
        SingleSubject.create<Basket>()
            .apply {
                basketManager.getBasket { result, basket ->
                    if (basket != null) onSuccess(basket) else onError(Exception())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ basket ->
                // If product is being added to a mixed basket, show mixed basket error dialog
                val basketFulfilmentPoint = basket.fulfilmentPoint

                // A basket with a null fulfilment point also counts as different, since null never
                // equals the stored id, for example "fp1".
                if (basketFulfilmentPoint?.id != fulfilmentPointId) {
                    basketErrorsHandler?.showMixedBasketErrorDialog(basket.fulfilmentPointName)
                }
            }, {
                // Reached when no basket is returned, because the callback then fails the subject.
                _state.value = ToggleBasketIconState
            })
            .addTo(compositeDisposable)
    }

    fun retrieveProductDetails(
        productId: String,
        fulfilmentPointId: String,
        chooseVariantString: String
    ) {
        // The loading dialog goes out first, and a null product leaves it as the last state
        // because the success branch skips it.
        _state.value = LoadingDialogState
        productInteractor.getProductById(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ product ->
                product?.let {
                    this.product = product
                    // The fulfilment point id is stored only on success, together with the
                    // product, so a failed load keeps the previous values.
                    this.fulfilmentPointId = fulfilmentPointId
                    onLoadDataSuccess(product, chooseVariantString)
                    firebaseManager.logProductView(product)
                }
            }, { onLoadDataError(it) })
            .disposedBy(compositeDisposable)
    }

    private fun getVariantText(
        variants: MutableList<ProductVariant>?,
        chooseVariantString: String
    ): String? {
        // A list of more than one prompts the user, exactly one shows its title, and null or empty
        // gives null.
        return when {
            variants != null && variants.size > 1 -> {
                chooseVariantString
            }
            variants != null && variants.size == 1 -> {
                variants.first()?.title
            }
            else -> {
                null
            }
        }
    }

    private fun getVariantVisibility(variants: MutableList<ProductVariant>?): Boolean {
        // True only for a non-null, non-empty list.
        return !variants.isNullOrEmpty()
    }

    fun onBuyNowClicked(
        fulfilmentPointId: String,
        quantity: Int,
        productModifierItems: MutableList<ProductModifierItemSelectionRequest>?,
        activity: Activity?
    ) {
        // Does nothing until a product is loaded.
        product?.let { product ->
            productMethod = ProductMethod.BUY_NOW
            val variant = variant ?: product.variants?.firstOrNull()
            firebaseManager.logBuyNow(product, fulfilmentPointId, quantity, variant)
            // Only fills the stored quantity when it is still below 1, while the request below
            // uses the quantity parameter.
            if (this.quantity < 1) {
                this.quantity = quantity
            }

            firebaseManager.logCheckoutStart(product, quantity)
            // Start loader
            _state.value = LoadingState(ProductMethod.BUY_NOW)

            val fulfilmentPoint = product.getFulfilmentPointById(fulfilmentPointId)
            val seatDelivery = fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY
            // Empty when the fulfilment point or its form is missing.
            val fulfilmentPointFormId = fulfilmentPoint?.form?.id ?: ""

            variant?.let {
                // Payment sources are refreshed before the order is placed, and defaultCard is
                // read inside the callback.
                defaultPaymentManager.updatePaymentSources(activity)
                basketManager.buyNow(
                    seatDelivery,
                    fulfilmentPointFormId,
                    BasketRequestItem(
                        null,
                        product.id,
                        it.id,
                        fulfilmentPointId,
                        quantity,
                        productModifierItems
                    ),
                    activity
                ) { result ->
                    if (result.isSuccess) {
                        // Success yields an Order that goes straight to the payment dialog,
                        // together with the default card.
                        _state.value = PaymentDialogState(
                            result.result as Order,
                            defaultPaymentManager.defaultCard
                        )
                    } else {
                        onError(result.result as BasketError)
                    }
                }
            }
        }
    }

    fun fetchUserSeatLocation(fulfilmentPoint: FulfilmentPoint) {
        // With a form id, stored seat input is loaded and joined with " • ", and without one
        // PickupLocationState(null, "") is published.
        fulfilmentPoint.form?.id?.let { formId ->
            seatInfoStorage.getInputData(formId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { Timber.e(it) }) {
                    _state.value = PickupLocationState(
                        fulfilmentPoint.type,
                        it.toStringWithInterpunct(INTERPUNCT)
                    )
                }
                .addTo(compositeDisposable)
        } ?: run {
            _state.value = PickupLocationState(
                null,
                ""
            )
        }
    }

    override fun listenToBasketChanges() {
        basketManager.basket
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Null when the Optional holds no basket, for example after deleteBasket pushes
                // Optional.None.
                val numberOfItems = it?.value?.itemCount

                if (numberOfItems != null) {
                    // An idle screen mirrors the item count on the badge, while a finished buy-now
                    // resets the badge to 0 and clears the action.
                    if (productMethod == null) {
                        _state.value = UpdateShopBadgeState(numberOfItems)
                    } else if (productMethod == ProductMethod.BUY_NOW) {
                        _state.value = UpdateShopBadgeState(0)
                        productMethod = null
                    }
                }

                // After an add, the added item is found by variant id for analytics and the
                // interstitial shows the new total. For example, a basket that now has 3 items
                // gives BasketInterstitialState(3).
                if (productMethod == ProductMethod.ADD_TO_BASKET) {
                    val basket = it.value
                    basket?.let {
                        val addedItem = basket.items?.firstOrNull { item ->
                            item.productVariant?.id == lastAddedItemId
                        }
                        firebaseManager.logBasketAdd(addedItem)
                        _state.value = BasketInterstitialState(basket.itemCount)
                    }
                    productMethod = null
                } else if (productMethod == ProductMethod.UPDATE) {
                    // After an update the page closes, and productMethod is left as UPDATE.
                    _state.value = QuitProductPageState
                }
            }, { Timber.e(it) }).disposedBy(compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the basket and payment managers' subscriptions along with this ViewModel's own.
        basketManager.onDestroy()
        defaultPaymentManager.clearDisposable()
        // clear disposes every subscription but leaves the container usable.
        compositeDisposable.clear()
    }

    fun deleteBasket(activity: Activity?) {

        firebaseManager.logBasketClear()
        basketManager.deleteBasket(activity) {
            if (it.isSuccess) {
                // Pushing Optional.None gives listeners an empty basket, and since
                // listenToBasketChanges ignores a null item count, the badge is then set
                // explicitly.
                basketManager.basket.onNext(Optional.None)
                _state.value = UpdateShopBadgeState(ProductDetailViewModel.EMPTY_BASKET)
            } else onError(it.result as BasketError?)
        }
    }

    /**
     * Add item or create basket depending on if we have current basket or not
     */
    fun addItemOrCreateBasket(
        activity: Activity?,
        quantity: Int,
        productModifierItems: List<ProductModifierItemSelectionRequest>?,
        basketItemId: String?
    ) {
        // This is set before the product and variant checks below run.
        productMethod = ProductMethod.ADD_TO_BASKET
        product?.let { product ->
            val variantId = variant?.id ?: product.firstVariantId ?: return

            // If there is an existing valid basket, add this product to it
            basketManager.basket.optionalValue?.let {
                // When a basket exists the add goes through addItemToBasket, which works out the
                // variant, item id and quantity limit again itself.
                addItemToBasket(
                    activity,
                    product,
                    fulfilmentPointId,
                    quantity,
                    productModifierItems,
                    basketItemId
                )
            } ?: run {
                // If there is no basket, create a new one with this product
                productMethod?.let { action -> _state.value = LoadingState(action) }
                // The seat delivery flag and form id come from the fulfilment point that matches
                // the stored id.
                val fulfilmentPoint = product.getFulfilmentPointById(fulfilmentPointId)
                val seatDelivery = fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY
                val formId = fulfilmentPoint?.form?.id ?: ""

                // Creates a basket with this one item, passing quantity without the max check used
                // for existing baskets, and success is handled when the basket stream emits.
                basketManager.createNewBasket(
                    seatDelivery,
                    formId,
                    BasketRequestItem(
                        basketItemId,
                        product.id,
                        variantId,
                        fulfilmentPointId,
                        quantity,
                        productModifierItems
                    ),
                    activity
                ) { result ->
                    if (result.isFailure) {
                        onError(result.result as BasketError)
                        // The error is logged as well as published.
                        Timber.e((result.result as BasketError?)?.message)
                    }
                }
            }
        }
    }

    /**
     * Add item to basket
     */
    fun addItemToBasket(
        activity: Activity?,
        product: Product,
        fulfilmentPointId: String,
        quantity: Int,
        productModifierItems: List<ProductModifierItemSelectionRequest>?,
        basketItemId: String?,
        productMethod: ProductMethod = ProductMethod.ADD_TO_BASKET
    ) {
        // Start loader
        _state.value = LoadingState(productMethod)

        // Recorded so listenToBasketChanges reacts to the resulting basket emission, and the
        // loader is already shown even if the checks below return early.
        this.productMethod = productMethod
        this.quantity = quantity
        val variantId = variant?.id ?: product.firstVariantId ?: return

        // An add for a product that has modifier lists sends a null item id. Otherwise the id
        // comes from the caller or from a matching item in the current basket.
        val id =
            if (productMethod == ProductMethod.ADD_TO_BASKET && !product.modifierLists.isNullOrEmpty()) {
                // Products with modifiers are added without an existing basket item id
                null
            } else {
                // Use the id passed in, otherwise find the item's id in the current basket
                basketItemId ?: basketManager.basket.optionalValue?.getBasketItemIdFor(
                    product.id, variantId, fulfilmentPointId, productModifierItems
                )
            }
        // Kept so that listenToBasketChanges can find this variant among the basket's items.
        lastAddedItemId = variantId

        // The quantity already in the basket is only counted when not updating an item
        val existingItemQuantity =
            if (productMethod != ProductMethod.UPDATE) {
                // The quantity already held under this item id counts toward the limit, and for an
                // UPDATE it is 0, so the new value replaces the old.
                basketManager.basket.optionalValue?.getExistingItemQuantity(id)
                    ?: 0
            } else 0

        // Calculate the total quantity of this product that we are trying to add to the basket
        val newQuantity = existingItemQuantity + this.quantity

        // Only allow this operation if the total quantity does not exceed the max quantity
        if (newQuantity > maxQuantity) {
            // For example, with 2 already held, 3 requested and a max of 4, the total of 5 is
            // rejected and this reports 2 remaining.
            _state.value = QuantityMaxErrorState(maxQuantity - existingItemQuantity)
            return
        }

        // The request carries the combined total, for example 2 held plus 3 added sends 5, not the
        // increment.
        val basketRequestItem =
            BasketRequestItem(id, product.id, variantId, fulfilmentPointId, newQuantity, productModifierItems)

        // Seat delivery and the form id for an add are taken from the fulfilment point matching
        // fulfilmentPointId.
        val fulfilmentPoint = product.getFulfilmentPointById(fulfilmentPointId)
        // The seat delivery flag is true only when the matching fulfilment point is SEAT_DELIVERY,
        // and a missing form id is sent as "".
        val seatDelivery = fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY
        basketManager.addToBasket(
            seatDelivery,
            fulfilmentPoint?.form?.id ?: "",
            basketRequestItem,
            activity
        ) { result ->
            if (result.isFailure) {
                // Only failures are handled here, because success arrives through the basket
                // stream.
                onError(result.result as BasketError)
            }
        }
    }

    /**
     * Calculate total display price with modifiers
     */
    fun calculateTotalDisplayPrice(product: Product, mappedModifiers: List<ModifierList>?, quantity: Int): Int {
        // Uses the selected variant, otherwise the first variant, otherwise 0. For example, price
        // 250 with modifiers totalling 75 and quantity 2 gives (250 + 75) * 2 = 650.
        val price = (variant ?: product.variants?.firstOrNull())?.price ?: 0
        val modifiersPriceSum = mappedModifiers?.sumBy { it.totalPrice } ?: 0
        return (price + modifiersPriceSum) * quantity
    }

    /**
     * Each subtype is one instruction for the view, and the parameterless ones are objects.
     */
    sealed class ProductDetailState {
        class BasketErrorState(val error: BasketError?) : ProductDetailState()
        class ErrorState(val error: String) : ProductDetailState()
        class UpdateShopBadgeState(val numberOfItems: Int) : ProductDetailState()
        /**
         * action tells the view which flow started the loader.
         */
        class LoadingState(val action: ProductMethod) : ProductDetailState()
        class UpdateQuantityState(val quantity: Int, val product: Product?) : ProductDetailState()
        class UpdateVariantState(val variant: String, val product: Product) : ProductDetailState()
        object QuitProductPageState : ProductDetailState()
        object LoadingDialogState : ProductDetailState()
        class BottomVariantDialogState(val variants: MutableList<ProductVariant>?) : ProductDetailState()
        class BottomMapDialogState(val url: String?, val title: String?) : ProductDetailState()
        class PickupLocationState(val type: FulfilmentPointType?, val seatDetails: String) : ProductDetailState()
        class QuantityMinErrorMessage(val quantity: Int) : ProductDetailState()
        /**
         * Can be 0 or negative when the basket already holds the maximum or more.
         */
        class QuantityMaxErrorState(val remainingQuantity: Int) : ProductDetailState()
        class PaymentDialogState(val order: Order, val defaultCard: DefaultPaymentSource?) : ProductDetailState()
        /**
         * price is the chosen variant's price or the product's cheapest price, and may be null.
         */
        class OnLoadDataSuccessState(
            val fulfilmentPoint: FulfilmentPoint?,
            val product: Product,
            val variant: String?,
            val quantity: Int,
            val price: Int?
        ) : ProductDetailState()

        /**
         * Published when onLoadDataSuccess gets no basket.
         */
        object ToggleBasketIconState : ProductDetailState()
        /**
         * Carries the basket's total item count after an add.
         */
        class BasketInterstitialState(val itemCount: Int) : ProductDetailState()
    }
}
