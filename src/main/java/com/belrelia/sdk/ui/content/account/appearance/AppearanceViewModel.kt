package com.belrelia.sdk.ui.content.account.appearance

import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.data.repositories.UiPreferencesRepository

/**
 * The appearance settings screen's model, as its Koin definition builds it. The screen itself is
 * not in the tree, so nothing more of it is known.
 */
class AppearanceViewModel(private val uiPreferencesRepo: UiPreferencesRepository) : BaseViewModel()
