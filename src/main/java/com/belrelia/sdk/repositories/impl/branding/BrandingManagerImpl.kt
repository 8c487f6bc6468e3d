package com.belrelia.sdk.repositories.impl.branding

import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.branding.BrandingManager

/**
 * The logo goes on codes of the North-American regions (US, CA); e-tickets of the Veritix system
 * issued for a partner context (a non-empty context id) are the partner's and carry no logo.
 */
internal class BrandingManagerImpl : BrandingManager {
    override fun isAxsBrandingRequired(region: AXSRegionData) = region == AXSRegionData.US || region == AXSRegionData.CA

    override fun isETicketBrandingRestricted(region: AXSRegionData, eTicketContextId: String?, system: AXSOrder.System) =
        system == AXSOrder.System.Veritix && !eTicketContextId.isNullOrEmpty()
}
