/*
 * Adapts the SDK's base network request for in-app transfer calls. It passes the success string
 * and the error through to plain Kotlin callbacks, and by default sends a GET with an empty body.
 * Each call to getHeaders builds a new map from the current token, config, member and device
 * state, so values that change between requests are picked up.
 */
package com.dranotix.presencesdk.transfer.inapp.common

import android.content.Context
import android.text.TextUtils
import com.dranotix.presencesdk.common.appendUserAgent
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.login.UserInfoManager
import com.dranotix.presencesdk.network.TmxNetworkRequest
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.DeviceIdUtils

internal class TransferInAppNetworkRequest(
    private val context: Context,
    url: String,
    successCallback: (data: String) -> Unit,
    errorCallback: (e: Throwable) -> Unit,
    requestBody: String = "",
    httpMethod: Int = Method.GET
) : TmxNetworkRequest(
    context, httpMethod, url, requestBody, true, true, { s: String ->
        successCallback(s)
    }, { volleyError ->
        errorCallback(volleyError)
    }
) {
    override fun getHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        val archticsToken =
            TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        // TextUtils.isEmpty is true for both null and empty, so the Archtics header is left out
        // entirely rather than sent with no value.
        if (!TextUtils.isEmpty(archticsToken)) {
            headers["Access-Token-Archtics"] = archticsToken
        }
        headers["Accept"] = "application/vnd.amgr.v1.2+json"
        headers["Accept-Language"] = "en-US;q=1.0, fr-CA;q=0.9"
        val configManager = ConfigManager.getInstance(context)
        val consumerApiKey = configManager.getConsumerApiKey()
        headers["X-API-Key"] = consumerApiKey
        headers["X-Tmx-Client-SDK"] = "Android " + "v" + CommonUtils.getPsdkVersionString()
        headers["X-Tmx-Device-Id"] = DeviceIdUtils.getUniqueUserId(context)
        val memberId = UserInfoManager.getInstance(context).memberId
        headers["Member-Id"] = memberId
        headers.appendUserAgent(context)
        return headers
    }
}
