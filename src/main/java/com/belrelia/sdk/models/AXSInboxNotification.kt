package com.belrelia.sdk.models

import java.io.Serializable

/** A message in the user's inbox. */
data class AXSInboxNotification(
    val id: String,
    val title: String? = null,
    val body: String? = null,
    val url: String? = null,
    val isRead: Boolean = false,
    val createdAt: Long? = null,
) : Serializable
