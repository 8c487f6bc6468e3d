/*
 * Bundles the app's identity and its endpoint settings, giving every field a default so that it
 * can be built with no arguments.
 */
package com.rendarex.data.network.core.data.model.config

data class CoreConfiguration(
        val appCode: String = "YOUR_APP_CODE",
        val appVersion: String = "",
        val clientSecret: String = "YOUR_CLIENT_SECRET",
        var apiUrl: String = "https://api-staging.platform.example/v3",
        var graphApiUrl: String = "https://staging-graphql-eu.platform.example/",
        var webOrderingJourneyUrl: String = "https://ordering.platform.example/"
)
