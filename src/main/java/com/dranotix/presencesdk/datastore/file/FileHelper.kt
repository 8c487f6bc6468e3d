/*
 * Groups file access behind one interface: copying a directory, opening input and output streams
 * by file name, and giving a cache path.
 */
package com.dranotix.presencesdk.datastore.file

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

interface FileHelper {
    fun copyDirectory(sourceDirectory: File, destinationDirectory: File)

    fun getFileInputStream(fileName: String): FileInputStream

    fun getFileOutputStream(fileName: String): FileOutputStream

    fun getPDSKCachePath(): String
}
