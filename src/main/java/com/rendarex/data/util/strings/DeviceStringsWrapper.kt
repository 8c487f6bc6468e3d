/*
 * Implements DeviceStrings by reading app resources, the platform build release and package info
 * from the injected Context on each access, with nothing cached.
 */
package com.rendarex.data.util.strings

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.rendarex.data.R
import com.rendarex.data.util.PriceUtil
import javax.inject.Inject

class DeviceStringsWrapper @Inject constructor(private val context: Context) : DeviceStrings {

    override val appCode: String
        get() = context.getString(R.string.AppCode)

    override val appCurrency: String
        get() = PriceUtil.getCurrency(context).currencyCode

    override val clientSecret: String
        get() = context.getString(R.string.API_V3_AuthenticationClientSecret)

    override val osVersion: String
        get() = Build.VERSION.RELEASE

    override val versionName: String
        get() = try {
            // Flag 0 requests no extra package details, since only versionName is read.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package yields an empty string rather than a thrown exception.
            e.printStackTrace()
            ""
        }

    /**
     * The resource is a format string whose argument is filled with orderId.
     */
    override fun orderCodePrefix(orderId: Int): String = context.getString(R.string.order_code_prefix, orderId)
}
