/*
 * Converts the GraphQL fulfilment point and category fragments into models. Scalars are copied as
 * they are. Each nested list drops its null entries and maps the rest, and nested objects are
 * built only when their fragment is present. Both converters are getter properties, so every read
 * builds a fresh tree.
 */
package com.rendarex.data.network.core.data.model.fulfilmentPoint

import com.garnora.fragment.FragmentFulfilmentPoint
import com.garnora.fragment.FragmentFulfilmentPointCategory
import com.rendarex.data.network.core.data.model.shared.`object`.asModel
import com.rendarex.data.network.core.data.model.shared.translation.StandardTranslation
import com.rendarex.data.network.core.data.model.venue.Venue

val FragmentFulfilmentPoint.asModel: FulfilmentPoint
    get() = FulfilmentPoint(
        id = id,
        externalId = externalId,
        reference = reference,
        type = type,
        status = status,
        imageUrl = imageUrl,
        mapImageUrl = mapImageUrl,
        lat = lat,
        long = long,
        waitTime = waitTime,
        prepTime = prepTime,
        position = position,
        createdAt = createdAt,
        updatedAt = updatedAt,
        translations = translations?.filterNotNull()?.map {
            // The language becomes the enum's raw string, or null when absent; collection notes
            // exist only when the fragment has them.
            FulfilmentPointTranslation(
                it.language?.rawValue, it.title, it.description, it.collectionNote,
                it.collectionNotes?.fragmentCollectionNotes?.let { notes ->
                    CollectionNotes(notes.virtualQueuePreorder, notes.virtualQueueCheckin)
                }
            )
        },
        form = seatForm?.fragmentForm?.let { FulfilmentPointForm(it.id, it.reference) },
        categories = categories?.filterNotNull()?.map { it.fragmentFulfilmentPointCategory.asModel },
        venue = venue?.fragmentVenue?.let {
            // The venue is copied field by field from the venue fragment, using named arguments.
            Venue(
                id = it.id, isDefault = it.isDefault, name = it.name, label = it.label,
                description = it.description, imageUrl = it.imageUrl, mapImageUrl = it.mapImageUrl,
                geoLat = it.geoLat, geoLong = it.geoLong, geoLatNorthWest = it.geoLatNorthWest,
                geoLongNorthWest = it.geoLongNorthWest, geoLatSouthEast = it.geoLatSouthEast,
                geoLongSouthEast = it.geoLongSouthEast, city = it.city, status = it.status,
                externalId = it.externalId, createdAt = it.createdAt, updatedAt = it.updatedAt,
                venueIconUrl = it.venueIconUrl
            )
        },
        timeslots = timeslots?.filterNotNull()?.map { it.fragmentTimeslot.asModel }
    )

/**
 * Arguments are positional and follow FulfilmentPointCategory's declared order, so reordering its
 * String fields would silently swap values. Entries are non-null after filterNotNull, so the let
 * always yields a translation, and its first argument is always null.
 */
val FragmentFulfilmentPointCategory.asModel: FulfilmentPointCategory
    get() = FulfilmentPointCategory(
        id, reference, status, iconImageUrl, position, createdAt, updatedAt,
        translations?.filterNotNull()?.map { it?.let { t -> StandardTranslation(null, t.language?.rawValue, t.title) } }
    )
