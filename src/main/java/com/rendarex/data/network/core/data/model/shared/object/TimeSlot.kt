/*
 * A collection time slot, its per-language texts, and the mapping from the Apollo
 * FragmentTimeslot. Start and end times stay as the server's strings and are never parsed. Unlike
 * the product mappings, null translation entries are kept as nulls rather than dropped.
 */
package com.rendarex.data.network.core.data.model.shared.`object`

import android.os.Parcelable
import com.garnora.fragment.FragmentTimeslot
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import com.rendarex.data.network.core.data.model.shared.translation.Translation
import kotlinx.parcelize.Parcelize

/** A collection time slot of a fulfilment point or basket. */
@Parcelize
data class TimeSlot(
    val id: String,
    val externalId: String? = null,
    val reference: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    override val translations: List<TimeSlotTranslation?>? = null
) : HasTranslation<TimeSlotTranslation>, Parcelable

/**
 * The time slot's text in one language. collectionNote is available only on time slot texts.
 */
@Parcelize
data class TimeSlotTranslation(
    override val language: String?,
    val title: String?,
    val description: String?,
    val collectionNote: String?
) : Translation, Parcelable

/**
 * Copies the fields by position in constructor order. The language becomes its rawValue string,
 * and a null translation list stays null.
 */
val FragmentTimeslot.asModel: TimeSlot
    get() = TimeSlot(
        id, externalId, reference, startTime, endTime, createdAt, updatedAt,
        translations?.map { it?.let { t -> TimeSlotTranslation(t.language?.rawValue, t.title, t.description, t.collectionNote) } }
    )
