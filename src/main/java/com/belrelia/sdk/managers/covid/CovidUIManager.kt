/*
 * Shows a non-cancelable agreement dialog whose message links to legal pages, and records the
 * user's acceptance against either an order or a user. The public showAlert overloads come in
 * lambda and Listener flavours. They all reach one private showAlert, passing a (Long) -> Unit
 * closure that saves the acceptance time with the right use case. That method builds the linked
 * message, shows the dialog and then turns on link clicks. Link targets come from
 * GetSupportedLocales legal data, and the shouldShowCovidAgreement methods query their use cases
 * synchronously.
 */
package com.belrelia.sdk.managers.covid

import android.app.AlertDialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

import com.belrelia.sdk.core.utils.SpannableBuilder
import com.belrelia.sdk.managers.Listener
import com.belrelia.sdk.managers.R
import com.belrelia.sdk.managers.SourceListener
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSLegalData
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.covid.save.SaveCovidAgreementForOrder
import com.belrelia.sdk.usecases.user.covid.save.SaveCovidAgreementForUser
import com.belrelia.sdk.usecases.user.covid.shouldshow.ShouldShowCovidAgreementForOrder
import com.belrelia.sdk.usecases.user.covid.shouldshow.ShouldShowCovidAgreementForUser

class CovidUIManager internal constructor(
    private val shouldShowCovidAgreementForOrder: ShouldShowCovidAgreementForOrder,
    private val shouldShowCovidAgreementForUser: ShouldShowCovidAgreementForUser,
    private val saveCovidAgreementForOrder: SaveCovidAgreementForOrder,
    private val saveCovidAgreementForUser: SaveCovidAgreementForUser,
    private val getSupportedLocales: GetSupportedLocales,
) {

    /**
     * Gives the message TextView a LinkMovementMethod so taps on clickable spans reach their
     * handlers. It is applied to the dialog returned by show(), when the message view exists; if
     * the lookup finds no view, the text still shows but links stay inert.
     */
    private fun enableHyperlinks(alertDialog: AlertDialog): AlertDialog {
        alertDialog.findViewById<TextView>(android.R.id.message)
            ?.movementMethod = LinkMovementMethod.getInstance()
        return alertDialog
    }

    private fun loadTermsUrl(onLoaded: (String?) -> Unit) {
        loadUrl(onLoaded, AXSLegalData::termsUrl)
    }

    /**
     * Runs GetSupportedLocales with a default request and hands the selected URL to onLoaded, or
     * null when the result has no data or no legalData.
     */
    private fun loadUrl(onLoaded: (String?) -> Unit, urlSelector: (AXSLegalData) -> String?) =
        getSupportedLocales.invoke(
            GetSupportedLocales.Request()
        ) { result ->
            onLoaded(result.data?.legalData?.let(urlSelector))
        }

    fun shouldShowCovidAgreement(order: AXSOrder): Boolean {
        // Reads the use case result immediately and casts its data to the order Response type to
        // get the flag.
        return (shouldShowCovidAgreementForOrder.invoke(ShouldShowCovidAgreementForOrder.Request(order)).data as ShouldShowCovidAgreementForOrder.Response).shouldShowAgreement
    }

    fun showAlert(
        context: Context,
        order: AXSOrder,
        onAgree: (() -> Unit)? = null,
        onNavigateToWebPage: (AlertDialog, url: String) -> Unit
    ) {
        // A null style makes the private builder fall back to AlertDialog.Builder(context), the
        // context's default dialog theme.
        showAlert(context, order, null, onAgree, onNavigateToWebPage)
    }

    fun showAlert(
        context: Context,
        order: AXSOrder,
        @StyleRes dialogStyle: Int?,
        onAgree: (() -> Unit)? = null,
        onNavigateToWebPage: (AlertDialog, url: String) -> Unit
    ) {
        // The closure receives the millisecond timestamp taken when the button was pressed and
        // saves it together with the order.
        showAlert(context, dialogStyle, onAgree, onNavigateToWebPage) {
            saveCovidAgreementForOrder.invoke(SaveCovidAgreementForOrder.Request(order, it))
        }
    }

    fun shouldShowCovidAgreement(user: AXSFlashUser): Boolean {
        return (shouldShowCovidAgreementForUser.invoke(ShouldShowCovidAgreementForUser.Request(user)).data as ShouldShowCovidAgreementForUser.Response).shouldShowAgreement
    }

    fun showAlert(
        context: Context,
        user: AXSFlashUser,
        onAgree: (() -> Unit)? = null,
        onNavigateToWebPage: (AlertDialog, url: String) -> Unit
    ) {
        showAlert(context, user, null, onAgree, onNavigateToWebPage)
    }

    fun showAlert(
        context: Context,
        user: AXSFlashUser,
        @StyleRes dialogStyle: Int?,
        onAgree: (() -> Unit)? = null,
        onNavigateToWebPage: (AlertDialog, url: String) -> Unit
    ) {
        // Same flow as the order variant, but the acceptance time is stored against the user.
        showAlert(context, dialogStyle, onAgree, onNavigateToWebPage) {
            saveCovidAgreementForUser.invoke(SaveCovidAgreementForUser.Request(user, it))
        }
    }

    /**
     * Listener-object counterparts of the lambda overloads; they pass their listeners straight to
     * the private implementation without adapting.
     */
    fun showAlert(
        context: Context,
        order: AXSOrder,
        onAgree: Listener<Unit>? = null,
        onNavigateToWebPage: SourceListener<AlertDialog, String>
    ) {
        showAlert(context, order, null, onAgree, onNavigateToWebPage)
    }

    fun showAlert(
        context: Context,
        order: AXSOrder,
        @StyleRes dialogStyle: Int?,
        onAgree: Listener<Unit>? = null,
        onNavigateToWebPage: SourceListener<AlertDialog, String>
    ) {
        showAlert(context, dialogStyle, onAgree, onNavigateToWebPage) {
            saveCovidAgreementForOrder.invoke(SaveCovidAgreementForOrder.Request(order, it))
        }
    }

    fun showAlert(
        context: Context,
        user: AXSFlashUser,
        onAgree: Listener<Unit>? = null,
        onNavigateToWebPage: SourceListener<AlertDialog, String>
    ) {
        showAlert(context, user, null, onAgree, onNavigateToWebPage)
    }

    fun showAlert(
        context: Context,
        user: AXSFlashUser,
        @StyleRes dialogStyle: Int?,
        onAgree: Listener<Unit>? = null,
        onNavigateToWebPage: SourceListener<AlertDialog, String>
    ) {
        showAlert(context, dialogStyle, onAgree, onNavigateToWebPage) {
            saveCovidAgreementForUser.invoke(SaveCovidAgreementForUser.Request(user, it))
        }
    }

    private fun showAlert(
        context: Context,
        dialogStyle: Int?,
        onAgree: (() -> Unit)?,
        onNavigateToWebPage: (AlertDialog, url: String) -> Unit,
        saveCovidPrompt: (Long) -> Unit
    ) {
        // Wraps the lambdas in listener objects so both overload families share the single
        // implementation below.
        val navListener = object : SourceListener<AlertDialog, String> {
            override fun invoke(source: AlertDialog, data: String) {
                onNavigateToWebPage(source, data)
            }
        }
        val agreeListener = object : Listener<Unit> {
            override fun invoke(data: Unit) {
                // A null onAgree makes this a no-op; the agreement is still saved before it runs.
                onAgree?.invoke()
            }
        }
        showAlert(
            context,
            dialogStyle,
            agreeListener,
            navListener,
            saveCovidPrompt
        )
    }

    /**
     * Builds the message as text and link segments in a fixed order: start, terms link, separator,
     * purchase link, separator, liability link, end. Each link gets a loader that delivers its URL
     * through a callback.
     */
    private fun showAlert(
        context: Context,
        dialogStyle: Int? = null,
        onAgree: Listener<Unit>?,
        onNavigateToWebPage: SourceListener<AlertDialog, String>,
        saveCovidPrompt: (Long) -> Unit
    ) {
        // Set once the dialog is shown; links can only be clicked after that
        var dialog: AlertDialog? = null
        // Links are drawn in the axsAlertLinkColor resource colour.
        val message = SpannableBuilder.newBuilder(
            context, null, null, ContextCompat.getColor(
                context,
                R.color.axsAlertLinkColor,
            )
        ) {
            // A null URL is ignored. dialog!! depends on the assignment below, which completes
            // when show() returns, before a link can be tapped.
            it { url -> if (url != null) onNavigateToWebPage.invoke(dialog!!, url) }
        }.text(R.string.axs_shared_covid_alert_message_start)
            .link(
                R.string.axs_shared_covid_alert_message_terms,
                ::loadTermsUrl,
            )
            .text(R.string.axs_shared_covid_alert_message_separator_1)
            .link(
                R.string.axs_shared_covid_alert_message_purchase,
                ::loadPurchaseAgreementUrl
            )
            .text(R.string.axs_shared_covid_alert_message_separator_2)
            .link(R.string.axs_shared_covid_alert_message_liability) { callback ->
                loadPurchaseAgreementUrl {
                    // Without a purchase agreement URL the callback is never called, so this link
                    // does nothing.
                    it ?: return@loadPurchaseAgreementUrl
                    // The liability link does not open the purchase URL directly; it passes on the
                    // risk-assumption format string with that URL filled in.
                    context.getString(
                        R.string.axs_shared_covid_alert_message_risk_assumption_format,
                        it
                    )?.let { callback(it) }
                }
            }
            .text(R.string.axs_shared_covid_alert_message_end)
            .build()
        // A non-null style resource is applied through the two-argument builder; otherwise the
        // default theme is used.
        val builder =
            if (dialogStyle != null) AlertDialog.Builder(context, dialogStyle)
            else AlertDialog.Builder(context)
        // setCancelable(false) keeps back presses from dismissing the dialog, so the neutral
        // button is the only way to close it.
        dialog = enableHyperlinks(
            builder.setTitle(R.string.axs_shared_covid_alert_title)
                .setCancelable(false)
                .setMessage(message)
                .setNeutralButton(R.string.axs_shared_covid_alert_btn) { _, _ ->
                    saveCovidPrompt(System.currentTimeMillis())
                    // Runs after the save closure, so a listener sees the acceptance already
                    // passed to the save use case.
                    onAgree?.invoke(Unit)
                }
                .show()
        )
    }

    /**
     * Used by both the purchase link and the liability link, so both depend on the same legal data
     * field.
     */
    private fun loadPurchaseAgreementUrl(onLoaded: (String?) -> Unit) {
        loadUrl(onLoaded, AXSLegalData::purchaseAgreementUrl)
    }
}
