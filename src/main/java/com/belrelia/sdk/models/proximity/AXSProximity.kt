package com.belrelia.sdk.models.proximity

/** A monitored area (a venue's beacon or geofence region). */
data class AXSRegion(val id: String, val name: String? = null)

/** What the device did at a region. */
enum class AXSRegionAction { Enter, Exit }
