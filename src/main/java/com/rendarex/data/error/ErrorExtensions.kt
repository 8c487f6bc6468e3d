/*
 * Turns Retrofit and Apollo failures into message strings, BadRequest values and basket error
 * categories. For HTTP errors, Gson parses the response body as JSON. When parsing fails or yields
 * nothing, the code falls back to the throwable's localized message and then to the empty string.
 * getBasketError sorts Apollo exceptions by comparing the cause message with enum constant names,
 * and logError sends the resulting message to Timber.
 */
package com.rendarex.data.error

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.rendarex.data.client.model.basket.BasketError
import com.rendarex.data.client.model.basket.BasketErrorType
import com.rendarex.data.model.BadRequest
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import retrofit2.HttpException
import timber.log.Timber

/**
 * Returned when neither a parsed message nor a localized message exists.
 */
const val EMPTY = ""

/**
 * Prefers the message of a StandardResponse parsed from an HTTP error body, then the localized
 * message.
 */
fun deserializeErrorMessage(error: Throwable): String {
    if (error is HttpException) {
        val gson = Gson()
        val data = try {
            gson.fromJson(error.response()?.errorBody()?.charStream(), StandardResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        return data?.message ?: error.localizedMessage ?: EMPTY
    }
    return error.localizedMessage ?: EMPTY
}

fun Throwable.getBackendError(): BadRequest {
    if (this is HttpException) {
        val parser = JsonParser()
        val data = try {
            // string() reads the whole body, and an OkHttp response body can be consumed only
            // once.
            val jsonError: JsonElement = parser.parse(response()?.errorBody()?.string())
            Gson().fromJson(jsonError, BadRequest::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // If Gson yields null or the body is not JSON, the HTTP status code becomes the first field, e.g. "404".
        return data ?: BadRequest(this.code().toString(), "", localizedMessage
                ?: "", "")
    }
    // A non-HTTP failure has no status code, so the first field is empty and the third holds the
    // localized message.
    return BadRequest("", "", localizedMessage?: "", "")
}

/**
 * Parses like getBackendError but returns only the message; for example, a non-JSON body gives the
 * localized message.
 */
fun Throwable.getBackendErrorMessage(): String {
    if (this is HttpException) {
        val parser = JsonParser()
        val data = try {
            val jsonError: JsonElement = parser.parse(response()?.errorBody()?.string())
            Gson().fromJson(jsonError, BadRequest::class.java)
        } catch (e: JsonParseException) {
            null
        }
        return data?.message ?: localizedMessage ?: EMPTY
    }
    return localizedMessage ?: EMPTY
}

/**
 * ApolloNetworkException subclasses ApolloException, so its branch must stay first or network
 * failures would be sorted by cause message instead.
 */
fun Throwable.getBasketError(on404: () -> Unit) : BasketError {
    return when {
        this is ApolloNetworkException -> BasketError(BasketErrorType.NO_INTERNET, null)
        this is ApolloException -> {
            // For example, a cause message of SELL_BASKET_MIXED selects that type, while a null
            // cause or message falls through to ERROR_UNKNOWN.
            when (this.cause?.message) {
                BasketErrorType.SELL_BASKET_EMPTY.name -> {
                    // The callback runs only for an empty basket, before the error is returned.
                    on404()
                    BasketError(BasketErrorType.SELL_BASKET_EMPTY, null)
                }
                // An ApolloException is not an HttpException, so getBackendErrorMessage returns
                // its localized message or empty.
                BasketErrorType.SELL_BASKET_PRICE_CHANGE.name -> BasketError(BasketErrorType.SELL_BASKET_PRICE_CHANGE, getBackendErrorMessage())
                BasketErrorType.SELL_BASKET_OUT_OF_STOCK.name -> BasketError(BasketErrorType.SELL_BASKET_OUT_OF_STOCK, getBackendErrorMessage())
                BasketErrorType.SELL_BASKET_MIXED.name -> BasketError(BasketErrorType.SELL_BASKET_MIXED, null)
                BasketErrorType.BASKET_TIMESLOT_AT_CAPACITY.name -> BasketError(BasketErrorType.BASKET_TIMESLOT_AT_CAPACITY, getBackendErrorMessage())
                BasketErrorType.RESOURCE_NOT_FOUND.name -> BasketError(BasketErrorType.RESOURCE_NOT_FOUND, getBackendErrorMessage())

                else -> BasketError(BasketErrorType.ERROR_UNKNOWN, getBackendErrorMessage())
            }
        }
        else -> BasketError(BasketErrorType.ERROR_UNKNOWN, getBackendErrorMessage())
    }
}

/**
 * Logs at error level with the same body-first message.
 */
fun logError(error: Throwable) {
    Timber.e(deserializeErrorMessage(error))
}
