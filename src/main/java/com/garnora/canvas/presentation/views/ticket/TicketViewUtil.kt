/*
 * Binds one Ticket onto a TicketItemBinding. setUpTicketView is the entry point, and each setup
 * step hides a view when its ticket field is null or empty, then copies the field into it. When
 * the network is up, setUpTicketView first stores the ticket's printed flag in the "ticket_prefs"
 * SharedPreferences. setUpQRCodes later reads that same key, so the stored flag is the state
 * shared between the two. Click handlers log to FirebaseManager, then open a map dialog, a
 * legal-text bottom sheet or a web link through the optional FragmentManager and WebLinkHelper.
 */
package com.garnora.canvas.presentation.views.ticket

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.rendarex.common.helper.WebLinkHelper
import com.rendarex.common.util.openBottomMapDialog
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setOnSingleClickListener
import com.rendarex.common.util.setVisible
import com.rendarex.data.api.type.TicketStatus
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.util.DateUtil
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.strings.isNotNullOrEmpty
import com.rendarex.data.util.widgetClickCallback
import com.garnora.canvas.R
import com.garnora.canvas.databinding.TicketItemBinding
import com.garnora.canvas.di.external.GarnoRaWidgets
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber


/**
 * Wraps one binding and one ticket. A null fragmentManager makes the map dialog and the legal
 * bottom sheet do nothing. A null callBack only skips the widget callback on the wallet button.
 */
@SuppressLint("NewApi")
class TicketViewUtil(
    val binding: TicketItemBinding,
    val ticket: Ticket,
    val passLink: String?,
    val context: Context,
    val fragmentManager: FragmentManager?,
    val callBack: ((WidgetContentBody) -> Unit)?
) {
    /**
     * Decides whether the stored printed flag is refreshed from the ticket or the last stored
     * value is kept.
     */
    @Inject
    lateinit var networkUtil: NetworkUtil

    /**
     * Events are only logged when the ticket has a non-null title.
     */
    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * Opens the pass link and, when there is no map image, the plain map URL.
     */
    @Inject
    lateinit var webLinkHelper: WebLinkHelper

    init {
        // Fills the three lateinit fields at construction, so any later method can use them
        // without an UninitializedPropertyAccessException.
        GarnoRaWidgets.getComponent().inject(this)
    }

    /**
     * Does nothing when the text is null or no FragmentManager was given; otherwise the fragment
     * is added with no container and a null tag.
     */
    private fun displayLegalLongText(legalLongText: String?) {
        legalLongText?.let {
            val bottomSheetLegalTextFragment = BottomSheetLegalTextFragment.newInstance(legalLongText)
            fragmentManager?.beginTransaction()?.add(bottomSheetLegalTextFragment, null)?.commit()
        }
    }

    /**
     * Logs the view before choosing a branch, so it is logged even when nothing opens. The image
     * URL wins over mapUrl: if mapImageUrl is set but fragmentManager is null, no dialog opens and
     * mapUrl is not tried. With mapImageUrl "" and mapUrl set, the web link opens instead.
     */
    private fun displayMap(mapImageUrl: String?, mapUrl: String?, container: View) {
        ticket.title?.let { firebaseManager.logTicketImageView(ticket.id, it) }
        if (isNotNullOrEmpty(mapImageUrl)) {
            fragmentManager?.let {
                it.openBottomMapDialog(
                    mapUrl = mapImageUrl,
                    title = context.getString(R.string.ticket_map_title),
                    container = container,
                    mapImageWidth = context.resources.getDimensionPixelSize(R.dimen.map_image_width),
                    mapImageHeight = context.resources.getDimensionPixelSize(R.dimen.map_image_height)
                )
            }
        } else if (isNotNullOrEmpty(mapUrl)) {
            webLinkHelper.openWebLink(mapUrl, container.context)
        }
    }

    /**
     * A blurred request always shows the shared placeholder drawable. Otherwise the image comes
     * from ticket.qrCodeUrl, and a null URL leaves the view's current image in place.
     */
    private fun loadQRCodes(imageView: ImageView, blurred: Boolean) {
        if (blurred) {
            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.qr_code_shared,
                    context.theme
                )
            )
        } else {
            ticket.qrCodeUrl?.let { imageView.setImageWithGlide(it) }
        }
    }

    /**
     * Uses the ticket id string as key, in the same preferences file setUpQRCodes reads; apply
     * writes in the background.
     */
    private fun savePrintedToSharedPreferences(ticketId: String, printed: Boolean) {
        val prefs: SharedPreferences =
            context.getSharedPreferences("ticket_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean(ticketId, printed).apply()
    }

    private fun setSecurityAnimation() {
        Glide
            .with(context)
            .load(R.drawable.ticketgif)
            .into(binding.ticketSecurityAnimation)
    }

    /**
     * The label and the value share one visibility, so an empty reference hides both.
     */
    private fun setUpAcn() {
        with(binding) {
            acn.setVisible(isNotNullOrEmpty(ticket.externalCardRef))
            acnLabel.setVisible(isNotNullOrEmpty(ticket.externalCardRef))
            acn.setText(ticket.externalCardRef)
        }
    }

    private fun setUpAdditionalFields() {
        with(binding) {
            val extraFieldList =
                listOf(extraField1, extraField2, extraField3, extraField4)
            // Only four views exist, so at most four entries are expected. A null entry leaves its
            // view hidden, but a non-null entry must have a non-null name and value. The third
            // and fourth fields get true as the last setup argument.
            extraFieldList.forEach { it.setVisible(false) }
            ticket.additionalFields?.forEachIndexed { index, extraField ->
                extraField?.let {
                    extraFieldList[index].setup(
                        extraField.name!!,
                        extraField.value!!,
                        index > 1
                    )
                }
            }
        }
    }

    private fun setUpClientRef() {
        with(binding) {
            clientRef.setVisible(isNotNullOrEmpty(ticket.externalCustomerRef))
            clientRefLabel.setVisible(isNotNullOrEmpty(ticket.externalCustomerRef))
            clientRef.text = ticket.externalCustomerRef
        }
    }

    private fun setUpCustomer() {
        with(binding) {
            customer.setVisible(isNotNullOrEmpty(ticket.clientName))
            customerLabel.setVisible(isNotNullOrEmpty(ticket.clientName))
            customer.text = ticket.clientName
        }
    }

    /**
     * Visibility depends only on sessionDate being non-empty. If the conversion or formatting
     * fails, both views stay visible with empty text.
     */
    private fun setUpDateTime() {
        with(binding) {
            eventDate.setVisible(isNotNullOrEmpty(ticket.sessionDate))
            eventTime.setVisible(isNotNullOrEmpty(ticket.sessionDate))
            eventDate.text = formatDate(ticket.sessionDate, ticket.timezone)
            eventTime.text = formatTime(ticket.sessionDate, ticket.timezone)
        }
    }

    /**
     * The click listener is only attached when passLink is non-null. The button's visibility also
     * treats an empty link as absent.
     */
    private fun setUpGoogleButton() {
        with(binding) {
            googlePassButton.setVisible(isNotNullOrEmpty(passLink))
            passLink?.let {
                googlePassButton.setOnSingleClickListener {
                    ticket.title?.let {
                        firebaseManager.logTicketAddToWallet(ticket.id, it)
                    }
                    if (callBack != null) {
                        ticket.widgetClickCallback(callBack)
                    }
                    // Here it is the listener's parameter, whose context is used to open the link,
                    // not the passLink string.
                    webLinkHelper.openWebLink(passLink, it.context)
                }
            }
        }
    }

    /**
     * Icon and title share one visibility rule and one handler. The listeners are attached even
     * while both views are hidden.
     */
    private fun setUpMap() {
        with(binding) {
            mapIcon.setVisible(
                isNotNullOrEmpty(ticket.mapImageUrl) || isNotNullOrEmpty(ticket.mapUrl)
            )
            mapTitle.setVisible(
                isNotNullOrEmpty(ticket.mapImageUrl) || isNotNullOrEmpty(ticket.mapUrl)
            )
            mapIcon.setOnSingleClickListener {
                displayMap(ticket.mapImageUrl, ticket.mapUrl, ticketContainer)
            }
            mapTitle.setOnSingleClickListener {
                displayMap(ticket.mapImageUrl, ticket.mapUrl, ticketContainer)
            }
        }
    }

    // QR codes are only shown once the stored printed flag for this ticket is set
    private fun setUpQRCodes() {
        val ticketId = ticket.id.toString()
        val prefs: SharedPreferences =
            context.getSharedPreferences("ticket_prefs", Context.MODE_PRIVATE)
        val restricted = prefs.getBoolean(ticketId, false)
        with(binding) {
            ticketQrCodes.setVisible(restricted)
            restrictedPrintMessageLayout.setVisible(!restricted)
            if (restricted) {
                // A redeemed ticket shows the placeholder in all three slots instead of its real
                // QR image.
                val redeemed = ticket.status == TicketStatus.REDEEMED
                loadQRCodes(imageView = ticketQrOne, redeemed)
                loadQRCodes(imageView = ticketQrTwo, redeemed)
                loadQRCodes(imageView = ticketQrThree, redeemed)
            }
        }
    }

    private fun setUpStandSectorName() {
        with(binding) {
            standTicketSectorName.setVisible(isNotNullOrEmpty(ticket.sectorName))
            standTicketSectorNameLabel.setVisible(isNotNullOrEmpty(ticket.sectorName))
            standTicketSectorName.text = ticket.sectorName
        }
    }

    /**
     * Short text is preferred. When only the long text exists, it is shown inline and
     * moreInformation is visible as well.
     */
    private fun setUpTermsAndConditions() {
        with(binding) {
            val visibility =
                isNotNullOrEmpty(ticket.legalShortText) || isNotNullOrEmpty(ticket.legalLongText)
            termsAndConditionsLabel.setVisible(visibility)
            termsAndConditions.setVisible(visibility)
            when {
                isNotNullOrEmpty(ticket.legalShortText) -> {
                    termsAndConditions.text = ticket.legalShortText
                }
                isNotNullOrEmpty(ticket.legalLongText) -> {
                    termsAndConditions.text = ticket.legalLongText
                }
            }
            // This button depends only on the long text, so a ticket with both texts shows the
            // short one plus this button.
            moreInformation.setVisible(isNotNullOrEmpty(ticket.legalLongText))
            moreInformation.setOnSingleClickListener {
                ticket.title?.let {
                    firebaseManager.logTicketFullTextView(ticket.id, it)
                }
                displayLegalLongText(ticket.legalLongText)
            }
        }
    }

    /**
     * Each container hides on an empty value while its text is still assigned, so a hidden view
     * may hold stale or null text.
     */
    private fun setUpTicketPlace() {
        with(binding) {
            blockContainer.setVisible(isNotNullOrEmpty(ticket.section))
            blockNumber.text = ticket.section
            rowContainer.setVisible(isNotNullOrEmpty(ticket.row))
            rowNumber.text = ticket.row
            seatContainer.setVisible(isNotNullOrEmpty(ticket.seat))
            seatNumber.text = ticket.seat
            entranceContainer.setVisible(isNotNullOrEmpty(ticket.entrance))
            entranceNumber.text = ticket.entrance
        }
    }

    private fun setUpVenueEvent() {
        with(binding) {
            venueName.setVisible(isNotNullOrEmpty(ticket.venueName))
            venueName.text = ticket.venueName
            eventName.setVisible(isNotNullOrEmpty(ticket.title))
            eventName.text = ticket.title
        }
    }

    private fun setUpVenueRoom() {
        with(binding) {
            venueRoom.setVisible(isNotNullOrEmpty(ticket.venueRoom))
            venueRoomLabel.setVisible(isNotNullOrEmpty(ticket.venueRoom))
            venueRoom.text = ticket.venueRoom
        }
    }

    private fun setupPriceType() {
        with(binding) {
            priceType.setVisible(isNotNullOrEmpty(ticket.priceType))
            priceType.text = ticket.priceType
        }
    }

    /**
     * Converts to the ticket's timezone and formats with a US-locale weekday, month and two-digit
     * day, then uppercases. For example, day 7 of a Friday in March becomes "FRI, MAR 07".
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun formatDate(
        sessionDate: String?,
        timezone: String? = null
    ): String {
        val convertedDate =
            DateUtil.convertToTimezoneDate(sessionDate, timezone)
        // A null conversion returns "". A formatting exception is logged and also returns "".
        convertedDate?.let {
            return try {
                val formatterDate =
                    DateTimeFormatter.ofPattern("EEE, MMM dd", Locale.US)
                convertedDate.toLocalDate().format(formatterDate).uppercase(Locale.US)
            } catch (e: Exception) {
                Timber.tag(this::class.java.simpleName).e(e.localizedMessage)
                ""
            }
        } ?: return ""
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun formatTime(
        sessionDate: String?,
        timezone: String? = null
    ): String {
        // The pattern comes from DateUtil using the context. Building it inside the try means an
        // invalid pattern's IllegalArgumentException is caught as a RuntimeException and yields
        // "".
        val timeFormat: String = DateUtil.getTimeFormat(context)

        val convertedDate =
            DateUtil.convertToTimezoneDate(sessionDate, timezone)
        convertedDate?.let {
            return try {
                convertedDate.format(DateTimeFormatter.ofPattern(timeFormat))
            } catch (e: RuntimeException) {
                Timber.tag(this::class.java.simpleName).e(e.localizedMessage)
                ""
            }
        } ?: return ""
    }

    /**
     * The printed flag must be saved before setUpQRCodes runs, so the QR step reads the fresh
     * value when online and the last stored one when offline. The steps after that are independent
     * of each other.
     */
    fun setUpTicketView() {
        if (networkUtil.isNetworkAvailable()) {
            savePrintedToSharedPreferences(
                ticket.id.toString(),
                ticket.printed
            )
        }
        setUpDateTime()
        setupPriceType()
        setUpQRCodes()
        setUpVenueEvent()
        setUpMap()
        setUpVenueRoom()
        setUpStandSectorName()
        setUpTicketPlace()
        setUpAdditionalFields()
        setUpCustomer()
        setUpClientRef()
        setUpAcn()
        setUpGoogleButton()
        setUpTermsAndConditions()
        setSecurityAnimation()
    }
}
