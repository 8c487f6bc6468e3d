/*
 * Wraps the basket GraphQL operations in callback-style methods. Each call starts a coroutine on
 * the IO dispatcher, runs one Apollo query or mutation, maps the returned fragment to a domain
 * model with asModel, and hands the result to the callback on the main dispatcher. The callback
 * gets (null, result) on success or (exception, null) on failure. A success can still carry a null
 * result when the response has no data for that field. Each call builds its own CoroutineScope and
 * keeps no reference to it, so nothing here can cancel a call or order calls against each other.
 */
package com.rendarex.data.network.sell.basket.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.rendarex.data.network.core.data.model.basket.Basket
import com.rendarex.data.network.core.data.model.basket.asModel
import com.rendarex.data.network.core.data.model.order.model.Order
import com.rendarex.data.network.core.data.model.order.model.asModel
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.garnora.CheckoutMyBasketMutation
import com.garnora.CreateMyBasketMutation
import com.garnora.DeleteMyBasketMutation
import com.garnora.GetMyBasketQuery
import com.garnora.UpdateMyBasketMutation
import com.garnora.type.BasketInput
import com.garnora.type.CheckoutInput
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasketDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : BasketDataSource {

    /**
     * The parameter is non-nullable, so presentIfNotNull always marks the input as present. If any
     * step of data?.checkoutMyBasket?.fragmentOrder is null, the callback gets (null, null).
     */
    override fun checkoutMyBasket(checkoutInput: CheckoutInput, callback: (Exception?, Order?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                apolloClient.mutation(CheckoutMyBasketMutation(Optional.presentIfNotNull(checkoutInput))).execute().apply {
                    // The switch to Main happens inside apply, so this@apply still refers to the
                    // response built on the IO thread.
                    withContext(Dispatchers.Main){
                        callback(null, this@apply.data?.checkoutMyBasket?.fragmentOrder?.asModel)
                    }
                }
            }   catch (e: Exception) {
                withContext(Dispatchers.Main){
                    callback(e, null)
                }
            }

        }
    }

    override fun createMyBasket(basketInput: BasketInput, callback: (Exception?, Basket?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                apolloClient
                    .mutation(CreateMyBasketMutation(Optional.presentIfNotNull(basketInput)))
                    .execute().apply {
                        withContext(Dispatchers.Main) {
                            callback(null, data?.createMyBasket?.fragmentBasket?.asModel)
                        }
                    }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }
            }
        }
    }

    /**
     * The mutation gives back only a message, so the StandardResponse is built with its first two
     * arguments null.
     */
    override fun deleteMyBasket(callback: (Exception?, StandardResponse?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                apolloClient.mutate(DeleteMyBasketMutation()).execute().apply {
                    // The response object is built on the IO thread before the switch, so only the
                    // callback itself runs on Main.
                    val response = StandardResponse(null, null, data?.deleteMyBasket?.message)
                    withContext(Dispatchers.Main) {
                        callback.invoke(null, response)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {callback.invoke(e, null)}
            }
        }
    }

    /**
     * NetworkFirst asks the network first and falls back to the normalized cache if that request
     * fails.
     */
    override fun getBasket(callback: (Exception?, Basket?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                apolloClient
                    .query(GetMyBasketQuery())
                    .fetchPolicy(FetchPolicy.NetworkFirst)
                    .execute()
                    .also {
                        // The code uses also instead of apply, so the response is reached through
                        // it rather than as the receiver.
                        withContext(Dispatchers.Main) {
                            callback(null, it.data?.getMyBasket?.fragmentBasket?.asModel)
                        }
                    }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(e, null)
                }

            }
        }
    }

    /**
     * Works like createMyBasket, but it sends an UpdateMyBasketMutation and reads
     * data?.updateMyBasket.
     */
    override fun updateMyBasket(basketInput: BasketInput, callback: (Exception?, Basket?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                apolloClient
                    .mutation(UpdateMyBasketMutation(Optional.presentIfNotNull(basketInput)))
                    .execute().apply {
                        withContext(Dispatchers.Main) { callback(null, data?.updateMyBasket?.fragmentBasket?.asModel) }
                    }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { callback(e, null) }
            }
        }
    }
}
