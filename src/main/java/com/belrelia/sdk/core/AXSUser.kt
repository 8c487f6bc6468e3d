package com.belrelia.sdk.core

import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory
import org.koin.core.Koin

/** The user's operations the host app calls, grouped as profile, auth and tickets. */
class AXSUser internal constructor(private val koin: Koin) {

    val profile = Profile()
    val auth = Auth()
    val tickets = Tickets()

    inner class Profile {
        /** The cached profile, null when nobody is signed in. */
        val userProfile: AXSUserProfile?
            get() = koin.get<GetCurrentUserProfile>().invoke(GetCurrentUserProfile.Request()).data?.profile

        val isAuthorized: Boolean get() = userProfile?.token != null

        val reloadUserProfile: ReloadUserProfile get() = koin.get()
    }

    inner class Auth {
        val signOut: SignOut get() = koin.get()
    }

    inner class Tickets {
        val getOrderHistory: GetOrderHistory get() = koin.get()
    }
}
