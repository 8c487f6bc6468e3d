/*
 * A settings row that inflates its own layout, allows a divider beneath it and drops the icon gap,
 * tinting its title differently when it is flagged as the logout entry.
 */
package com.rendarex.sdk.fragment.settings.customPreferences

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.rendarex.sdk.R

class CustomPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
) : Preference(context, attrs, defStyleAttr) {

    /**
     * Read only inside onBindViewHolder, so a change shows after the next bind; true picks
     * colorSecondary for the title, false picks colorOnSurface.
     */
    var isLogout: Boolean = false

    init {
        layoutResource = R.layout.custom_preference
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        holder?.setDividerAllowedBelow(true)
        isIconSpaceReserved = false

        val title = holder?.findViewById(android.R.id.title) as TextView

        title.setTextColor(ContextCompat.getColor(context,
                if (isLogout) R.color.colorSecondary else R.color.colorOnSurface))
    }
}
