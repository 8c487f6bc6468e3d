/*
 * Builds the Dagger graph for the version 3 REST API: an OkHttp client named "V3-client", a
 * Retrofit instance named "V3-retrofit" on top of it, the RendaRexApiServiceV3 generated from
 * that, and the auth data source built on the service. The client combines a response cache, a
 * network interceptor that rewrites caching headers, an offline interceptor that lets stale cache
 * entries answer without connectivity, OAuth2 header and token-refresh handling, and logging.
 * Every provider here is a singleton, so all V3 calls share one client, one OAuthManager and one
 * authenticator.
 */
package com.rendarex.data.di.module.network

import android.content.Context
import android.net.ConnectivityManager

import com.rendarex.data.R
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.di.module.AuthenticationModule
import com.rendarex.data.di.module.BaseRestClientModule
import com.rendarex.data.di.module.DeviceModule
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractor
import com.rendarex.data.interceptor.DeviceIdInterceptor
import com.rendarex.data.interceptor.LanguageHeaderInterceptor
import com.rendarex.data.interceptor.OAuth2AuthenticationInterceptor
import com.rendarex.data.interceptor.OAuth2TokenAuthenticator
import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.network.core.data.datasource.AuthApiDataSource
import com.rendarex.data.network.core.data.datasource.AuthApiDataSourceImpl
import com.rendarex.data.network.core.network.UnauthenticatedCaseParserInterceptor
import com.rendarex.data.network.core.network.UserAgentInterceptor
import com.rendarex.data.network.core.utils.DeviceCalendar
import com.rendarex.data.util.validateBaseUrl
import com.rendarex.data.util.OAuthManager

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [AuthenticationModule::class, DeviceModule::class])
internal class ApiV3Module : BaseRestClientModule() {

    /**
     * Reads the base URL from the API_V3_Url string resource and passes it through validateBaseUrl
     * before Retrofit gets it; this runs once, because provideRetrofit is a singleton.
     */
    private fun getEndPoint(context: Context) = context.getString(R.string.API_V3_Url).validateBaseUrl()

    @Provides
    @Singleton
    internal fun authenticationBackendApiDataSource(apiV3: RendaRexApiServiceV3, deviceCalendar: DeviceCalendar): AuthApiDataSource =
            AuthApiDataSourceImpl(apiV3, deviceCalendar)

    /**
     * Retrofit generates the service implementation from the "V3-retrofit" instance, so every
     * service call runs through the V3 client's interceptors.
     */
    @Provides
    @Singleton
    internal fun provideApiService(@Named("V3-retrofit") retrofit: Retrofit):
            RendaRexApiServiceV3 = retrofit.create(RendaRexApiServiceV3::class.java)

    // The logger discards its output
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor { }.apply { level = HttpLoggingInterceptor.Level.BODY }

    @Provides
    @Named("NetworkInterceptor")
    @Singleton
    fun provideNetworkInterceptor(): Interceptor {
        return Interceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            val cacheControl = CacheControl.Builder()
                .maxAge(5, TimeUnit.SECONDS)
                .build()

            originalResponse.newBuilder()
                .removeHeader(HEADER_PRAGMA)
                .removeHeader(HEADER_CACHE_CONTROL)
                .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                .build()
        }
    }

    /**
     * OAuthManager arrives as Lazy, so the authenticator can be built without creating the manager
     * until it first calls get().
     */
    @Provides
    @Singleton
    fun provideOAuth2TokenAuthenticator(preferences: Preferences, oAuthManager: Lazy<OAuthManager>) =
            OAuth2TokenAuthenticator(preferences, oAuthManager)

    /**
     * LogOutManager and AuthenticationInteractor are injected as Lazy, so neither is created until
     * the manager first asks for it.
     */
    @Provides
    @Singleton
    internal fun provideOAuthManager(logOutManager: Lazy<LogOutManager>, preferences: Preferences, authenticationInteractor: Lazy<AuthenticationInteractor>):
            OAuthManager = OAuthManager(preferences, logOutManager, authenticationInteractor)

    /**
     * Application interceptor: with no connected network it rewrites the request to max-stale=7
     * days, so the cache may answer with a stored response up to seven days past its freshness.
     * With a connection the request passes through unchanged.
     */
    @Provides
    @Named("OfflineInterceptor")
    @Singleton
    fun provideOfflineInterceptor(context: Context): Interceptor {
        return Interceptor { chain ->
            var request = chain.request()
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // activeNetworkInfo is null when there is no default network, so both null and
            // not-connected count as offline.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
                val cacheControl = CacheControl.Builder()
                    .maxStale(7, TimeUnit.DAYS)
                    .build()

                request = request.newBuilder()
                    .removeHeader(HEADER_PRAGMA)
                    .removeHeader(HEADER_CACHE_CONTROL)
                    .cacheControl(cacheControl)
                        .build()
            }

            chain.proceed(request)
        }
    }

    @Provides
    @Named("V3-client")
    @Singleton
    internal fun provideOkHttpClient(userAgentInterceptor: UserAgentInterceptor,
                                     preferences: Preferences,
                                     builder: OkHttpClient.Builder,
                                     httpLoggingInterceptor: HttpLoggingInterceptor,
                                     @Named("NetworkInterceptor") networkInterceptor: Interceptor,
                                     @Named("OfflineInterceptor") offlineInterceptor: Interceptor,
                                     cache: Cache,
                                     tokenAuthenticator: OAuth2TokenAuthenticator): OkHttpClient {

        // Application interceptors run in the order they are added: user agent, the silent logger,
        // offline, OAuth2 header, language, device id, then the last logger. After that comes the
        // cache, then the network interceptors in order: cache-header rewrite, then
        // UnauthenticatedCaseParserInterceptor. A 401 response goes to tokenAuthenticator.
        return builder.apply {
            // Without this Cache, neither the five-second max-age nor the offline max-stale has
            // any effect.
            cache(cache)
            addInterceptor(userAgentInterceptor)
            addInterceptor(httpLoggingInterceptor)
            addInterceptor(offlineInterceptor)
            addInterceptor(OAuth2AuthenticationInterceptor(preferences))
            addNetworkInterceptor(networkInterceptor)
            authenticator(tokenAuthenticator)
            addNetworkInterceptor(UnauthenticatedCaseParserInterceptor())
            addInterceptor(LanguageHeaderInterceptor())
            addInterceptor(DeviceIdInterceptor(preferences))
            // Because it is the last application interceptor, this logger sees the request after
            // all the header-adding interceptors above have changed it.
            addInterceptor(createHttpLoggingInterceptor(LOG_TAG))
        }.build()
    }

    /**
     * Gson converts request and response bodies, and RxJava2CallAdapterFactory lets service
     * methods return RxJava 2 types.
     */
    @Provides
    @Named("V3-retrofit")
    @Singleton
    internal fun provideRetrofit(context: Context, @Named("V3-client") okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getEndPoint(context))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * The header names used by the network and offline interceptors, and the tag given to the last
     * logging interceptor.
     */
    companion object {
        private const val LOG_TAG = "OkHttp-APIv3"
        private const val TAG = "OkHttp-APIv3"
        private const val HEADER_CACHE_CONTROL = "Cache-Control"
        private const val HEADER_PRAGMA = "Pragma"
    }
}
