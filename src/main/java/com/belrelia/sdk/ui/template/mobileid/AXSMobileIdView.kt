package com.belrelia.sdk.ui.template.mobileid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.CoroutineTimer
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.databinding.AxsTicketsHelperMobileIdBarcodeListItemBinding
import com.belrelia.sdk.ui.databinding.AxsTicketsHelperMobileIdUserInfoFragmentBinding
import com.belrelia.sdk.ui.template.AXSBaseComponentView
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A full implementation of Mobile Id (Flash) user widget.
 * It displays each available user Mobile Id and
 * allows available user get new payloads for
 * barcode rendering periodically each minute.
 * If the user needs to confirm covid panels be sure to use this component as subfragment(!),
 * because alerts are showing as Dialogs.
 *
 * Use the `init`(!) function before using.
 */
class AXSMobileIdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AXSBaseComponentView(context, attrs, defStyleAttr) {

    private val adapter = SimpleRecyclerViewAdapter<AXSFlashUser>(emptyList(), null) { BarcodeHolder(it) }
    private lateinit var model: MobileIdWidgetViewModel

    /**
     * A unique token object passed as a RecyclerView payload. The partial bind compares it against
     * the first payload, so a tick redraws only the countdown instead of the whole barcode item.
     */
    private val payloadRefreshTimer = Any()

    private var dialogStyle: Int? = null
    private var manualRefreshEnabled = true
    private var onCovidAlertDismissedListener: (() -> Unit)? = null
    private var onCovidAlertShownListener: ((shown: Boolean) -> Unit)? = null
    private var onNavigateToWebPage: ((String) -> Unit)? = null
    private var onRefreshListener: ((AXSMobileIdView) -> Unit)? = null
    private var onReloadListener: ((Boolean) -> Unit)? = null
    private var onTimerTickListener: ((Int) -> Unit)? = null

    /**
     * onPeriod refreshes barcodes once per 60 s period. onTick redraws the countdown every 1 s.
     */
    private var timer = CoroutineTimer(TIMER_TICK_PERIOD, TIMER_REFRESH_PERIOD)
        .onPeriod { refresh() }
        .onTick { refreshProgress() }

    private val binding = AxsTicketsHelperMobileIdUserInfoFragmentBinding
        .inflate(LayoutInflater.from(context), this, true)

    private fun onUserChanged(user: AXSFlashUser) {
        model.shouldShowCovidAgreement(user).also { isAlertShown ->
            if (isAlertShown) {
                // Items are rebound against the model before the alert appears and again after it
                // is dismissed.
                updateBarcodes()
                model.covidManager.showAlert(
                    parentContext ?: context, user, dialogStyle ?: R.style.Axs_Theme_Light_AlertDialog,
                    {
                        updateBarcodes()
                        onCovidAlertDismissedListener?.invoke()
                    },
                    { dialog, url ->
                        dialog.dismiss()
                        onNavigateToWebPage?.invoke(url)
                    }
                )
            }
            // Runs for every user change, with false when no alert is shown.
            onCovidAlertShownListener?.invoke(isAlertShown)
        }
    }

    private fun refresh() {
        adapter.setData(model.barcodesData)
        adapter.notifyDataSetChanged()
        onRefreshListener?.invoke(this)
    }

    private fun refreshProgress() {
        // Only the current page is notified each tick, and it carries the timer token, so only its
        // countdown text changes.
        adapter.notifyItemChanged(binding.axsUserMobileIdBarcodePager.currentItem, payloadRefreshTimer)
        // Long division truncates. For example, with timer.time at 15_400, (60_000 - 15_400) /
        // 1_000 gives 44 seconds remaining.
        val timeSec = (TIMER_REFRESH_PERIOD - timer.time) / TIMER_TICK_PERIOD
        onTimerTickListener?.invoke(timeSec.toInt())
    }

    private fun updateBarcodes() {
        // The pager adapter is null until show assigns it. Before then, this call does nothing.
        binding.axsUserMobileIdBarcodePager.adapter?.notifyDataSetChanged()
    }

    /**
     * Toggle mask for barcode.
     *
     * @param isFakeBarcodeEnabled when true view will show an invalid barcode instead of Mobile ID data.
     * Use only for development/testing purposes.
     * @return AXSMobileIdView
     */
    fun setFakeBarcodeEnabled(isFakeBarcodeEnabled: Boolean): AXSMobileIdView {
        // Reads the lateinit model, so init must be called first. The same applies to the other
        // setters that touch model.
        model.isFakeBarcodeEnabled = isFakeBarcodeEnabled
        binding.axsUserMobileIdBarcodePager.adapter?.notifyDataSetChanged()
        return this
    }

    /**
     * Toggle visibility of the manual barcode refresh button.
     *
     * If disabled
     * and covid alert is on
     * and there is a new version of the notice
     * user will need to wait for 60 seconds to get the next barcode payload.
     *
     * @param enabled
     * @return AXSMobileIdView
     */
    fun setManualRefreshEnabled(enabled: Boolean): AXSMobileIdView {
        manualRefreshEnabled = enabled
        return this
    }

    /**
     * Set the should-show-covid-alert result listener, invoked when the selected user changes.
     *
     * @param listener receives true if the alert is shown, otherwise false.
     */
    fun setCovidAlertShownListener(listener: ((shown: Boolean) -> Unit)?): AXSMobileIdView {
        onCovidAlertShownListener = listener
        return this
    }

    /**
     * Set the covid alert dismissed listener.
     * Invoked when the shown covid alert is dismissed.
     *
     * @param listener
     * @return AXSMobileIdView
     */
    fun setCovidAlertDismissedListener(listener: (() -> Unit)?): AXSMobileIdView {
        onCovidAlertDismissedListener = listener
        return this
    }

    /**
     * Set the navigation for web page listener.
     * Invoked when a link in the covid alert is opened; the alert is dismissed first.
     *
     * @param listener
     * @return AXSMobileIdView
     */
    fun onNavigateToWebPage(listener: ((webLink: String) -> Unit)?): AXSMobileIdView {
        onNavigateToWebPage = listener
        return this
    }

    /**
     * Set on tick listener for timer.
     *
     * @param listener
     * @return AXSMobileIdView
     */
    fun setOnTimerTickListener(listener: ((secRemains: Int) -> Unit)?): AXSMobileIdView {
        onTimerTickListener = listener
        return this
    }

    /**
     * Set on refresh listener to obtain latest user data.
     * Invoked when the view received new valid barcodes data.
     * You can use this listener for building custom barcode UI.
     *
     * @param listener
     * @return AXSMobileIdView
     * @see getUsers
     * @see getBarcodesViewPager
     * @see getItemsCount
     */
    fun setOnRefreshListener(listener: ((view: AXSMobileIdView) -> Unit)?): AXSMobileIdView {
        onRefreshListener = listener
        // Refreshes immediately so the new listener receives the current data. The model must
        // already be set by init, or the lateinit access throws.
        refresh()
        return this
    }

    /**
     * List of the users rendered on AXSMobileIdView.
     */
    val users: List<AXSFlashUser>
        get() = model.barcodesData

    /**
     * Number of barcode items in the pager.
     */
    val itemsCount: Int
        get() = adapter.getItemCount()

    /**
     * The instance of ViewPager2 which contains barcode data views.
     *
     * @return ViewPager2
     */
    val barcodesViewPager: ViewPager2
        get() = binding.axsUserMobileIdBarcodePager

    /**
     * Set on reload listener. Invoked when view reloads barcode data.
     *
     * @param listener
     * @return AXSMobileIdView
     */
    fun setOnReloadListener(listener: ((isDataValid: Boolean) -> Unit)?): AXSMobileIdView {
        onReloadListener = listener
        return this
    }

    /**
     * Restart the refresh timer and refresh barcodes when the screen is resumed.
     *
     */
    override fun onResume() = super.onResume().also {
        // Each resume starts a fresh one-minute period and redraws the data and countdown.
        timer.restart(scope, UI)
        refresh()
        refreshProgress()
    }

    /**
     * Toggle covid notice alert
     *
     * @param enabled
     * @param dialogStyle can be used to customize alert dialog.
     * If not set default light style
     * @see R.style.Axs_Theme_Light_AlertDialog
     * @return AXSMobileIdView
     */
    fun setCovidNoticeEnabled(
        enabled: Boolean,
        @StyleRes dialogStyle: Int? = null
    ): AXSMobileIdView {
        model.setCovidNoticeEnabled(enabled)
        this.dialogStyle = dialogStyle
        return this
    }

    /**
     * Show a single mobile Id component for user.
     *
     * @param memberId is an AXS provided member id
     * @param mobileId is the mobileId for the user in question
     * @param regionId is an AXS provided region id
     * @return AXSMobileIdView
     */
    fun showOnly(memberId: Long, mobileId: Long, regionId: String): AXSMobileIdView {
        model.showOnly(memberId, mobileId, regionId)
        refresh()
        return this
    }

    /**
     * Show all mobile id components.
     *
     */
    override fun show() = super.show().also {
        // The pager receives the adapter only here, so no barcodes render until show is called.
        binding.axsUserMobileIdBarcodePager.adapter = adapter
        binding.axsUserMobileIdBarcodePager
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Skips a page position that is no longer backed by adapter data.
                    if (adapter.getItemCount() > position) {
                        val user = adapter.getItemAt(position) as AXSFlashUser
                        onUserChanged(user)
                    }
                }
            })
        model.updateStatus.observeLater(this) { state ->
            binding.axsUserMobileIdBarcodePager.makeVisibleOrInvisible(!state.isLoading)
            binding.axsUserMobileIdBarcodeReloadingProgress.makeVisibleOrInvisible(state.isLoading)
            if (state.isLoading) {
                // Loading stops the timer, and the countdown is redrawn at once to match.
                timer.stop(true)
                refreshProgress()
            } else {
                refresh()
                // After every finished load, the timer restarts, so the one-minute countdown runs
                // from the latest data.
                timer.restart(scope, UI)
                // A finished load with null data reports false.
                onReloadListener?.invoke(state.data != null)
            }
        }
    }

    /**
     * Set the lifecycle owner for the [MobileIdWidgetViewModel]
     *
     * @param fragment is the lifecycle owner
     */
    fun init(fragment: Fragment): AXSMobileIdView {
        model = fragment.getViewModel()
        super.initFragment(fragment)
        return this
    }

    /**
     * Set the lifecycle owner for the [MobileIdWidgetViewModel]
     *
     * @param activity is the lifecycle owner
     */
    fun init(activity: AppCompatActivity): AXSMobileIdView {
        model = activity.getViewModel()
        super.initActivity(activity)
        return this
    }

    companion object {
        /**
         * 1 minute
         *
         */
        private const val TIMER_REFRESH_PERIOD: Long = 60_000
        /**
         * 1 second
         *
         */
        private const val TIMER_TICK_PERIOD: Long = 1_000
    }

    inner class BarcodeHolder(parent: ViewGroup) :
        SimpleViewHolder<AXSFlashUser>(R.layout.axs_tickets_helper_mobile_id_barcode_list_item, parent) {

        private val binding: AxsTicketsHelperMobileIdBarcodeListItemBinding =
            AxsTicketsHelperMobileIdBarcodeListItemBinding.bind(itemView)

        private fun refreshTimer() {
            // Float division is truncated by toInt. For example, at 59_400 ms elapsed, (60_000 -
            // 59_400) / 1_000 = 0.6, which shows as "0".
            binding.axsListItemUserMobileIdContentBarcodeRefreshTimer.text =
                ((TIMER_REFRESH_PERIOD.toFloat() - timer.time) / TIMER_TICK_PERIOD).toInt().toString()
        }

        init {
            binding.axsListItemUserMobileIdContentBarcodeRefreshBtn.setOnClickListener {
                // A click before any item is bound finds itemData null and is ignored.
                itemData?.let { user -> model.refresh(user) }
            }
        }

        override fun bind(item: AXSFlashUser) = super.bind(item).also {
            // The manual refresh button shows only when the fake barcode is off and manual refresh
            // is enabled.
            binding.axsListItemUserMobileIdContentBarcodeRefreshBtn.makeVisibleOrInvisible(
                !model.isFakeBarcodeEnabled && manualRefreshEnabled
            )
            // With the fake barcode enabled, the static invalid image replaces the model's bitmap.
            if (model.isFakeBarcodeEnabled) {
                binding.axsListItemUserMobileIdContentBarcode.setImageResource(R.drawable.axs_invalid_barcode)
            } else {
                binding.axsListItemUserMobileIdContentBarcode.setImageBitmap(model.getBarcode(item))
            }
            refreshTimer()
        }

        override fun bind(item: AXSFlashUser, payload: MutableList<Any>) {
            // Only the first payload is checked. Any other payload, or an empty payload list, goes
            // to the base bind.
            when (payload.firstOrNull()) {
                payloadRefreshTimer -> refreshTimer()
                else -> super.bind(item, payload)
            }
        }
    }
}
