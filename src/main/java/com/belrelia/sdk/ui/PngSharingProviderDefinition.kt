/*
 * Koin definition that answers ContentSharingProvider requests with a PngSharingProvider, which
 * needs no other dependencies.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.utils.sharing.ContentSharingProvider
import com.belrelia.sdk.ui.utils.sharing.PngSharingProvider
import org.koin.core.definition.Definition

internal val PngSharingProviderDefinition: Definition<ContentSharingProvider> = {
    PngSharingProvider()
}
