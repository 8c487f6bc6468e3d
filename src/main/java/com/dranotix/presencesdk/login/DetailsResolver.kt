package com.dranotix.presencesdk.login

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Generic interface to convert remote response to the POJO.
 *
 * @param T class of the POJO.
 */
internal interface DetailsResolver<T> {

    /**
     * It tries to convert the remote response to the POJO.
     *
     * @param responseBody the HTTP response body.
     */
    fun resolve(responseBody: String): T?

    /**
     * An implementation of the [DetailsResolver] to convert the HTTP response in JSON format to the
     * POJO for the SportXR account.
     */
    class SportXRDetailsResolver : DetailsResolver<SportXRDetailsResolver.SportXRDetails> {

        override fun resolve(responseBody: String): SportXRDetails? {
            return try {
                // A default Gson is created per call with no custom adapters, so JSON keys map
                // only through @SerializedName.
                val gson = GsonBuilder().create()
                // Gson ignores Kotlin nullability, so a missing sportXrMember or member field
                // arrives as null despite the non-null types, and an empty body returns null.
                gson.fromJson(responseBody, SportXRDetails::class.java)
            } catch (e: Exception) {
                // Malformed JSON and any other parse exception become null, so callers cannot tell
                // a bad body from an empty one.
                null
            }
        }

        /**
         * POJO for the SportXR account details response.
         *
         * @property sportXrMember the SportXR modern account details.
         */
        data class SportXRDetails(
            @SerializedName("sportXrMember")
            val sportXrMember: SportXRMember
        )

        /**
         * POJO to store SportXR modern account details.
         *
         * @property id unique identifier of SportXR account.
         * @property firstName first name.
         * @property lastName last name.
         * @property email email address.
         * @property postalCode postalCode.
         * @property country country.
         *
         * @see [SportXRDetails]
         */
        data class SportXRMember(
            @SerializedName("id")
            val id: String,
            @SerializedName("firstName")
            val firstName: String,
            @SerializedName("lastName")
            val lastName: String,
            @SerializedName("email")
            val email: String,
            @SerializedName("postalCode")
            val postalCode: String,
            @SerializedName("country")
            val country: String
        )
    }
}
