/*
 * Shows the checkout screen for a reserved ticket basket passed in as a parcelable argument, and
 * starts payment for it. After onViewCreated injects dependencies and reads the basket, setUpViews
 * fills each part of the screen from it in turn: an expiry countdown, ticket details and category,
 * the reserved tickets list, the payment method picker, terms, prices and the buy button. Pressing
 * buy with a selected payment source shows a progress dialog and hands the basket to the view
 * model's checkoutAndPay; without a source, a dialog offers to open the payment sheet. Results
 * arriving through onActivityResult and onResume go to the injected payment actions, and the timer
 * and binding are released in onDestroyView.
 */
package com.rendarex.sdk.fragment.nativeTicketPurchasing.checkout

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.belrelia.sdk.core.utils.minus
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.isVisible
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPCheckoutRequest
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPNewBasketResponse
import com.rendarex.data.client.model.nativeTicketPurchasing.NTPProductItem
import com.rendarex.data.client.model.v2.OrderType
import com.rendarex.data.client.model.v2.response.payment.DefaultPaymentSource
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.manager.payment.common.BasePaymentActions
import com.rendarex.data.manager.payment.defaultPayment.DefaultPaymentManager
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.PriceUtil
import com.rendarex.data.util.firstCategoryId
import com.rendarex.data.util.firstCategoryTitle
import com.rendarex.data.util.title
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.FragmentNtpCheckoutBinding
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.openPaymentMethodBaseDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class NTPCheckoutFragment : CliveFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    @Inject
    lateinit var basePaymentActions: BasePaymentActions

    /**
     * The viewModels delegate is lazy and reads viewModelFactory, so the view model must not be
     * touched before injection in onViewCreated.
     */
    private val ntpCheckoutViewModel by viewModels<NTPCheckoutViewModel> { viewModelFactory }

    /**
     * Set from the fragment arguments in onViewCreated and handed on to checkoutAndPay and to the
     * payment result handling; null when no basket argument was given.
     */
    var ticketingBasket: NTPNewBasketResponse? = null
    /**
     * Kept so it can be cancelled in onDestroyView and onDestroy; set back to null in
     * onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Replaced by a fresh adapter each time the reserved tickets list is set up.
     */
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var defaultPaymentManager: DefaultPaymentManager

    private var _binding: FragmentNtpCheckoutBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private val binding get() = _binding!!

    companion object {
        private const val TICKETING_BASKET = "ticketingBasket"
        /**
         * Shown in place of formatted time when the remaining time is zero or negative.
         */
        private const val TIMER_FINISHED = "0:00"
        private const val SECS_TO_MILLIS = 1000
        private const val SECONDS_IN_MINUTE = 60

        /**
         * The basket goes into the arguments bundle so onViewCreated reads it back, also when the
         * fragment is recreated by the framework.
         */
        fun newInstance(ntpNewBasket: NTPNewBasketResponse) =
            NTPCheckoutFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TICKETING_BASKET, ntpNewBasket)
                }
            }
    }

    // Milliseconds until the basket reservation expires, or null when a date can't be parsed
    private fun checkoutTimeLeft(ticketingBasket: NTPNewBasketResponse) = let {
        // The current time is formatted to the same pattern as reservationExpiresAt and parsed
        // back, so both dates are compared at whole-second precision.
        val currentDateTime = DateUtil.stringToDate(
            DateUtil.getCurrentDateForPattern("yyyy-MM-dd'T'HH:mm:ssZ"),
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )
        val expireDateTime = DateUtil.stringToDate(ticketingBasket.reservationExpiresAt, "yyyy-MM-dd'T'HH:mm:ssZ")
        // If either date fails to parse, the result is null and setCheckoutTimer shows no
        // countdown.
        if (currentDateTime != null && expireDateTime != null)
            expireDateTime.minus(currentDateTime)
        else null
    }

    private fun formatTime(millis: Long): String {
        // Example: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds, shown as 2:05; minutes are
        // not wrapped into hours, so 3900000 ms shows 65:00.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = millis / SECS_TO_MILLIS % SECONDS_IN_MINUTE
        return "$minutes:${if (seconds < 10) "0$seconds" else "$seconds"}"
    }

    /**
     * Nothing is logged when the basket has no product item.
     */
    private fun logCheckoutView(ntpProductItem: NTPProductItem?) {
        ntpProductItem?.run {
            firebaseManager.logTicketProductCheckoutView(
                ticketId = id,
                ticketName = title,
                ticketCategoryId = firstCategoryId,
                ticketCategoryName = firstCategoryTitle
            )
        }
    }

    /**
     * The positive button dismisses the dialog and opens the payment sheet with no card
     * preselected.
     */
    private fun onNoPaymentMethodSelected(ticketingBasket: NTPNewBasketResponse?) {
        DialogUtil.showSimpleDialog(
            context,
            getString(R.string.no_payment_method_title),
            getString(R.string.no_payment_method_description),
            getString(R.string.cancel),
            getString(R.string.add_now),
            { di, _ ->
                di.dismiss()
                showPaymentBottomSheet(null, ticketingBasket)
            }
        )
    }

    private fun setBookingAndTotalPrice(ticketingBasket: NTPNewBasketResponse?) {
        // Formatting needs a context; booking fee and total are each set only when present,
        // otherwise the text from the layout stays.
        context?.let {
            ticketingBasket?.run {
                bookingFee?.run {
                    binding.bookingFee.text = PriceUtil.formatProductPrice(it, toInt())
                }
                total?.run {
                    binding.total.text = PriceUtil.formatProductPrice(it, toInt())
                }
            }
        }
    }

    private fun setBuyNowButton(ticketingBasket: NTPNewBasketResponse?) {
        // Relies on setTAndC having run first: when a terms URL exists the view stays visible, the
        // button starts disabled and then follows the switch; when the view is hidden, the
        // button's enabled state is not changed here.
        if (binding.tAndCView.isVisible) {
            binding.buyNowButton.enableButton(false)
            binding.tAndCSwitch.setOnCheckedChangeListener { _, isChecked ->
                firebaseManager.logTicketProductCheckoutTAndCToggle(isChecked)
                binding.buyNowButton.enableButton(isChecked)
            }
        }
        binding.buyNowButton.setOnClickListener {
            // Checkout starts when a payment source is selected and the basket has an id; with no
            // selected source the no-payment-method dialog is shown instead.
            defaultPaymentManager.selectedPaymentSource?.let {
                ticketingBasket?.id?.let { id ->
                    basePaymentActions.showProgressDialog(context)
                    val paymentType = it.paymentType
                    // The request carries the same basket total that setBookingAndTotalPrice
                    // displays.
                    val checkoutRequest = NTPCheckoutRequest(ticketingBasket.total)
                    ntpCheckoutViewModel.checkoutAndPay(
                        basketId = id.toInt(),
                        ntpCheckoutRequest = checkoutRequest,
                        paymentType = paymentType,
                        paymentActions = basePaymentActions,
                        fragment = this,
                        activity = activity as AppCompatActivity,
                        ticketingBasket = this@NTPCheckoutFragment.ticketingBasket
                    )
                }
            } ?: onNoPaymentMethodSelected(ticketingBasket)
        }
    }

    private fun setCheckoutTimer(ticketingBasket: NTPNewBasketResponse?) {
        val timeLeft = ticketingBasket?.run {
            checkoutTimeLeft(this)
        }
        // With no basket or an unparsable date, the timer text is left untouched and no countdown
        // runs.
        if(timeLeft != null) {
            // The starting value is shown directly; startCountdown then redraws it every second.
            setCounterTime(binding.checkoutTimer, timeLeft)
            startCountdown(binding.checkoutTimer, timeLeft)
        }
    }

    fun setCounterTime(textView: TextView, millisUntilFinished: Long) {
        val counterTime = if (millisUntilFinished > 0) formatTime(millisUntilFinished) else TIMER_FINISHED
        textView.text = counterTime
    }

    private fun setPayments(ticketingBasket: NTPNewBasketResponse?) {
        binding.paymentMethod.setOnClickListener {
            // Opens the sheet with the default card preselected, unlike the no-payment dialog,
            // which passes none.
            showPaymentBottomSheet(defaultPaymentManager.defaultCard, ticketingBasket)
        }
    }

    private fun setReservedTicketsList(ticketingBasket: NTPNewBasketResponse?) {
        // A new adapter on each call keeps rows from an earlier view out of the recreated list;
        // each reserved ticket becomes one TicketDetailItem row.
        groupAdapter = GroupAdapter()
        binding.checkoutTicketsRecyclerView.adapter = groupAdapter
        ticketingBasket?.ntpReservedTickets?.asIterable()?.forEach {
            groupAdapter.add(TicketDetailItem(it))
        }
    }

    private fun setTAndC(ticketingBasket: NTPNewBasketResponse?) {
        // A terms URL shows the read-more link, which logs the view and opens the URL; without one
        // the whole terms view is hidden, and setBuyNowButton reads that visibility.
        if (ticketingBasket?.termsUrl.isNotNullOrEmpty()) {
            binding.tAndCReadMore.setVisible(true)
            ticketingBasket?.termsUrl?.let { termText ->
                binding.tAndCReadMore.setOnClickListener {
                    firebaseManager.logTicketProductCheckoutTAndCView()
                    webLinkHelper.openWebLink(termText, it.context)
                }
            }
        } else {
            binding.tAndCView.setVisible(false)
        }
    }

    private fun setTicketCategory(ticketingBasket: NTPNewBasketResponse?) {
        binding.ticketsCategory.run {
            val categoryTitle = ticketingBasket?.ntpProductCategory?.title
            // The category label is hidden when the category has no title.
            setVisible(categoryTitle.isNotNullOrEmpty())
            text = categoryTitle
        }
    }

    private fun setTicketDetails(ticketingBasket: NTPNewBasketResponse?) {
        // Each product field may be null, including when the basket itself is null.
        binding.checkoutTicketDetail.init(
            ticketingBasket?.ntpProductItem?.title,
            ticketingBasket?.ntpProductItem?.sessionDate,
            ticketingBasket?.ntpProductItem?.imageUrl
        )
    }

    /**
     * Order matters: setTAndC must run before setBuyNowButton, which decides from the terms view's
     * visibility whether the button waits for the switch.
     */
    private fun setUpViews(ticketingBasket: NTPNewBasketResponse?) {
        setCheckoutTimer(ticketingBasket)
        setTicketDetails(ticketingBasket)
        setTicketCategory(ticketingBasket)
        setReservedTicketsList(ticketingBasket)
        setPayments(ticketingBasket)
        setTAndC(ticketingBasket)
        setBookingAndTotalPrice(ticketingBasket)
        setBuyNowButton(ticketingBasket)
    }

    private fun showPaymentBottomSheet(
        defaultCard: DefaultPaymentSource?,
        ticketingBasket: NTPNewBasketResponse?
    ) {
        // Nothing is shown when the fragment is not attached to an activity.
        activity?.supportFragmentManager?.let {
            it.openPaymentMethodBaseDialog(
                defaultCard,
                null,
                ticketingBasket?.id.toString(),
                ticketingBasket?.total,
                null,
                false,
                false,
                orderType = OrderType.TICKET.actualName
            )
        }
    }

    private fun startCountdown(textView: TextView, timeLeft: Long) {
        // Ticks every 1000 ms, and each tick redraws the text from the remaining milliseconds.
        countDownTimer = object : CountDownTimer(timeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setCounterTime(textView, millisUntilFinished)
            }

            // On expiry the timeout is logged and a dialog is shown whose OK button calls
            // onBackPressed to leave checkout.
            override fun onFinish() {
                firebaseManager.logTicketProductCheckoutTimeout()
                DialogUtil.showSimpleDialog(textView.context,
                    getString(R.string.ticket_purchase_checkout_expired_alert_title),
                    getString(R.string.ticket_purchase_checkout_expired_alert_message),
                    getString(R.string.ok),
                    { _, _ -> activity?.onBackPressed() },
                    false
                )
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every request code is passed to the payment actions, together with the ticket order
        // type, this fragment's view model and the basket.
        basePaymentActions.onActivityResult(
            requestCode = requestCode,
            data = data,
            orderType = OrderType.TICKET.actualName,
            baseViewModel = ntpCheckoutViewModel,
            activity = activity,
            basePaymentActions = basePaymentActions,
            ticketingBasket = ticketingBasket
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNtpCheckoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled when the view is destroyed and again when the fragment is.
        countDownTimer?.cancel()
        defaultPaymentManager.clearDisposable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The payment method view is released before the binding is cleared, because binding
        // cannot be read afterwards.
        binding.paymentMethod.onDestroy()
        // The timer holds the old TextView, so it is stopped with the view; otherwise onTick and
        // onFinish would keep running against it.
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the payment actions check for a saved payment intent id each
        // time the screen comes back.
        basePaymentActions.checkIfPaymentIntentIdSavedAndProceed(activity as AppCompatActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so the lateinit fields are unset until this line, and every use
        // of them below has to come after it.
        RendaRex.getComponent().inject(this)
        ticketingBasket = arguments?.getParcelable(TICKETING_BASKET)
        logCheckoutView(ticketingBasket?.ntpProductItem)
        setUpViews(ticketingBasket)
        // Subscribed after setUpViews, tied to the view's lifecycle owner rather than the
        // fragment's.
        binding.paymentMethod.subscribeToPaymentMethod(
            viewLifecycleOwner, this
        )
    }
}
