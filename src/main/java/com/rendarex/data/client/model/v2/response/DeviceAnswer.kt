/*
 * Holds one answer a device gave to a question, with whether it was correct, read by Gson from the
 * named JSON keys.
 */
package com.rendarex.data.client.model.v2.response

import com.google.gson.annotations.SerializedName

data class DeviceAnswer(@SerializedName("id") val id: Int,
                        @SerializedName("answer")  val answer: String,
                        @SerializedName("correct") val correct: Boolean?,
                        @SerializedName("question") val question: String)
