/*
 * A single operation run with an Android Context; each implementation decides what it changes.
 */
package com.dranotix.presencesdk.datastore.file

import android.content.Context

interface CacheMigration {
    fun migrate(context: Context)
}
