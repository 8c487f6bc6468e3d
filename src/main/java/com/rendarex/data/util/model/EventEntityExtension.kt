/*
 * Converts stored event database entities back into client event models. EventEntity.asModel is
 * the entry point: it copies scalar fields and hands each nested object or list to its own
 * converter, and each list converter calls the single-item asModel for every element. A null
 * nested collection stays null. A non-null one becomes a new list of the same size and order.
 */
package com.rendarex.data.util.model

import androidx.annotation.VisibleForTesting
import com.rendarex.data.client.model.event.Event
import com.rendarex.data.client.model.event.EventActivityData
import com.rendarex.data.client.model.v2.response.ArtistResponse
import com.rendarex.data.client.model.v2.response.EventDateResponse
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

/**
 * Builds a new ArrayList in input order, so an empty input gives an empty list, not null.
 */
val List<EventEntity>.asEventList: List<Event>
    get() {
        val resultList = arrayListOf<Event>()
        forEach {
            resultList.add(it.asModel)
        }
        return resultList
    }

/**
 * isFavorite is set to true for every event converted here and is not read from the entity, while
 * userActionList is passed on without conversion.
 */
val EventEntity.asModel: Event
    get() = Event(
        id = this.id,
        title = this.title,
        category = this.category,
        description = this.description,
        imageUrl = this.imageUrl,
        promoted = this.promoted,
        shareUrl = this.shareUrl,
        dates = this.dateList?.asEventDateList,
        venues = this.venueList?.asVenueList,
        eventVenue = this.eventVenue?.asModel,
        usefulInfo = this.usefulInfoList?.asUsefulInfoList,
        artists = this.artistList?.asArtistList,
        socialMedia = this.socialMediaList?.asSocialMediaList,
        userActionList = this.userActionList,
        stage = this.stage?.asModel,
        eventActivityList = this.eventActivityList?.asEventActivityList,
        isFavorite = true
    )

/**
 * Epoch millis of the first date's startingDate. If dateList is null or empty, or that start is
 * null, the current clock is used, so an event with an empty dateList reports the moment of the
 * call.
 */
val EventEntity.date: Long
    get() = dateList?.firstOrNull()?.startingDate?.time ?: System.currentTimeMillis()

val StageEntity.asModel: Stage
    get() = Stage(
        id = id,
        name = this.name,
        sortId = this.sortId,
        description = this.description,
        color = (this.color)
    )

/**
 * In this file it is reached from EventEntity.asModel for the event's date list.
 */
@VisibleForTesting
val List<EventDateResponseEntity>.asEventDateList: List<EventDateResponse>
    get() {
        val mutableList = mutableListOf<EventDateResponse>()
        this.forEach {
            mutableList.add(it.asModel)
        }
        return mutableList
    }

/**
 * Arguments are positional, so their order must match EventDateResponse's constructor. A swap
 * would go unnoticed among same-typed values such as the four ticket URLs.
 */
val EventDateResponseEntity.asModel: EventDateResponse
    get() = EventDateResponse(
        id,
        startingDate,
        endingDate,
        doorStartDate,
        doorEndDate,
        timeZone,
        ticketStatus,
        generalTicketUrl,
        premiumTicketUrl,
        suiteTicketUrl,
        alertTicketUrl
    )


// region VENUE MAPPING

val List<VenueEntity>.asVenueList: List<Venue>
    get() {
        val resultList = arrayListOf<Venue>()
        forEach {
            resultList.add(it.asModel)
        }
        return resultList
    }

/**
* isDefault is passed as isDefault. Null useful-info and social-media lists stay null.
 */
val VenueEntity.asModel: Venue
    get() = Venue(
        id = id,
        isDefault = this.isDefault,
        name = this.name,
        label = this.label,
        description = this.description,
        imageUrl = imageUrl,
        mapImageUrl = mapImageUrl,
        geoLat = this.geoLat,
        geoLong = this.geoLong,
        geoLatNorthWest = this.geoLatNorthWest,
        geoLongNorthWest = this.geoLongNorthWest,
        geoLatSouthEast = this.geoLatSouthEast,
        geoLongSouthEast = this.geoLongSouthEast,
        city = this.city,
        usefulInfo = this.usefulInfo?.asUsefulInfoList,
        socialMedia = this.socialMedia?.asSocialMediaList,
        status = this.status,
        externalId = this.externalId,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        venueIconUrl = this.venueIconUrl
    )

/**
 * Called from both EventEntity.asModel and VenueEntity.asModel, so an event and its venues convert
 * useful info in the same way.
 */
@VisibleForTesting
val List<UsefulInfoEntity>.asUsefulInfoList: List<UsefulInfo>
    get() {
        val mutableList = mutableListOf<UsefulInfo>()
        this.forEach {
            mutableList.add(it.asModel)
        }
        return mutableList
    }

/**
 * Positional order is title, subtitle, imageUrl, iconUrl, url.
 */
val UsefulInfoEntity.asModel: UsefulInfo
    get() = UsefulInfo(
        title,
        subtitle,
        imageUrl,
        iconUrl,
        url
    )

/**
 * Shared by event, venue and artist conversion for social media links.
 */
val List<SocialMediaEntity>.asSocialMediaList: List<SocialMediaResponse>
    get() {
        val resultList = arrayListOf<SocialMediaResponse>()
        forEach {
            resultList.add(it.asModel)
        }
        return resultList
    }

/**
 * Positional arguments: url comes before iconUrl here.
 */
val SocialMediaEntity.asModel: SocialMediaResponse
    get() = SocialMediaResponse(
        id,
        title,
        url,
        iconUrl
    )

// endregion

// region ArtistResponse Mapping

val List<ArtistResponseEntity>.asArtistList: List<ArtistResponse>
    get() {
        val artistList = arrayListOf<ArtistResponse>()
        forEach {
            artistList.add(it.asModel)
        }
        return artistList
    }

/**
 * A null social media list stays null; a non-null one goes through asSocialMediaList.
 */
val ArtistResponseEntity.asModel: ArtistResponse
    get() = ArtistResponse(
        this.id,
        this.title,
        this.description,
        this.imageUrl,
        this.socialMediaResponse?.asSocialMediaList
    )

// endregion

// region EventActivity
val List<EventActivityDataEntity>.asEventActivityList: List<EventActivityData>
    get() {
        val activityList = arrayListOf<EventActivityData>()
        forEach {
            activityList.add(it.asModel)
        }
        return activityList
    }

/**
 * Positional arguments, with startDate before endDate; the activities keep their stored order.
 */
val EventActivityDataEntity.asModel: EventActivityData
    get() = EventActivityData(
        this.id,
        this.title,
        this.startDate,
        this.endDate,
        this.description,
        this.url
    )
//endregion
