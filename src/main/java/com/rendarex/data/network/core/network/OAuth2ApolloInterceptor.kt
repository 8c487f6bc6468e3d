/*
 * Makes Apollo GraphQL calls fail when a response carries errors, instead of passing those errors
 * on as data.
 */
package com.rendarex.data.network.core.network

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

class OAuth2ApolloInterceptor : ApolloInterceptor {

    companion object {
        /**
         * CODE is the key read from the first error's non-standard fields; DEFAULT_MESSAGE is used
         * when the errors list is present but empty.
         */
        const val CODE: String = "code"
        const val DEFAULT_MESSAGE: String = "Unknown error"
    }

    /**
     * Errors are checked only while the wrapped flow is collected. The first errored response
     * throws an ApolloException whose cause message is the string code, or null.
     */
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> =
        OAuth2ApolloInterceptorFlow(chain.proceed(request))
}
