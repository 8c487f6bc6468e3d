package com.belrelia.sdk.ui.data

import android.app.AlertDialog
import android.content.Context
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.base.AXSEnvironment
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.usecases.user.profile.form1099.Get1099Status
import com.belrelia.sdk.usecases.user.profile.form1099.GetStored1099FormData
import com.belrelia.sdk.usecases.user.profile.form1099.Is1099FormRequired
import com.belrelia.sdk.usecases.user.profile.form1099.Mark1099TooltipAsShown

/**
 * The US 1099 tax form a seller must fill in before selling: whether it is still required (as last
 * loaded, or loaded again), its one-time tooltip, and the alert that sends the user to the form.
 */
class Form1099Helper(
    private val sdkConfig: AXSSDK.Config,
    private val is1099FormRequired: Is1099FormRequired,
    private val get1099Status: Get1099Status,
    private val getStored1099FormData: GetStored1099FormData,
    private val markFormTooltipShown: Mark1099TooltipAsShown,
) {

    /** Whether the form is required in [region], by the state last loaded. */
    fun isFormRequired(region: AXSRegionData): Boolean =
        is1099FormRequired(Is1099FormRequired.Request(region)).data?.isRequired == true

    /** Loads the state from the server again; then whether the form is required in [region]. */
    suspend fun reloadFormRequired(region: AXSRegionData): Boolean {
        get1099Status.invokeAsync(Get1099Status.Request(forceReload = true))
        return is1099FormRequired.invokeAsync(Is1099FormRequired.Request(region)).data?.isRequired == true
    }

    /** The tooltip about the form shows once, while the form is required. */
    fun shouldShowTooltip(region: AXSRegionData): Boolean =
        isFormRequired(region) && getStored1099FormData(GetStored1099FormData.Request()).data?.data?.tooltipShown != true

    fun markTooltipShown() {
        markFormTooltipShown(Mark1099TooltipAsShown.Request())
    }

    /** The web form to fill in. */
    fun getFormUrl(context: Context): String = context.getString(
        if (sdkConfig.environment == AXSEnvironment.PRODUCTION) R.string.axs_url_form_1099 else R.string.axs_url_form_1099_qa
    )

    /** The page explaining why the form is needed. */
    fun getExplanationUrl(context: Context): String = context.getString(R.string.axs_url_form_1099_explanation)

    /**
     * Shows the alert asking for the form when it is required in [region]; its button hands the
     * form's address to [launchUrl]. Returns whether the alert was shown.
     */
    fun showFormAlertIfRequired(context: Context, region: AXSRegionData, launchUrl: (String) -> Unit): Boolean {
        if (!isFormRequired(region)) return false
        AlertDialog.Builder(context, R.style.Axs_Theme_Light_AlertDialog)
            .setTitle(R.string.axs_form_1099_alert_title)
            .setMessage(R.string.axs_form_1099_alert_message)
            .setPositiveButton(R.string.axs_form_1099_alert_fill) { _, _ -> launchUrl(getFormUrl(context)) }
            .setNegativeButton(R.string.axs_form_1099_alert_later, null)
            .show()
        return true
    }
}
