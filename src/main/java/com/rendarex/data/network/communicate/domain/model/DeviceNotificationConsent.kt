/*
 * Pairs a notification consent with whether this device has enabled it.
 */
package com.rendarex.data.network.communicate.domain.model

data class DeviceNotificationConsent (
    val id: String,
    val enabled: Boolean,
    val consent: NotificationConsent)
