/*
 * Turns network event models (events, dates, venues, artists, stages, social media, useful info
 * and activities) into database entities, and derives a few values from them. Event.asEntity is
 * the entry point. It passes plain fields straight through and sends each nullable nested list to
 * a list property, which calls the per-item asEntity. Venues and artists recurse into their own
 * social media and useful info lists the same way. A null source list stays null in the entity
 * rather than becoming empty.
 */
package com.rendarex.data.util.model

import androidx.annotation.VisibleForTesting
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.client.model.event.EventActivityData
import com.rendarex.data.client.model.v2.response.ArtistResponse
import com.rendarex.data.client.model.v2.response.EventDateResponse
import com.rendarex.data.client.model.v2.response.ScheduleEvent
import com.rendarex.data.client.model.v2.response.Stage
import com.rendarex.data.database.event.model.ArtistResponseEntity
import com.rendarex.data.database.event.model.EventActivityDataEntity
import com.rendarex.data.database.event.model.EventEntity
import com.rendarex.data.database.event.model.SocialMediaEntity
import com.rendarex.data.database.event.model.StageEntity
import com.rendarex.data.database.event.model.UsefulInfoEntity
import com.rendarex.data.database.event.model.VenueEntity
import com.rendarex.data.database.root.entities.EventDateResponseEntity
import com.rendarex.data.network.core.data.model.venue.SocialMediaResponse
import com.rendarex.data.network.core.data.model.venue.UsefulInfo
import com.rendarex.data.network.core.data.model.venue.Venue
import com.rendarex.data.util.strings.isNotNullOrBlank

/**
 * The date, action and action type come from the caller, not from the Event. Arguments are
 * positional, so their order must match the EventEntity constructor.
 */
fun Event.asEntity(
    addDate: Long,
    userAction: EventAction,
    userActionType: EventActionType
) = EventEntity(
    id,
    title,
    category,
    description,
    imageUrl,
    promoted,
    shareUrl,
    dates?.asEventDateEntityList,
    venues?.asVenueEntityList,
    eventVenue?.asEntity,
    usefulInfo?.asUsefulInfoEntityList,
    artists?.asArtistEntityList,
    socialMedia?.asSocialMediaEntityList,
    userActionList,
    stage?.asEntity,
    eventActivityList?.asActivityEntityList,
    addDate,
    userAction,
    userActionType,
    isFavorite
)

/**
 * Like every list property below, each read builds a new list in the source order. An empty input
 * gives an empty list, not null.
 */
val List<EventActivityData>.asActivityEntityList: MutableList<EventActivityDataEntity>
    get() {
        val activityEntityList = mutableListOf<EventActivityDataEntity>()
        forEach { activityEntityList.add(it.asEntity) }
        return activityEntityList
    }

val List<ArtistResponse>.asArtistEntityList: MutableList<ArtistResponseEntity>
    get() {
        val artistResponseEntityList = mutableListOf<ArtistResponseEntity>()
        forEach { artistResponseEntityList.add(it.asEntity) }
        return artistResponseEntityList
    }

/**
 * Named arguments here, unlike the positional mappers, so a reordered StageEntity constructor
 * would not silently swap fields.
 */
val Stage.asEntity: StageEntity
    get() = StageEntity(id = id, name = name, description = description, color = color, sortId = sortId)

@VisibleForTesting
val List<EventDateResponse>.asEventDateEntityList: MutableList<EventDateResponseEntity>
    get() {
        val eventDates = mutableListOf<EventDateResponseEntity>()
        forEach { eventDates.add(it.asEntity) }
        return eventDates
    }

/**
 * Keeps the Event's network lists instead of entities. The argument before stage is always passed
 * as null here.
 */
val Event.asScheduleEvent: ScheduleEvent
    get() = ScheduleEvent(
        id,
        title,
        category,
        description,
        imageUrl,
        shareUrl,
        dates,
        venues,
        artists,
        socialMedia,
        userActionList,
        isFavorite,
        null,
        stage
    )

val List<SocialMediaResponse>.asSocialMediaEntityList: MutableList<SocialMediaEntity>
    get() {
        val socialMediaList = mutableListOf<SocialMediaEntity>()
        forEach { socialMediaList.add(it.asEntity) }
        return socialMediaList
    }

@VisibleForTesting
val List<UsefulInfo>.asUsefulInfoEntityList: MutableList<UsefulInfoEntity>
    get() {
        val usefulInfoEntityList = mutableListOf<UsefulInfoEntity>()
        forEach { usefulInfoEntityList.add(it.asEntity) }
        return usefulInfoEntityList
    }

val List<Venue>.asVenueEntityList: MutableList<VenueEntity>
    get() {
        val venueEntityList = mutableListOf<VenueEntity>()
        forEach { venueEntityList.add(it.asEntity) }
        return venueEntityList
    }

/**
 * Uses the start of the first date entry, read through startAt's time. It falls back to the
 * current time when dates is null or empty or the first startAt is null, so the result can differ
 * between reads.
 */
val Event.date: Long
    get() = dates?.firstOrNull()?.startAt?.time ?: System.currentTimeMillis()

/**
 * True if any one of the four URLs is non-blank. For example, only alertTicketUrl set to a link
 * still gives true, while all four null or blank gives false.
 */
val EventDateResponse.hasTickets: Boolean
    get() = generalTicketUrl.isNotNullOrBlank() || premiumTicketUrl.isNotNullOrBlank() || suiteTicketUrl.isNotNullOrBlank() || alertTicketUrl.isNotNullOrBlank()

/**
 * Positional copy; the field order must follow the EventDateResponseEntity constructor exactly.
 */
val EventDateResponse.asEntity: EventDateResponseEntity
    get() = EventDateResponseEntity(
        id,
        startAt,
        endAt,
        doorStartAt,
        doorEndAt,
        timeZone,
        ticketStatus,
        generalTicketUrl,
        premiumTicketUrl,
        suiteTicketUrl,
        alertTicketUrl
    )

/**
 * The venue's own useful info and social media lists are mapped with the same list helpers,
 * keeping null as null.
 */
val Venue.asEntity: VenueEntity
    get() = VenueEntity(
        id,
        isDefault,
        name,
        label,
        description,
        imageUrl,
        mapImageUrl,
        geoLat,
        geoLong,
        geoLatNorthWest,
        geoLongNorthWest,
        geoLatSouthEast,
        geoLongSouthEast,
        city,
        usefulInfo?.asUsefulInfoEntityList,
        socialMedia?.asSocialMediaEntityList,
        status,
        externalId,
        createdAt,
        updatedAt,
        venueIconUrl
    )

val SocialMediaResponse.asEntity: SocialMediaEntity
    get() = SocialMediaEntity(
        id, title, url, iconUrl
    )

/**
 * No id is passed, only the five display fields.
 */
val UsefulInfo.asEntity: UsefulInfoEntity
    get() = UsefulInfoEntity(
        title,
        subtitle,
        imageUrl,
        iconUrl,
        url
    )

/**
 * The artist's social media goes through the shared list mapper, so null stays null.
 */
val ArtistResponse.asEntity: ArtistResponseEntity
    get() = ArtistResponseEntity(
        id,
        title,
        description,
        imageUrl,
        socialMediaResponse?.asSocialMediaEntityList
    )

/**
 * Start and end dates are copied unchanged, with no time zone handling.
 */
val EventActivityData.asEntity: EventActivityDataEntity
    get() = EventActivityDataEntity(
        id,
        title,
        startDate,
        endDate,
        description,
        url
    )
