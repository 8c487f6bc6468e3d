/*
 * Build type names matched against BuildConfig.BUILD_TYPE, for example by logging checks.
 */
package com.rendarex.data.util

object BuildType {
    const val DEBUG = "debug"
    const val PRODDEBUG = "releaseDebug"
    const val RELEASE = "release"
}
