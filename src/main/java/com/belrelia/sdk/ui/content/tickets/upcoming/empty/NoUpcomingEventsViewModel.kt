package com.belrelia.sdk.ui.content.tickets.upcoming.empty

import android.graphics.Bitmap
import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.usecases.user.profile.CreateUserProfileImage
import com.belrelia.sdk.usecases.user.tickets.upcoming.GetMostActualEvent

/**
 * What the your-tickets screen shows when it has no upcoming events to list: for a user with a
 * ticketing account that has a mobile ID (FS), the mobile ID; else a notice.
 */
class NoUpcomingEventsViewModel(
    private val dataLoader: DataLoader,
    private val timeProvider: TimeProvider,
    private val createUserProfileImage: CreateUserProfileImage,
) : BaseViewModel() {

    enum class Mode { NoEvents, NoInternet, MobileId, FSNoInternet, FSNoEvents }

    var mode = Mode.NoEvents
        private set

    val userProfile: AXSUserProfile? get() = dataLoader.getUserProfile()

    /** Whether the user has a linked ticketing account with a mobile ID. */
    val hasFSAccount: Boolean
        get() = userProfile?.linkedFlashUsers.orEmpty().any { it.memberId != null && it.mobileId != null }

    /** The user's badge (initials). */
    val userImage: Bitmap?
        get() = userProfile?.let { createUserProfileImage(CreateUserProfileImage.Request(it.firstName, it.lastName)).data?.image }

    /**
     * Offline: the mobile ID (FS) or a no-internet notice. Online: for FS the mobile ID while the
     * orders load or while some are upcoming, else the no-events screen.
     */
    fun updateMode(isLoading: Boolean, history: AXSOrderHistory?, hasInternet: Boolean) {
        val fs = hasFSAccount
        mode = when {
            !hasInternet -> if (fs) Mode.FSNoInternet else Mode.NoInternet
            fs -> if (isLoading || hasUpcomingEvents(history)) Mode.MobileId else Mode.FSNoEvents
            else -> Mode.NoEvents
        }
    }

    private fun hasUpcomingEvents(history: AXSOrderHistory?): Boolean {
        val since = timeProvider.currentTimeMillis() - GetMostActualEvent.EVENT_DURATION_MS
        return history?.orders.orEmpty().any { order ->
            order.event.startDate.date.time >= since &&
                order.tickets.any { it.status == AXSTicket.Status.Active || it.status == AXSTicket.Status.Listed }
        }
    }
}
