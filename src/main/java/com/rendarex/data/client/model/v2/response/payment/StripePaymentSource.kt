/*
 * Parcelable token-based payment source that stores its default flag as an Int.
 */
package com.rendarex.data.client.model.v2.response.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StripePaymentSource constructor(val token: String, val sourceType: String, val reference: String?, var default: Int) : Parcelable
