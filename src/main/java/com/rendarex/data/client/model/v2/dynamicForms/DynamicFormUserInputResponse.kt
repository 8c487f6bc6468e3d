/*
 * Holds a saved set of form answers, which Gson reads from the JSON keys data, createdAt,
 * updatedAt and expiresAt and Parcelize lets pass between Android components.
 */
package com.rendarex.data.client.model.v2.dynamicForms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * expireDate is the only timestamp that may be null.
 */
@Parcelize
data class DynamicFormUserInputResponse(
    val id: Int,
    @SerializedName("data") val inputList: List<DynamicFormUserInput>,
    @SerializedName("createdAt") val creationDate: Date,
    @SerializedName("updatedAt") val updateDate: Date,
    @SerializedName("expiresAt") val expireDate: Date?,
) : Parcelable
