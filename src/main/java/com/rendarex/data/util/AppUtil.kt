/*
 * Enables logging only for the debug and releaseDebug build types.
 */
package com.rendarex.data.util

import com.rendarex.data.BuildConfig

object AppUtil {

    fun isLoggingEnabled() = BuildConfig.BUILD_TYPE == BuildType.DEBUG || BuildConfig.BUILD_TYPE == BuildType.PRODDEBUG

}
