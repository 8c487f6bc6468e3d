/*
 * Contract for a retry policy exposing argumentless execute and cancel operations.
 */
package com.rendarex.data.network.core.domain

interface RetryPolicy {
    fun execute()
    fun cancel()
}
