/*
 * Builds EmailDomainProvider from the Android Context that Koin must have been given at startup.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.data.EmailDomainProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val EmailDomainProviderDefinition: Definition<EmailDomainProvider> = {
    EmailDomainProvider(context = androidContext())
}
