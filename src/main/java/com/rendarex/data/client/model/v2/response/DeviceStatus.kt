/*
 * Lists device attempt states, which Gson reads and writes as the lowercase strings given in
 * SerializedName.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

enum class DeviceStatus {
    @SerializedName("unattempted") UNATTEMPTED,
    @SerializedName("attempted") ATTEMPTED,
    @SerializedName("completed") COMPLETED;

}
