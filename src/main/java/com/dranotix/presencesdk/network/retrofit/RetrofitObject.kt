/*
 * Builds Retrofit clients against the configuration base URL in three variants: environment
 * headers only, plus session headers, or plus session and SportXR headers. Each build stores its
 * result in the shared retrofit field, so the field holds whichever client was built last.
 */
package com.dranotix.presencesdk.network.retrofit

import android.content.Context

import com.dranotix.presencesdk.TmxGlobalConstants

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitObject {
    /**
     * Overwritten by every build call; null until the first one.
     */
    var retrofit : Retrofit? = null

    fun build(context: Context) : Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(EnvironmentInterceptor(context)).build()

        retrofit = Retrofit.Builder()
            .baseUrl("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        return retrofit!!
    }

    fun buildSessionRetrofit(context: Context, data: SessionInterceptor.Data) : Retrofit {
        // Interceptors run in the order added, so session headers are applied after the
        // environment headers; the 30-second call timeout covers the whole call, unlike the plain
        // build, which sets none.
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(EnvironmentInterceptor(context))
                .addInterceptor(SessionInterceptor(data))
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

        retrofit = Retrofit.Builder()
                .baseUrl("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()

        return retrofit!!
    }

    fun buildSportXRSessionRetrofit(context: Context, data: SessionInterceptor.Data) : Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(EnvironmentInterceptor(context))
            .addInterceptor(SessionInterceptor(data))
            .addInterceptor(SportXRInterceptor(data))
            .callTimeout(30, TimeUnit.SECONDS)
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        return retrofit!!
    }
}
