/*
 * Declares logout operations: server-plus-local logout, local-only cleanup, and subscription
 * release.
 */
package com.rendarex.data.manager.logout

interface LogOutManager {

    fun logOutFromFrontAndBackend(doAfterLogout: (() -> Unit)? = null)

    fun clearDisposables()

    fun logOutFromFrontend()
}
