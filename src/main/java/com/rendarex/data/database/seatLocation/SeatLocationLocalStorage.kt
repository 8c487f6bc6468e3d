/*
 * Narrows the generic LocalStorage contract to seat-location entities and models, so
 * SeatInfoStorage can depend on it alone.
 */
package com.rendarex.data.database.seatLocation

import com.rendarex.data.client.model.seatLocation.UserSeatLocation
import com.rendarex.data.database.seatLocation.model.UserSeatLocationEntity
import com.rendarex.data.network.core.data.database.shared.LocalStorage

interface SeatLocationLocalStorage :
    LocalStorage<UserSeatLocationEntity, UserSeatLocation>
