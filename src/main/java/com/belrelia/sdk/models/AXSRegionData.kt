package com.belrelia.sdk.models

/** The regions the SDK serves; regionId is the server's id of the region. */
enum class AXSRegionData(val regionId: Int) {
    US(1),
    UK(2),
    SE(3),
    CA(4),
    AU(5);

    /** The third-party sign-ins offered to users of the region. */
    val socialLoginOptions: List<AXSSocialLoginOption> get() = AXSSocialLoginOption.values().toList()

    companion object {
        fun fromId(regionId: Int?): AXSRegionData = values().firstOrNull { it.regionId == regionId } ?: US
    }
}
