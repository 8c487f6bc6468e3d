/*
 * Maps each supported environment to the string resources for its Plus ID API key and login host.
 * On request, it resolves those resources into plain strings.
 */
package com.belrelia.sdk.auth.social

import android.content.Context
import androidx.annotation.StringRes
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.core.base.AXSEnvironment
import java.util.HashMap

object SocialData {

  private val plusId: HashMap<AXSEnvironment, PlusIdRawData> = hashMapOf()

  init {
    plusId[AXSEnvironment.QA5] = PlusIdRawData(
      R.string.axs_plus_id_key_qa,
      R.string.axs_plus_id_url_qa
    )
    plusId[AXSEnvironment.PRODUCTION] = PlusIdRawData(
      R.string.axs_plus_id_key_prod,
      R.string.axs_plus_id_url_prod
    )
  }

  /**
   * Returns null for any environment other than QA5 and PRODUCTION. The strings are looked up
   * through the given context on every call.
   */
  fun getPlusId(context: Context, env: AXSEnvironment): PlusIdData? {
    return plusId[env]?.let {
      PlusIdData(context.getString(it.apiKey), context.getString(it.authUrl))
    }
  }

  data class PlusIdData(val apiKey: String, val authUrl: String)

  private data class PlusIdRawData(@StringRes val apiKey: Int, @StringRes val authUrl: Int)
}
