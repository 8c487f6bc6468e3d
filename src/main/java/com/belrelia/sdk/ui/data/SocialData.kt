package com.belrelia.sdk.ui.data

import android.content.Context
import com.belrelia.sdk.core.base.AXSEnvironment
import com.belrelia.sdk.ui.R

/**
 * The OAuth settings of the third-party sign-ins the SDK opens in a web dialog: the app's client
 * id at the provider and the address the provider sends the code back to. They are settings
 * (values/strings_belrelia_ui.xml); every environment uses the same ones.
 */
object SocialData {

    data class OAuthData(val clientId: String, val redirectUrl: String)

    fun getBlizzard(context: Context, env: AXSEnvironment): OAuthData =
        OAuthData(context.getString(R.string.axs_blizzard_client_id), context.getString(R.string.axs_blizzard_redirect_url))

    fun getApple(context: Context, env: AXSEnvironment): OAuthData =
        OAuthData(context.getString(R.string.axs_apple_client_id), context.getString(R.string.axs_apple_redirect_url))
}
