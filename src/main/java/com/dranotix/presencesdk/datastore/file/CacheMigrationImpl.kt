/*
 * Runs a one-time copy of the app's internal files into the SDK cache directory, tracked by an
 * integer version in the package-named SharedPreferences, where 0 means not yet migrated.
 */
package com.dranotix.presencesdk.datastore.file

import android.content.Context
import android.content.SharedPreferences

import java.io.File
import java.io.IOException

internal class CacheMigrationImpl : CacheMigration {

    private fun migrateToVersionOne(context: Context, preferences: SharedPreferences) {

        val fileHelper = FileHelperImpl(context)

        val sourceDirectory = context.filesDir.path
        val targetDirectory = fileHelper.getPDSKCachePath()

        try {
            fileHelper.copyDirectory(File(sourceDirectory), File(targetDirectory))
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The version is set to 1 even when copying throws, so the copy is not attempted again.
        val editor = preferences.edit()
        editor.putInt("psdk_cache_version", 1)
        editor.apply()

    }

    override fun migrate(context: Context) {
        val preferences = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
        )

        val cacheVersion =
                preferences.getInt("psdk_cache_version", 0)

        // Only version 0 triggers work; any other stored value is left alone.
        if (cacheVersion == 0) {
            // Migrate cache to version 1
            migrateToVersionOne(context, preferences)
        }
    }
}
