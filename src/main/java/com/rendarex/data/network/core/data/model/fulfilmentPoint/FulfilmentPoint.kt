/*
 * Parcelable models of a fulfilment point, its per-language texts, its seat form and its
 * categories, plus extensions that read a title or description in the user's language.
 * FulfilmentPoint and FulfilmentPointCategory expose their translations through HasTranslation.
 * Every text lookup here goes through translationForUserLanguage, so each one is null when that
 * yields no translation or the chosen translation lacks the field.
 */
package com.rendarex.data.network.core.data.model.fulfilmentPoint

import android.os.Parcelable
import com.garnora.type.FulfilmentPointType
import com.rendarex.data.network.core.data.model.shared.`object`.TimeSlot
import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import com.rendarex.data.network.core.data.model.shared.translation.StandardTranslation
import com.rendarex.data.network.core.data.model.shared.translation.Translation
import com.rendarex.data.network.core.data.model.venue.Venue
import com.rendarex.data.util.translationForUserLanguage
import kotlinx.parcelize.Parcelize

/** A place that fulfils orders (a kiosk, bar, seat delivery ...), mirroring FragmentFulfilmentPoint. */
@Parcelize
data class FulfilmentPoint(
    val id: String,
    val externalId: String? = null,
    val reference: String? = null,
    val type: FulfilmentPointType? = null,
    val status: String? = null,
    val imageUrl: String? = null,
    val mapImageUrl: String? = null,
    val lat: Double? = null,
    val long: Double? = null,
    val waitTime: Int? = null,
    val prepTime: Int? = null,
    val position: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    override val translations: List<FulfilmentPointTranslation?>? = null,
    val form: FulfilmentPointForm? = null,
    val categories: List<FulfilmentPointCategory?>? = null,
    val venue: Venue? = null,
    val timeslots: List<TimeSlot?>? = null
) : WidgetItem(), HasTranslation<FulfilmentPointTranslation>, Parcelable

/**
 * Texts in one language; language is the raw string of the server's language value, as
 * FragmentFulfilmentPoint.asModel stores it.
 */
@Parcelize
data class FulfilmentPointTranslation(
    override val language: String?,
    val title: String?,
    val description: String?,
    val collectionNote: String?,
    val collectionNotes: CollectionNotes?
) : Translation, Parcelable

/** The seat form a seat-delivery point asks the user to fill in. */
@Parcelize
data class FulfilmentPointForm(
    val id: String,
    val reference: String? = null
) : Parcelable

/**
 * A category of a fulfilment point, with plain StandardTranslation texts.
 */
@Parcelize
data class FulfilmentPointCategory(
    val id: String,
    val reference: String? = null,
    val status: String? = null,
    val iconImageUrl: String? = null,
    val position: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    override val translations: List<StandardTranslation?>? = null
) : HasTranslation<StandardTranslation>, Parcelable

val FulfilmentPoint.title: String?
    get() = translationForUserLanguage?.title

val FulfilmentPoint.description: String?
    get() = translationForUserLanguage?.description

// Callers use both forms: the property and the function.
@JvmName("titleOf") fun FulfilmentPoint.getTitle(): String? = title

/**
 * The JvmName is needed because this function and the description property's getter would
 * otherwise both compile to getDescription(FulfilmentPoint) in this file's class; from Java it is
 * called descriptionOf.
 */
@JvmName("descriptionOf") fun FulfilmentPoint.getDescription(): String? = description

/**
 * Gives the same value as getName in FulfilmentPointCategoryExtensions.
 */
val FulfilmentPointCategory.title: String?
    get() = translationForUserLanguage?.title

