package com.belrelia.sdk.ui.content.account.customize

import com.belrelia.sdk.repositories.branding.BrandingManager
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.profile.CreateUserProfileImage
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile

/**
 * The ID customizing screen's model, as its Koin definition builds it. The screen itself is not in
 * the tree, so nothing more of it is known.
 */
class CustomizeViewModel(
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val createUserProfileImage: CreateUserProfileImage,
    private val uiPreferencesRepo: UiPreferencesRepository,
    private val brandingManager: BrandingManager,
    private val getCurrentRegion: GetCurrentRegion,
) : BaseViewModel()
