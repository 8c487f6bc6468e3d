/*
 * Builds the session Retrofit client, using the wrapped ConfigManager's isSportXR flag to pick
 * which RetrofitObject builder gets the context and session data.
 */
package com.dranotix.presencesdk.login

import android.content.Context
import com.dranotix.presencesdk.network.retrofit.RetrofitObject
import com.dranotix.presencesdk.network.retrofit.SessionInterceptor
import retrofit2.Retrofit

/**
 * wrapper for ConfigManager.
 */
internal class ConfigurationWrapper(private val configManager: ConfigManager) {
    internal fun getRetrofit(context: Context, sessionData: SessionInterceptor.Data): Retrofit {
        // The flag is read on every call rather than cached.
        return if (configManager.isSportXR) {
            RetrofitObject.buildSportXRSessionRetrofit(context, sessionData)
        } else {
            RetrofitObject.buildSessionRetrofit(context, sessionData)
        }
    }
}
