/*
 * Shows the checkout screen for a basket: the pickup point, collection preference text, collection
 * instructions, the total, an optional map and a payment method picker, with taps handed to
 * BasketCheckoutViewModel. The view model drives the screen through screenState, which
 * handleScreenState routes to view updates, and a BasketFetched state builds the whole layout
 * through setUpView. onViewCreated must inject dependencies before anything touches the view
 * model, then passes it the "ORDER" argument and only after that starts observing. Payment results
 * come back through onActivityResult and onResume, both handled by BasePaymentActions.
 */
package com.rendarex.sdk.fragment.basket.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.collectionIcon
import com.rendarex.common.util.openBottomMapDialog
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.fulfilmentPoint.FulfilmentPoint
import com.rendarex.data.network.core.data.model.fulfilmentPoint.getTitle
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.shared.`object`.TimeSlot
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.collectionNotes
import com.rendarex.data.util.fulfilmentPoint
import com.rendarex.data.util.fulfilmentPointName
import com.rendarex.data.util.translationForUserLanguage
import com.rendarex.data.util.strings.isNotNullOrBlank
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.purchase.fbOrder.views.orderPickUpView.OrderPickUpInfoView
import com.rendarex.sdk.databinding.FragmentBasketCheckoutBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.fragment.basket.BasketFragment
import com.rendarex.sdk.fragment.basket.checkout.BasketCheckoutViewModel.BasketScreenState
import com.rendarex.sdk.util.openPaymentMethodBaseDialog
import com.garnora.type.CollectionPreferenceType
import com.garnora.type.FulfilmentPointType
import javax.inject.Inject
import kotlin.TypeCastException
import timber.log.Timber

class BasketCheckoutFragment : CliveFragment(),
    OrderPickUpInfoView.Listener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null at all other
     * times.
     */
    private var _binding: FragmentBasketCheckoutBinding? = null

    @Inject
    lateinit var basePaymentActions: BasePaymentActions

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * Set in onAttach from the host activity and left null if the cast fails, so every use goes
     * through a safe call.
     */
    var listener: BasketFragment.Listener? = null

    private var order: Order? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate creates the view model lazily on first access, which is after injection in
     * onViewCreated; reading it earlier would hit the uninitialized lateinit viewModelFactory and
     * throw.
     */
    private val basketCheckoutViewModel: BasketCheckoutViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    private fun handleScreenState(state: BasketScreenState) {
        when (state) {
            is BasketScreenState.ToggleBuyNowButton -> updateBuyNowButtonStatus(state.enableButton)
            is BasketScreenState.OpenPaymentMethodDialog -> openPaymentMethodDialog(state.order, state.defaultSource)
            is BasketScreenState.BasketFetched -> setUpView(state.basket)
            is BasketScreenState.ToggleEstimatedWaitTime -> updateEstimatedWaitTime(state.enableEstimatedWaitTime)
        }
    }
    
    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed, so handlers
     * never reach a null binding.
     */
    private fun listenToViewModel() = basketCheckoutViewModel.screenState.observe(viewLifecycleOwner) { handleScreenState(it) }

    private fun logFirebaseCheckoutSubmit() {
        firebaseManager.logCheckoutSubmit()
    }

    private fun openMapDialog(mapUrl: String?, title: String?) {
        // The logged title always comes from the fragment's own order, not from the map that was
        // tapped.
        firebaseManager.logCheckoutLocationView(order?.fulfilmentPoint?.getTitle())

        openBottomMapDialog(mapUrl, title, binding.checkoutBasketLayout)
    }

    private fun openPaymentMethodDialog(order: Order, defaultSource: DefaultPaymentSource?) {
        // Opens nothing when the fragment is detached and activity is null; the dialog gets the
        // order id, net amount and items, tagged as the FB order type.
        activity?.supportFragmentManager?.openPaymentMethodBaseDialog(
            defaultSource,
            null,
            order.id,
            order.netAmount,
            order.items,
            false,
            false,
            orderType = OrderType.FB.actualName
        )
    }

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentBasketCheckoutBinding get() = _binding!!

    private fun setUpCheckinView(basket: Basket) {
        binding.pickupPreferenceText.text = getString(R.string.shop_pickuppreference_checkin)

        setCollectionInstructions(
            basket.fulfilmentPoint?.translationForUserLanguage?.let {
                it.collectionNotes?.virtualQueueCheckin
            }
        )
    }

    private fun setUpAsapView(basket: Basket) {
        // Seat delivery skips the ASAP text and wait time but still gets its collection note
        // below.
        val isSeatDelivery = basket.fulfilmentPoint?.type == FulfilmentPointType.SEAT_DELIVERY
        binding.apply {
            if (!isSeatDelivery) {
                pickupPreferenceText.text = getString(R.string.shop_pickuppreference_asap)

                // The wait time is both the plural quantity and the format argument, so a wait of
                // 5 selects the plural form for 5 and prints 5; no wait time leaves the estimate
                // untouched.
                basket.fulfilmentPoint?.waitTime?.let {
                    estimatedTimeText.text = resources.getQuantityString(
                        R.plurals.estimated_collection_time,
                        it,
                        it
                    )
                    basketCheckoutViewModel.toggleEstimatedTimeBlock()
                }
            }

            setCollectionInstructions(basket.fulfilmentPoint?.translationForUserLanguage?.collectionNote)
        }
    }

    private fun setUpPreOrderView(basket: Basket, timeSlot: TimeSlot) {
        binding.pickupPreferenceText.text = getString(
            R.string.shop_checkout_pickuppreference_preorder,
            timeSlot.translationForUserLanguage?.title
        )

        setCollectionInstructions(
            basket.fulfilmentPoint?.translationForUserLanguage?.let {
                it.collectionNotes?.virtualQueuePreOrder
            }
        )
    }
    /**
     * A null value keeps whatever text was there before but hides both views; a blank string
     * replaces the text and also hides them.
     */
    private fun setCollectionInstructions(collectionInstructions: String?) {
        collectionInstructions?.let {
            binding.collectionInstructions.text = it
        }
        binding.collectionInstructionsTitle.setVisible(collectionInstructions.isNotNullOrBlank())
        binding.collectionInstructions.setVisible(collectionInstructions.isNotNullOrBlank())
    }

    override fun openMap(fulfilmentPoint: FulfilmentPoint) {
        openMapDialog(fulfilmentPoint.mapImageUrl, fulfilmentPoint.getTitle())
    }

    private fun setUpView(basket: Basket) {
        val isVirtualQueueCheckout = basket.fulfilmentPoint?.type == FulfilmentPointType.VIRTUAL_QUEUE

        binding.checkoutPickUpInfo.init(this, basket.fulfilmentPoint)
        binding.checkoutPickUpInfo.setPickupFields(
            basket.fulfilmentPoint?.type?.collectionIcon,
            R.color.colorSecondary,
            R.string.orders_confirmation_collect_item_label_title,
            basket.fulfilmentPoint
        )

        // The pickup preference row is shown only for virtual queue points, though the collection
        // branches below still set the instructions for every type.
        binding.pickupPreferenceLayout.setVisible(isVirtualQueueCheckout)
        when (basket.collectionPreferenceType) {
            CollectionPreferenceType.PREORDER -> {
                // A pre-order basket without a time slot falls back to the ASAP layout.
                basket.timeslot?.let { basketTimeSlot ->
                    setUpPreOrderView(basket, basketTimeSlot)
                } ?: setUpAsapView(basket)
            }
            CollectionPreferenceType.CHECKIN -> {
                setUpCheckinView(basket)

            }
            CollectionPreferenceType.ASAP -> {
                setUpAsapView(basket)
            }
            else -> {
                // Any other preference, including null, uses the basket-level collection notes.
                setCollectionInstructions(basket.collectionNotes)
            }
        }

        // The net amount is truncated to Int before formatting; a missing context or amount sets
        // the text to null.
        binding.checkoutTotalAmount.text = context?.let { context ->
            basket.netAmount?.let { netAmount ->
                PriceUtil.formatProductPrice(context, netAmount.toInt())
            }
        }

        val mapUrl = basket.fulfilmentPoint?.mapImageUrl

        // A null or invalid URL fails isValidUrl, so the map wrapper is shown only for a valid URL
        // with the remote flag on; otherwise its visibility stays as the layout set it.
        if (URLUtil.isValidUrl(mapUrl) && remoteConfig.showCheckoutMap()) {
            binding.imageMapWrapper.setVisible(true)
            mapUrl?.let {
                binding.imageMap.setImageWithGlide(it)
            }
        }

        binding.paymentProvider.setVisible(remoteConfig.hasPaymentProvider())

        // Runs on every BasketFetched, and each call replaces the previous click listeners rather
        // than adding to them.
        setUpButtons()
    }

    private fun setUpButtons() {
        binding.paymentMethod.setOnClickListener {
            basketCheckoutViewModel.onPaymentMethodClick()
        }

        // Reads the view model's basket at tap time, so the map reflects the latest fetched
        // basket.
        binding.imageMap.setOnClickListener {
            openMapDialog(
                basketCheckoutViewModel.basket?.fulfilmentPoint?.mapImageUrl,
                basketCheckoutViewModel.basket?.fulfilmentPointName
            )
        }

        binding.checkoutButton.setOnClickListener {
            basketCheckoutViewModel.onCheckoutButtonClick(
                this,
                activity as AppCompatActivity,
                basePaymentActions,
                null
            )
            // The submit event is logged after the checkout is handed to the view model, whatever
            // that call leads to.
            logFirebaseCheckoutSubmit()
        }
    }

    private fun updateBuyNowButtonStatus(show: Boolean) {
        binding.checkoutButton.isEnabled = show
    }

    private fun updateEstimatedWaitTime(show: Boolean) {
        binding.estimatedTimeLayout.setVisible(show)
    }

    /**
     * Every activity result goes to BasePaymentActions, with the view model as the target for the
     * outcome, and super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        basePaymentActions.onActivityResult(
            requestCode,
            data,
            basketCheckoutViewModel,
            OrderType.FB.actualName,
            activity,
            basePaymentActions
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement BasketFragment.Listener is only logged, so the
            // toolbar title is then never set.
            listener = activity as BasketFragment.Listener
        } catch (e: ClassCastException) {
            Timber.e("${activity.toString()} must implement ${BasketFragment.Listener::class}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBasketCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The payment method view is torn down while the binding is still set; clearing the
        // binding first would make this throw.
        binding.paymentMethod.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Gives BasePaymentActions a chance to continue a payment intent saved before the user
        // left, then refreshes the buy button state.
        basePaymentActions.checkIfPaymentIntentIdSavedAndProceed(activity as AppCompatActivity)

        basketCheckoutViewModel.updateBuyNowButtonStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the view model is first read two lines below, since its factory is
        // injected here.
        RendaRex.getComponent().inject(this)
        order = arguments?.getParcelable("ORDER")
        listener?.setToolbarTitle(getString(R.string.checkout))

        basketCheckoutViewModel.order = order

        // The payment method view starts disabled; this fragment never enables it again.
        binding.paymentMethod.isEnabled = false
        binding.paymentMethod.subscribeToPaymentMethod(viewLifecycleOwner, this)

        // Observing starts last so the view model already holds the order when the first state
        // arrives.
        listenToViewModel()
    }
    companion object {
        /**
         * Sets no arguments, so the "ORDER" argument reads as null unless the caller adds one.
         */
        fun newInstance(): BasketCheckoutFragment = BasketCheckoutFragment()
    }
}
