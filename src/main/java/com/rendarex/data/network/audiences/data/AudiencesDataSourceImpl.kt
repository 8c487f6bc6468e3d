/*
 * Asks an Apollo GraphQL query whether the current user's device belongs to the audience with the
 * given external ID. The query runs in a coroutine on the IO dispatcher, so the method returns at
 * once and the outcome arrives only through the callback.
 */
package com.rendarex.data.network.audiences.data

import com.apollographql.apollo3.ApolloClient
import com.rendarex.data.network.sell.safeApolloCall
import com.garnora.BelongsToAudienceWithExternalIdQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class AudiencesDataSourceImpl @Inject constructor
    (private val apolloClient: ApolloClient): AudiencesDataSource {

        override fun belongsToAudienceWithExternalId(
            externalAudienceId: String,
            callback: (Error?, Boolean) -> Unit
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                // The first GraphQL error is rethrown as an Exception carrying its message.
                // onResult turns any exception into an Error and a null result into false, so the
                // callback's Boolean is never null.
                safeApolloCall(
                    call = {
                        val result = apolloClient.query(
                            BelongsToAudienceWithExternalIdQuery(
                                externalAudienceId
                            )
                        ).execute()

                        result.errors?.firstOrNull()?.let { throw Exception(it.message) }

                        result.data?.me?.device?.belongsToAudienceWithExternalId ?: false

                    },
                    onResult = { exception: Exception?, data: Boolean? ->
                        callback(exception?.let { Error(it.message) }, data ?: false)
                    }
                )
            }
    }
}
