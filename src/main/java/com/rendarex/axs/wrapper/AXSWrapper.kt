/*
 * Declares the AXS SDK user operations the app depends on as an injectable interface. Profile,
 * token, linked flash users and authorization state are read synchronously, while order history
 * and profile reload report back through UseCase.OnResult callbacks.
 */
package com.rendarex.axs.wrapper

import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory

interface AXSWrapper {
    fun getLinkedFlashUser(): AXSFlashUser?

    fun getLinkedFlashUsers(): List<AXSFlashUser>?

    fun getOrderHistory(
            request: GetOrderHistory.Request,
            onResult: UseCase.OnResult<GetOrderHistory.Response>
    )

    /**
     * Unlike the two callback methods, sign-out returns its result directly.
     */
    fun getSignOut(): UseCase.Result<SignOut.Response>

    fun getToken(): AXSAccessToken?

    fun getUserProfile(): AXSUserProfile?

    fun isAuthorized(): Boolean

    fun reloadUserProfile(
            request: ReloadUserProfile.Request,
            onResult: UseCase.OnResult<ReloadUserProfile.Response>
    )
}
