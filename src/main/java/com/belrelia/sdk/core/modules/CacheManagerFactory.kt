/*
 * Creates the SDK cache manager from the Android context, which Koin can supply only if it was
 * started with androidContext.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.cache.SDKCacheManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val CacheManagerFactory: Definition<CacheManager> = {
    SDKCacheManager(context = androidContext())
}
