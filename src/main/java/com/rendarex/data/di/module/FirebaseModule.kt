/*
 * Sets up Firebase Analytics, the FirebaseManager and a separate Retrofit stack for remote
 * configuration, all as singletons. The @Named qualifiers keep this stack apart from other
 * clients. An injected OkHttpClient.Builder gets a logging interceptor and becomes the
 * remoteConfig-client. That client feeds the remoteConfig-retrofit instance, which creates
 * FrameRemoteConfigService. The base URL comes from a string resource, and a custom Gson handles
 * the responses.
 */
package com.rendarex.data.di.module

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rendarex.data.R
import com.rendarex.data.client.FrameRemoteConfigService
import com.rendarex.data.deserializer.RemoteSectionsDeserializer
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.firebase.FirebaseManager
import com.rendarex.data.interactor.firebase.FirebaseManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class FirebaseModule {

    companion object {
        private const val LOG_TAG = "OkHttp-RemoteConfig"
    }

    @Provides
    @Singleton
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)


    /**
     * The builder comes from elsewhere in the graph, and addInterceptor changes that builder
     * object itself before build() turns it into this client.
     */
    @Provides
    @Singleton
    @Named("remoteConfig-client")
    internal fun provideOkHttpClient(
            builder: OkHttpClient.Builder
    ): OkHttpClient {
        builder.addInterceptor(BaseRestClientModule.createHttpLoggingInterceptor(LOG_TAG))
        return builder.build()
    }

    @Provides
    @Singleton
    internal fun provideApiService(
            @Named("remoteConfig-retrofit") retrofit: Retrofit
    ): FrameRemoteConfigService =
            retrofit.create(FrameRemoteConfigService::class.java)

    /**
     * Retrofit needs a base URL. Retrofit rejects a resource string that is not a valid HTTP URL
     * or whose path does not end with a slash, so a bad REMOTE_CONFIG_URL fails when this
     * singleton is first created.
     */
    @Provides
    @Singleton
    @Named("remoteConfig-retrofit")
    internal fun provideRetrofit(
            context: Context,
            @Named("remoteConfig-client") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(getEndPoint(context))
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideFirebaseManager(
            firebaseAnalytics: FirebaseAnalytics,
            preferences: Preferences
    ): FirebaseManager = FirebaseManagerImpl(firebaseAnalytics, preferences)

    /**
     * The adapter is registered for exactly MutableList<RemoteSectionsDeserializer>, so Gson uses
     * it only where that list type appears. The anonymous TypeToken subclass keeps the generic
     * argument available at runtime.
     */
    private fun getGson(): Gson = GsonBuilder().registerTypeAdapter(
            object : TypeToken<MutableList<RemoteSectionsDeserializer>>() {}.type,
            RemoteSectionsDeserializer()
    ).create()

    private fun getEndPoint(context: Context): String =
            context.getString(R.string.REMOTE_CONFIG_URL)
}
