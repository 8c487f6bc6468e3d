/*
 * Describes the getMyDeviceNotificationConsents GraphQL query to the Apollo Kotlin runtime in the
 * same way as the basket query. It has no variables, and the reply is parsed into Data as a list
 * of consent entries. Each entry carries an id, an enabled flag and a Consent that holds the
 * NotificationConsentFragment fields.
 */
package com.garnora

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.adapter.GetMyDeviceNotificationConsentsQuery_ResponseAdapter
import com.garnora.fragment.NotificationConsentFragment
import com.garnora.selections.GetMyDeviceNotificationConsentsQuerySelections

class GetMyDeviceNotificationConsentsQuery : Query<GetMyDeviceNotificationConsentsQuery.Data> {
    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> =
            GetMyDeviceNotificationConsentsQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the "data" root typed as the schema's Query type, with the selection tree that the
     * response fields are matched against.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.garnora.type.Query.type).selections(GetMyDeviceNotificationConsentsQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun hashCode(): Int = GetMyDeviceNotificationConsentsQuery::class.hashCode()

    /**
     * Returns true for any other instance of exactly this class and false for null, matching the
     * class-based hashCode above.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetMyDeviceNotificationConsentsQuery::class

    /**
     * Both the list and each of its elements may be null, so a caller has to check both levels
     * before reading an entry.
     */
    public data class Data(
        public val getMyDeviceNotificationConsents: List<GetMyDeviceNotificationConsent?>?
    ) : Query.Data

    /**
     * Mirrors the selection id enabled consent. All three are non-null, so an element that is
     * present always carries a consent.
     */
    public data class GetMyDeviceNotificationConsent(
            public val id: String,
            public val enabled: Boolean,
            public val consent: Consent
    )

    /**
     * Keeps __typename next to the fragment data read from { __typename
     * ...NotificationConsentFragment }.
     */
    public data class Consent(
            public val __typename: String,
            public val notificationConsentFragment: NotificationConsentFragment
    )

    public companion object {
        public const val OPERATION_ID: String =
                "7f5fbe007ee830f5c2bc27b92e1acf2019f50a96b90b21ac0cf8d325aa4b68d3"

        /**
         * Also carries the NotificationConsentFragment definition, because the consent field
         * spreads that fragment and the definition must be sent with the query.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query getMyDeviceNotificationConsents { getMyDeviceNotificationConsents { id enabled consent { __typename ...NotificationConsentFragment } } }  fragment NotificationConsentFragment on NotificationConsent { id name sortId status translations { name language } }"

        public const val OPERATION_NAME: String = "getMyDeviceNotificationConsents"
    }
}
