/*
 * Sets up the shared HTTP pieces: one disk response cache in the app cache directory, and an
 * OkHttpClient.Builder preset with that cache, timeouts, a cache-request interceptor and fixed
 * connection specs. The builder is unscoped, so each consumer gets a fresh builder it can extend
 * before calling build(), while all of them write to the same singleton Cache.
 */
package com.rendarex.data.di.module

import android.content.Context

import com.rendarex.data.interceptor.CacheRequestInterceptor

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

@Module
internal class NetworkModule {
    /**
     * Scoped as a singleton so only one Cache object manages the directory; it holds at most 10 *
     * 1024 * 1024 = 10,485,760 bytes, and past that limit OkHttp evicts the least recently used
     * entries.
     */
    @Provides
    @Singleton
    internal fun provideCache(context: Context): Cache {
        val file: File = File(context.cacheDir, CACHE_NAME)
        val cacheSize: Long = CACHE_MAX_SIZE

        return Cache(file, cacheSize)
    }

    @Provides
    internal fun provideOkHttpBuilder(cache: Cache): OkHttpClient.Builder {
        val client: OkHttpClient.Builder = OkHttpClient.Builder()
        client.cache(cache)
        // TIMEOUT counts seconds here, so both the read wait and the connect wait are capped at 30
        // seconds.
        client.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        client.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        client.addInterceptor(CacheRequestInterceptor())
        // Connections must match one of these specs. The TLS spec narrows MODERN_TLS to TLS 1.2
        // and the three listed ECDHE_RSA AES-128 cipher suites.
        client.connectionSpecs(
            listOf<ConnectionSpec>(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA
                    )
                    .build(),
                ConnectionSpec.CLEARTEXT
            )
        )

        return client
    }

    companion object {
        private const val CACHE_NAME = "cache-response"
        private const val TIMEOUT = 30

        // 10 MB
        private val CACHE_MAX_SIZE: Long = (10 * 1024 * 1024).toLong()
    }
}
