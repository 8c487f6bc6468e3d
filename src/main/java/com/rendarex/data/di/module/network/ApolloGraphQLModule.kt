/*
 * Sets up GraphQL access: an ApolloClient pointed at the configured graph API URL, with a
 * two-level normalized cache, that sends requests through its own OkHttp client named
 * "client-graphQL". That client has its own chain of user-agent, OAuth2 header, device id,
 * language and logging interceptors, plus the OAuth2 token authenticator. Both providers are
 * singletons, so every data source injected with ApolloClient shares one normalized cache and one
 * HTTP client.
 */
package com.rendarex.data.di.module.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.sql.internal.json.JsonDatabase
import com.apollographql.apollo3.network.okHttpClient
import com.rendarex.data.di.module.BaseRestClientModule
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interceptor.OAuth2AuthenticationInterceptor
import com.rendarex.data.interceptor.OAuth2TokenAuthenticator
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.core.network.DeviceIdInterceptor
import com.rendarex.data.network.core.network.LanguageInterceptor
import com.rendarex.data.network.core.network.OAuth2ApolloInterceptor
import com.rendarex.data.network.core.network.UnauthenticatedCaseParserInterceptor
import com.rendarex.data.network.core.network.UserAgentInterceptor
import com.rendarex.data.util.DefaultValues
import com.squareup.sqldelight.android.AndroidSqliteDriver

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class ApolloGraphQLModule {

    @Provides
    @Singleton
    fun apolloClient(@Named("client-graphQL") okHttpClient: OkHttpClient, configurationStorage: ConfigurationStorage): ApolloClient {
        val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

        // serverUrl takes the URL string read from ConfigurationStorage when this singleton is
        // built, so a later change in storage does not reach this client.
        return ApolloClient.Builder()
            .serverUrl(configurationStorage.getGraphApiUrl())
            .addInterceptor(OAuth2ApolloInterceptor())
            .normalizedCache(MemoryCacheFactory(maxSizeBytes = 50000000)
                .chain(SqlNormalizedCacheFactory(AndroidSqliteDriver(JsonDatabase.Schema, configurationStorage.context, DefaultValues.apolloSqlCache))))
            .okHttpClient(okHttpClient)
            .build()
    }

    /**
     * Built from a new OkHttpClient.Builder, not the injected one, so GraphQL calls get no HTTP
     * Cache and no offline interceptor. Requests pass the user-agent, OAuth2 header, device id,
     * language and logging interceptors in that order, and 401 responses go to tokenAuthenticator.
     */
    @Provides
    @Named("client-graphQL")
    @Singleton
    internal fun httpClient(deviceIdInterceptor: DeviceIdInterceptor,
                   preferences: Preferences,
                   languageInterceptor: LanguageInterceptor,
                   tokenAuthenticator: OAuth2TokenAuthenticator,
                   userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        val logger: HttpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

        return OkHttpClient.Builder()
            .authenticator(tokenAuthenticator)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(OAuth2AuthenticationInterceptor(preferences))
            .addNetworkInterceptor(UnauthenticatedCaseParserInterceptor())
            .addInterceptor(deviceIdInterceptor)
            .addInterceptor(languageInterceptor)
            .addInterceptor(BaseRestClientModule.createHttpLoggingInterceptor(LOG_TAG))
            .build()
    }

    companion object {
        private const val LOG_TAG = "OkHttp-ApolloGQL"
    }
}
