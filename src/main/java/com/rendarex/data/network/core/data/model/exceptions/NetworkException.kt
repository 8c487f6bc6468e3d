/*
 * Exception that pairs an HTTP status code with its error message.
 */
package com.rendarex.data.network.core.data.model.exceptions

class NetworkException(
        val httpCode: Int,
        message: String) : Exception(message)
