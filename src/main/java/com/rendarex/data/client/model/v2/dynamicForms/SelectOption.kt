/*
 * Represents one choice in a field's option list; iconUrl and isActive may be null.
 */
package com.rendarex.data.client.model.v2.dynamicForms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectOption(
    val title: String,
    val value: String,
    val iconUrl: String?,
    val isActive: Boolean?,
) : Parcelable
