/*
 * Keeps seat-location entities as Gson JSON in the default shared preferences, one key per form
 * id: addItem writes a one-element list there and getItem reads the list back and emits its first
 * entry.
 */
package com.rendarex.data.database.seatLocation

import android.content.Context

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rendarex.data.client.model.seatLocation.UserSeatLocation
import com.rendarex.data.database.seatLocation.model.UserSeatLocationEntity
import com.rendarex.data.network.core.data.database.shared.SharedPreferencesManager

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class SeatLocationSharedPreferencesManager @Inject constructor(
    private val context: Context
) : SeatLocationLocalStorage,
    SharedPreferencesManager<UserSeatLocationEntity, UserSeatLocation> {

    companion object {
        /**
         * Key prefix; for form id 42 the key is SEAT_LOCATION42.
         */
        const val SEAT_LOCATION = "SEAT_LOCATION"
    }

    override fun addAllItems(items: List<UserSeatLocationEntity>) {
        TODO("Not yet implemented")
    }

    override fun getAllItems(): Single<List<UserSeatLocationEntity>> {
        TODO()
    }

    override fun getItem(id: String): Maybe<UserSeatLocationEntity> =
        Maybe.create<UserSeatLocationEntity> {
            // A missing key gives null; the JSON is parsed with a parameterized List type so Gson
            // builds entities, not plain maps.
            val seatLocationList = PreferenceManager.getDefaultSharedPreferences(context)?.run {
                getString(
                    SEAT_LOCATION + id,
                    null
                )?.let { seatLocationListPref ->
                    Gson().fromJson<Any>(
                        seatLocationListPref,
                        TypeToken.getParameterized(List::class.java, UserSeatLocationEntity::class.java).type
                    ) as List<UserSeatLocationEntity>
                }
            }

            // A missing key or an empty stored list ends in onError with a plain Error, so this
            // Maybe never completes empty.
            seatLocationList?.firstOrNull()?.let { userSeatLocationEntity ->
                it.onSuccess(userSeatLocationEntity)
            } ?: run {
                it.onError(Error())
            }

        }

    override fun addItem(item: UserSeatLocationEntity) {
        PreferenceManager.getDefaultSharedPreferences(context).run {
            // The list matches the format getItem parses; putString replaces any earlier entry for
            // the same form, and apply() writes asynchronously.
            listOf(item).apply {
                edit().putString(
                    SEAT_LOCATION + item.formId,
                    Gson().toJson(this)
                ).apply()
            }
        }
    }

    override fun removeItem(itemId: String): UserSeatLocationEntity? {
        TODO("Not yet implemented")
    }
}
