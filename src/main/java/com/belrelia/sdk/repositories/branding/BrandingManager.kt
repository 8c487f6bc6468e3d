package com.belrelia.sdk.repositories.branding

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData

/** Whether the SDK's logo goes on the codes it draws. */
interface BrandingManager {
    /** The region's tickets carry the logo. */
    fun isAxsBrandingRequired(region: AXSRegionData): Boolean

    /** This e-ticket's issuer does not allow the logo on its codes. */
    fun isETicketBrandingRestricted(region: AXSRegionData, eTicketContextId: String?, system: AXSOrder.System): Boolean
}
