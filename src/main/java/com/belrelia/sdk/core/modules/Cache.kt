/*
 * Declares a Koin module that holds one shared cache manager per container.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.cache.CacheManager
import org.koin.dsl.module

internal val cacheModule = module {
    single<CacheManager>(definition = CacheManagerFactory)
}
