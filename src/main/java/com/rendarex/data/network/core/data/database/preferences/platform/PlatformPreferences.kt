package com.rendarex.data.network.core.data.database.preferences.platform

import android.content.Context
import com.rendarex.data.helper.AbstractPreferences
import javax.inject.Inject

/** The platform's own preferences store (the app's preferences file). */
class PlatformPreferences @Inject constructor(context: Context) : AbstractPreferences(context)
