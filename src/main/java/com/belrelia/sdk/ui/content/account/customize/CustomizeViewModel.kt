package com.belrelia.sdk.ui.content.account.customize

import android.graphics.Bitmap
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.repositories.branding.BrandingManager
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.profile.CreateUserProfileImage
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile

/**
 * The signed-in user's ID: their name and picture with the member ID of their linked account in
 * the current region, and the logo where the region's codes carry it. Once shown, the ID counts as
 * customized, so My Account offers to view it from then on.
 */
class CustomizeViewModel(
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val createUserProfileImage: CreateUserProfileImage,
    private val uiPreferencesRepo: UiPreferencesRepository,
    private val brandingManager: BrandingManager,
    private val getCurrentRegion: GetCurrentRegion,
) : BaseViewModel() {

    /** [memberId] is null without a linked account in the region. */
    data class IdData(val firstName: String?, val lastName: String?, val image: Bitmap?, val memberId: Long?, val isBranded: Boolean)

    /** The ID; null when nobody is signed in. */
    val data = LoadableLiveData<IdData>(null)

    init {
        data.load(scope) {
            val profile = getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile ?: return@load null
            val region = getCurrentRegion.invokeAsync(GetCurrentRegion.Request()).data?.region ?: AXSRegionData.US
            val image = createUserProfileImage.invokeAsync(CreateUserProfileImage.Request(profile.firstName, profile.lastName)).data?.image
            uiPreferencesRepo.isSpecialThemeCustomized = true
            IdData(profile.firstName, profile.lastName, image,
                profile.linkedFlashUsers.firstOrNull { it.region == region }?.memberId, brandingManager.isAxsBrandingRequired(region))
        }
    }
}
