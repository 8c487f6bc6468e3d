/*
 * Implements AXSWrapper by delegating each call to the AXSSDK user object, which is looked up anew
 * through AXSSDK.getUser() on every call. The class therefore holds no state and can be built by
 * injection without arguments.
 */
package com.rendarex.axs.wrapper

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory
import javax.inject.Inject

class AXSWrapperImpl @Inject constructor() : AXSWrapper {
    /**
     * This getter and the other userProfile-based ones return null when the SDK has no user
     * profile loaded.
     */
    override fun getLinkedFlashUser(): AXSFlashUser? = AXSSDK.getUser().profile.userProfile?.linkedFlashUser

    override fun getLinkedFlashUsers(): List<AXSFlashUser>? = AXSSDK.getUser().profile.userProfile?.linkedFlashUsers

    /**
     * The request and the callback pass straight to the SDK, so the result arrives only through
     * onResult.
     */
    override fun getOrderHistory(request: GetOrderHistory.Request, onResult: UseCase.OnResult<GetOrderHistory.Response>) = AXSSDK.getUser().tickets.getOrderHistory.invoke(request, onResult)

    /**
     * Each call builds a fresh SignOut request and returns the SDK's result as is.
     */
    override fun getSignOut() = AXSSDK.getUser().auth.signOut.invoke(SignOut.Request())

    override fun getToken(): AXSAccessToken? = AXSSDK.getUser().profile.userProfile?.token

    override fun getUserProfile(): AXSUserProfile? = AXSSDK.getUser().profile.userProfile

    override fun isAuthorized() = AXSSDK.getUser().profile.isAuthorized

    override fun reloadUserProfile(request: ReloadUserProfile.Request, onResult: UseCase.OnResult<ReloadUserProfile.Response>) = AXSSDK.getUser().profile.reloadUserProfile.invoke(request, onResult)
}
