package com.belrelia.sdk.ui.data.repositories

import com.belrelia.sdk.cache.CacheManager

/** Choices the user makes on the account screens, kept on the device with the SDK's cache. */
class UiPreferencesRepository(private val cache: CacheManager) {

    /** The user has customized the special theme of the ID (its picture or colours). */
    var isSpecialThemeCustomized: Boolean
        get() = cache.getCustomValueByKey(KEY_SPECIAL_THEME_CUSTOMIZED).toBoolean()
        set(value) = cache.setCustomValueByKey(KEY_SPECIAL_THEME_CUSTOMIZED, value.toString())

    private companion object {
        const val KEY_SPECIAL_THEME_CUSTOMIZED = "axs_ui_special_theme_customized"
    }
}
