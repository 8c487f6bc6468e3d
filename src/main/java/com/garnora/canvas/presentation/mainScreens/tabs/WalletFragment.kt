/*
 * The wallet tab screen, with a settings menu item that opens the profile deeplink and analytics
 * for widget taps. After its view is created, it listens for WidgetClicked events on the RxBus and
 * reads the host part of each deeplink. It logs a separate Firebase event for the login, AXS and
 * ticket hosts. The subscription is added to autoDisposable from the base class.
 */
package com.garnora.canvas.presentation.mainScreens.tabs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatDelegate

import com.rendarex.common.util.RxBus
import com.rendarex.common.util.rxEvents.WidgetClicked
import com.rendarex.data.util.model.FirebaseInfo.FirebaseAnalyticsEvent
import com.garnora.canvas.R
import com.garnora.canvas.presentation.mainScreens.base.BaseScreenFragment
import com.garnora.type.ScreenType

class WalletFragment : BaseScreenFragment() {
    override val screenType = ScreenType.wallet

    private fun settingsDeeplink(): String {
        return "${context?.getString(R.string.UrlSchemeValue_App_Deeplink)}://${context?.getString(
            R.string.app_url_host_profile
        )}"
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.wallet, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_settings) {
            context?.apply {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(settingsDeeplink())
                startActivity(intent)
            }
            // The item counts as handled even when context is null and nothing opens.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each WidgetClicked event reaching the bus while this is subscribed is checked for a
        // wallet host.
        val saveDisposable = RxBus.listen(WidgetClicked::class.java)
            .subscribe { logWidgetClicked(it.deeplink) }

        autoDisposable.add(saveDisposable)
    }

    private fun logWidgetClicked(deeplink: String) {
        val url = deeplink.split("/")
        val step = url.getOrNull(2) ?: return
        if (step == getString(R.string.app_url_host_login)) {
            logLoginClicked()
        } else if (step == getString(R.string.app_url_host_axs)) {
            logAXSClicked()
        } else if (step == getString(R.string.app_url_host_my_tickets)) {
            logTicketClicked()
        }
    }

    private fun logFirebaseEvent(firebaseEvent: FirebaseAnalyticsEvent) {
        // Only the event type is logged, with no parameter bundle.
        firebaseAnalytics.logEvent(firebaseEvent.type, null)
    }

    private fun logLoginClicked() {
        logFirebaseEvent(FirebaseAnalyticsEvent.WALLET_LOGIN_LAUNCH)
    }

    private fun logAXSClicked() {
        logFirebaseEvent(FirebaseAnalyticsEvent.AXS_WALLET_LAUNCH)
    }

    private fun logTicketClicked() {
        logFirebaseEvent(FirebaseAnalyticsEvent.TICKET_WALLET_LAUNCH)
    }

    companion object {
        /**
         * Runs once, when WalletFragment's class is initialized, enabling vector drawables from
         * resources for the whole app before any instance inflates its menu.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }
}
