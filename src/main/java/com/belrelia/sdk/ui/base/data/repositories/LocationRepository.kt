package com.belrelia.sdk.ui.base.data.repositories

import android.content.Context

/**
 * The screens' access to where the device is, made with the Android context Koin was started
 * with. No screen reads it yet.
 */
class LocationRepository(val context: Context)
