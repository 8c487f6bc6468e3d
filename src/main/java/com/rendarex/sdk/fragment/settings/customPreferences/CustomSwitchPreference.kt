/*
 * A switch row for settings that uses its own layout, allows a divider beneath it and clears
 * isIconSpaceReserved on each bind, the same styling as CustomPreference but without the title
 * tint.
 */
package com.rendarex.sdk.fragment.settings.customPreferences

import android.content.Context
import android.util.AttributeSet

import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat

import com.rendarex.sdk.R

class CustomSwitchPreference @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SwitchPreferenceCompat(context, attrs, defStyleAttr) {

    init {
        layoutResource = R.layout.custom_switch_preference
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        holder?.setDividerAllowedBelow(true)
        isIconSpaceReserved = false
    }
}
