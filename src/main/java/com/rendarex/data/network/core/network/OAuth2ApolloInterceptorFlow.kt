package com.rendarex.data.network.core.network

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OAuth2ApolloInterceptorFlow<D : Operation.Data>(
    private val upstream: Flow<ApolloResponse<D>>,
) : Flow<ApolloResponse<D>> {

    override suspend fun collect(collector: FlowCollector<ApolloResponse<D>>) {
        val customCollector = CustomCollector(collector)
        upstream.collect(customCollector)
    }
}

// Fails the flow with the first GraphQL error, passing its "code" field as the cause message.
private class CustomCollector<D : Operation.Data>(
    private val downstream: FlowCollector<ApolloResponse<D>>,
) : FlowCollector<ApolloResponse<D>> {

    override suspend fun emit(value: ApolloResponse<D>) {
        val errors = value.errors
        // A non-null but empty error list still throws, with the default message and a null cause
        // message.
        if (errors != null) {
            val error = errors.firstOrNull()
            val message = error?.message ?: OAuth2ApolloInterceptor.DEFAULT_MESSAGE
            val nonStandardFields = error?.nonStandardFields
            // A missing or non-string "code" field leaves the cause message null.
            val code = nonStandardFields?.get(OAuth2ApolloInterceptor.CODE) as? String
            throw ApolloException(message, Throwable(code))
        }
        // Reached only when errors is null.
        downstream.emit(value)
    }
}
