package com.rendarex.data.network.sell.weboredering

import android.content.Context
import javax.inject.Inject

/** The web ordering journey of Sell: the screen that shows it. */
class WebOrderingFeature @Inject constructor(private val context: Context) {

    fun getFragment(): WebOrderingFragment = WebOrderingFragment()
}
