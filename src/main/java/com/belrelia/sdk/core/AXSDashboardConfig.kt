/*
 * Holds the dashboard's option list and skin name. edit() copies both into a Builder, whose
 * setters return the same builder so calls can chain, and build() makes a new config from what the
 * builder holds.
 */
package com.belrelia.sdk.core

data class AXSDashboardConfig(
    val options: List<AXSDashboardOption>,
    val fanAccountSkin: String = DEFAULT_SKIN,
) {

    /**
     * Starts a Builder seeded with this config's values, and the config itself stays unchanged.
     */
    fun edit() = Builder(this)

    class Builder() {
        private var configOptions = emptyList<AXSDashboardOption>()
        private var configSkin = DEFAULT_SKIN

        constructor(config: AXSDashboardConfig) : this() {
            configOptions = config.options
            configSkin = config.fanAccountSkin
        }

        fun setDashboardOptions(options: List<AXSDashboardOption>) = apply {
            configOptions = options
        }

        fun addDashboardOption(
            title: String,
            icon: AXSDashboardOptionIcon = AXSDashboardOptionIcon.None,
            url: String
        ) = apply {
            // += on a read-only List var puts a new list in the field, so the seeded list is not
            // altered.
            configOptions += AXSDashboardOption(title, icon, url)
        }

        fun setFanAccountSkin(skin: String) = apply {
            configSkin = skin
        }

        fun build() = AXSDashboardConfig(configOptions, configSkin)
    }

    companion object {
        const val DEFAULT_SKIN = "sdkdefault"
    }

}
