/*
 * Maps generated query result types into domain models through a chain of extension functions: a
 * device consent maps its nested consent fragment, which in turn maps each of its translations. No
 * state is shared, so the functions can be called in any order.
 */
package com.rendarex.data.network.communicate.data.model

import com.rendarex.data.network.communicate.domain.model.ConsentStatus
import com.rendarex.data.network.communicate.domain.model.DeviceNotificationConsent
import com.rendarex.data.network.communicate.domain.model.NotificationConsent
import com.rendarex.data.network.communicate.domain.model.Translation
import com.garnora.GetMyDeviceNotificationConsentsQuery
import com.garnora.fragment.NotificationConsentFragment

fun GetMyDeviceNotificationConsentsQuery.GetMyDeviceNotificationConsent.asDomainModel()
    : DeviceNotificationConsent = DeviceNotificationConsent(
    id = id,
    enabled = enabled,
    consent = consent.notificationConsentFragment.toDomainModel()
)

fun NotificationConsentFragment.toDomainModel(): NotificationConsent =
    NotificationConsent(
        id = id,
        name = name,
        sortId = sortId,
        status = ConsentStatus.safeValueOf(status.rawValue) ?: ConsentStatus.DISABLED,
        translations = translations?.filterNotNull()?.map { it.toDomainModel() }
    )

fun NotificationConsentFragment.Translation.toDomainModel(): Translation =
    Translation(
        name = name,
        language = language
    )
