package com.belrelia.sdk.ui.content.account

import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity

/** The user's account: profile, password, phone, balances, orders and the SDK's pages. */
class AXSMyAccountActivity : AXSIntegrationActivity(R.navigation.axs_my_account)
