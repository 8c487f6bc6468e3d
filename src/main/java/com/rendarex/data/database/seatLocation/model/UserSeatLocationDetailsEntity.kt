/*
 * Stored form of one seat-location answer with its field translations, serialized by Gson.
 */
package com.rendarex.data.database.seatLocation.model

import com.rendarex.data.client.model.v2.dynamicForms.FieldTranslation

data class UserSeatLocationDetailsEntity(
    val name: String,
    val detail: String,
    val translations: List<FieldTranslation>
)
