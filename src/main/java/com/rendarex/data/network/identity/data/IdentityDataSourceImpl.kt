/*
 * Runs identity-related GraphQL operations through an injected Apollo client and reports each
 * outcome through a callback instead of a return value. Every method starts a coroutine on a new
 * IO-dispatcher scope, executes one query or mutation, then switches to the main dispatcher before
 * invoking the callback. Callbacks receive either an exception with a null value, or a null
 * exception with the extracted field. The methods share only the client and need no call order.
 */
package com.rendarex.data.network.identity.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.garnora.DeleteMyAccountMutation
import com.garnora.GenerateNonceMutation
import com.garnora.GetDeviceIdQuery
import com.garnora.GetSSOQuery
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IdentityDataSourceImpl @Inject constructor(private val apolloClient: ApolloClient) : IdentityDataSource {
    override fun deleteMyAccount(callback: (Exception?, Boolean?) -> Unit) {
        // The scope is created per call and is not stored, so nothing in this class can cancel the
        // launched work once it starts.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apolloClient.mutate(DeleteMyAccountMutation()).execute()
                withContext(Dispatchers.Main) {
                    when {
                        // Whether the deleteMyAccount object is present, not its success value,
                        // decides the branch; a missing object yields a generic exception.
                        response.data?.deleteMyAccount != null -> callback(null, response.data?.deleteMyAccount?.success)
                        else -> callback(Exception("Null response data"), null)
                    }
                }
            } catch (e: ApolloHttpException) {
                // ApolloHttpException is caught before ApolloException because it is a subclass;
                // all three handlers forward the exception the same way on the main dispatcher.
                withContext(Dispatchers.Main) { callback(e, null) }
            } catch (e: ApolloException) {
                withContext(Dispatchers.Main) { callback(e, null) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback(e, null) }
            }
        }
    }

    override fun generateNonce(callback: (Exception?, String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apolloClient.mutation(GenerateNonceMutation()).execute()
                withContext(Dispatchers.Main) {
                    when {
                        response.data?.generateNonce != null -> callback(null, response.data?.generateNonce?.token)
                        else -> callback(Exception("Null response data"), null)
                    }
                }
            } catch (e: ApolloException) {
                withContext(Dispatchers.Main) { callback(e, null) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback(e, null) }
            }
        }
    }

    override fun getDeviceId(callback: (Exception?, String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // NetworkFirst asks the server first and falls back to the normalized cache only
                // if the network request fails, so a cached device id can still be returned
                // offline.
                val response = apolloClient.query(GetDeviceIdQuery())
                    .fetchPolicy(FetchPolicy.NetworkFirst)
                    .execute()
                withContext(Dispatchers.Main) {
                    when {
                        response.data?.me?.device != null -> callback(null, response.data?.me?.device?.id)
                        else -> callback(Exception("Null response data"), null)
                    }
                }
            } catch (e: ApolloHttpException) {
                withContext(Dispatchers.Main) { callback(e, null) }
            } catch (e: ApolloException) {
                withContext(Dispatchers.Main) { callback(e, null) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback(e, null) }
            }
        }
    }

    override fun getSSO(provider: String, callback: (Exception?, String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val params = GetSSOQuery(provider)
            try {
                // CacheFirst returns a cached auth URL for the same provider argument when one
                // exists, and goes to the network only on a cache miss.
                val response = apolloClient.query(params)
                    .fetchPolicy(FetchPolicy.CacheFirst)
                    .execute()
                withContext(Dispatchers.Main) {
                    // There is no null check here, unlike the other methods, so missing data
                    // reaches the callback as (null, null) rather than as an exception.
                    callback(null, response.data?.getSSO?.authUrl)
                }
            } catch (e: ApolloHttpException) {
                withContext(Dispatchers.Main) { callback(e, null) }
            } catch (e: ApolloException) {
                withContext(Dispatchers.Main) { callback(e, null) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback(e, null) }
            }
        }
    }
}
