/*
 * One named seat location entry with its detail text; the translations list overrides the property
 * declared by HasTranslation with FieldTranslation items.
 */
package com.rendarex.data.client.model.seatLocation

import com.rendarex.data.client.model.v2.dynamicForms.FieldTranslation
import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation

data class UserSeatLocationDetails(val name: String, override val translations: List<FieldTranslation>, val detail: String) : HasTranslation<FieldTranslation>
