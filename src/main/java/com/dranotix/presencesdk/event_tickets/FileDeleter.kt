/*
 * A suspending call that removes one file, named by its file name.
 */
package com.dranotix.presencesdk.event_tickets

interface FileDeleter {
    suspend fun deleteFile(fileName: String)
}
