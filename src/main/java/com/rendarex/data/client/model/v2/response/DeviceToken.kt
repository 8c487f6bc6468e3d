/*
 * Pairs a provider name with that provider's token for one device, read by Gson from the provider
 * and providerToken JSON keys.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class DeviceToken(@SerializedName("provider")
                       val provider: String,
                       @SerializedName("providerToken")
                       val providerToken: String)
