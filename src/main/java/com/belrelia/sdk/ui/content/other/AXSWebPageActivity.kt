package com.belrelia.sdk.ui.content.other

import android.content.Context
import android.content.Intent
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity

/** Shows one web page (WebPageFragment) with its title in the toolbar. */
class AXSWebPageActivity : AXSIntegrationActivity(R.navigation.axs_web_page) {
    companion object {
        fun getIntent(context: Context, url: String, title: String): Intent =
            Intent(context, AXSWebPageActivity::class.java)
                .putExtras(WebPageFragmentArgs(url, title).toBundle())
    }
}
