/*
 * Models one ticket product read from JSON and passed between Android components as a Parcelable,
 * with its status, quantity limit, session date, images, translations and nested categories,
 * sections and tariffs.
 */
package com.rendarex.data.client.model.nativeTicketPurchasing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the nested element types must be parcelable too;
 * the JSON keys "categories", "sections" and "tariffs" fill the prefixed list properties.
 */
@Parcelize
data class NTPProductItem(
    val id: Int? = null,
    val status: NTPStatus? = null,
    val maxQuantity: Int? = null,
    val sessionDate: String? = null,
    val imageUrl: String? = null,
    val seatingPlanImageUrl: String? = null,
    override val translations: List<NTPProductTranslation>? = null,
    @SerializedName("categories")
    val ntpProductCategories: List<NTPProductCategory>? = null,
    @SerializedName("sections")
    val ntpProductSections: List<NTPProductSection>? = null,
    @SerializedName("tariffs")
    val ntpProductTariffs: List<NTPProductTariff>? = null
) : WidgetItem(), Parcelable, HasTranslation<NTPProductTranslation>
