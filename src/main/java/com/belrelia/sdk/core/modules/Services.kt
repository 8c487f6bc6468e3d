/*
 * Registers with Koin the locale, location, search, inbox and device-identity services. Each API
 * is built once through buildApi, which takes the SDK's AxsApiDelegate from the global container
 * and creates a fresh Gson. Each repository is bound to its interface over that API. Singles are
 * made lazily on first request, so the order of declaration here does not matter.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.identity.IdentityRepository
import com.belrelia.sdk.repositories.impl.identity.IdentityApi
import com.belrelia.sdk.repositories.impl.identity.IdentityApiRepository
import com.belrelia.sdk.repositories.impl.locales.LocalesApi
import com.belrelia.sdk.repositories.impl.locales.LocalesApiRepository
import com.belrelia.sdk.repositories.impl.location.LocationApi
import com.belrelia.sdk.repositories.impl.location.LocationApiRepository
import com.belrelia.sdk.repositories.impl.notifications.NotificationsApi
import com.belrelia.sdk.repositories.impl.notifications.NotificationsApiRepository
import com.belrelia.sdk.repositories.impl.search.SearchApi
import com.belrelia.sdk.repositories.impl.search.SearchApiRepository
import com.belrelia.sdk.repositories.locales.LocalesRepository
import com.belrelia.sdk.repositories.location.LocationRepository
import com.belrelia.sdk.repositories.notifications.NotificationsRepository
import com.belrelia.sdk.repositories.search.SearchRepository
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import org.koin.dsl.module

/** Locales, location, search, inbox and device identity: APIs and repositories shared, use cases per use. */
internal val servicesModule = module {
    // buildApi runs here with its default configure, so this Gson gets no extra type adapters.
    single { buildApi(::LocalesApi) }
    single { buildApi(::LocationApi) }
    single { buildApi(::SearchApi) }
    single { buildApi(::NotificationsApi) }
    single { buildApi(::IdentityApi) }
    single<LocalesRepository> { LocalesApiRepository(get()) }
    single<LocationRepository> { LocationApiRepository(get()) }
    single<SearchRepository> { SearchApiRepository(get()) }
    single<NotificationsRepository> { NotificationsApiRepository(get()) }
    // Takes two dependencies, each resolved by the type of its constructor parameter.
    single<IdentityRepository> { IdentityApiRepository(get(), get()) }

    // A factory, so every get() makes a new use case instance.
    factory { GetSupportedLocales(get(), get()) }
}
