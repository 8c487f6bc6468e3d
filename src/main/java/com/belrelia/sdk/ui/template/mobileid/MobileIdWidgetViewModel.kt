package com.belrelia.sdk.ui.template.mobileid

import android.graphics.Bitmap
import com.belrelia.sdk.managers.covid.CovidUIManager
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.repositories.barcode.BarcodeRepository
import com.belrelia.sdk.ui.base.data.DataLoader
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData

/**
 * The Mobile ID widget's data: the user's linked ticketing accounts that have a mobile ID, each
 * shown as its rotating QR code (drawn anew each minute on the device, so it works offline).
 */
class MobileIdWidgetViewModel(
    private val dataLoader: DataLoader,
    private val barcodeRepository: BarcodeRepository,
    val covidManager: CovidUIManager,
) : BaseViewModel() {

    /** Shows an invalid barcode instead of the mobile ID (development only). */
    var isFakeBarcodeEnabled = false

    private var covidNoticeEnabled = false
    private var shownOnly: AXSFlashUser? = null
    private var users: List<AXSFlashUser> = mobileIdUsers(dataLoader.getUserProfile())

    /** The accounts shown: the one set with [showOnly], else every linked account with a mobile ID. */
    val barcodesData: List<AXSFlashUser> get() = shownOnly?.let { listOf(it) } ?: users

    /** A reload of the accounts from the server; its data is the refreshed account, null when the reload failed. */
    val updateStatus = LoadableLiveData<AXSFlashUser>(null)

    /** Loads the user's accounts again (e.g. a new mobile ID) and keeps [user]'s new state. */
    fun refresh(user: AXSFlashUser) {
        updateStatus.load(scope) {
            dataLoader.reloadUserProfile()?.let { profile ->
                users = mobileIdUsers(profile)
                users.firstOrNull { it.memberId == user.memberId && it.region == user.region }
            }
        }
    }

    fun showOnly(memberId: Long, mobileId: Long, regionId: String) {
        val region = AXSRegionData.fromId(regionId.toIntOrNull())
        shownOnly = users.firstOrNull { it.memberId == memberId && it.region == region }?.copy(mobileId = mobileId)
            ?: AXSFlashUser(memberId, region, mobileId = mobileId)
    }

    /** The account's mobile ID QR code for the current minute; null without a member or mobile ID. */
    fun getBarcode(user: AXSFlashUser): Bitmap? {
        val memberId = user.memberId ?: return null
        val mobileId = user.mobileId ?: return null
        return barcodeRepository.getMobileIdQR(memberId, mobileId, user.region)
    }

    fun setCovidNoticeEnabled(enabled: Boolean) {
        covidNoticeEnabled = enabled
    }

    /** Whether the COVID-19 notice must be agreed to before [user]'s code is shown (only with the notice enabled). */
    fun shouldShowCovidAgreement(user: AXSFlashUser): Boolean =
        covidNoticeEnabled && covidManager.shouldShowCovidAgreement(user)

    private fun mobileIdUsers(profile: AXSUserProfile?): List<AXSFlashUser> =
        profile?.linkedFlashUsers.orEmpty().filter { it.memberId != null && it.mobileId != null }
}
