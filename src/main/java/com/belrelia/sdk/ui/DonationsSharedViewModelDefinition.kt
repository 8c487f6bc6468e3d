/*
 * Koin definition that creates a DonationsSharedViewModel with no dependencies, so nothing else
 * needs to be registered first.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.tickets.details.donations.DonationsSharedViewModel
import org.koin.core.definition.Definition

internal val DonationsSharedViewModelDefinition: Definition<DonationsSharedViewModel> = {
    DonationsSharedViewModel()
}
