/*
 * Carries one event as a plain value: id and title are required, the descriptive fields and nested
 * lists may be null, and the four trailing properties are always set.
 */
package com.rendarex.data.database.event.model

import com.rendarex.data.client.model.event.EventAction
import com.rendarex.data.client.model.event.EventActionType
import com.rendarex.data.database.root.entities.EventDateResponseEntity

/**
 * Equality, hashCode and copy cover every constructor property, including userActionList, the only
 * var, so reassigning it changes how the entity compares.
 */
data class EventEntity(
    val id: Int,
    val title: String,
    val category: String?,
    val description: String?,
    val imageUrl: String?,
    val promoted: Boolean?,
    val shareUrl: String?,
    val dateList: List<EventDateResponseEntity>?,
    val venueList: List<VenueEntity>?,
    val eventVenue: VenueEntity?,
    val usefulInfoList: List<UsefulInfoEntity>?,
    val artistList: List<ArtistResponseEntity>?,
    val socialMediaList: List<SocialMediaEntity>?,
    var userActionList: List<EventAction>?,
    val stage: StageEntity?,
    val eventActivityList: List<EventActivityDataEntity>?,

    val addDate: Long,
    val userAction: EventAction,
    val userActionType: EventActionType,
    val isFavorite: Boolean
)
