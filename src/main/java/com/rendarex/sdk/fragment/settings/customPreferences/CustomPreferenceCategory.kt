package com.rendarex.sdk.fragment.settings.customPreferences

import android.content.Context
import android.util.AttributeSet

import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

import com.rendarex.sdk.R

/**
 * A settings section header in the app's own layout: a title and, when set, a summary line.
 */
class CustomPreferenceCategory @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PreferenceCategory(context, attrs, defStyleAttr) {

    init {
        layoutResource = R.layout.custom_preference_category
        isIconSpaceReserved = false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.setDividerAllowedAbove(false)
    }
}
