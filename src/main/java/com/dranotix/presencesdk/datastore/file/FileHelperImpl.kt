/*
 * File access rooted in a presence_sdk_cache folder under the app's files directory. copyDirectory
 * walks a source tree recursively through copyFileOrDirectory, copying plain files byte for byte,
 * and the stream getters create the cache folder before opening a named file in it.
 */
package com.dranotix.presencesdk.datastore.file

import android.content.Context

import com.dranotix.presencesdk.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

internal class FileHelperImpl(val context: Context) :
    FileHelper {

    @Throws(IOException::class)
    private fun copyFile(sourceFile: File, destinationFile: File) {
        FileInputStream(sourceFile).use { input ->
            FileOutputStream(destinationFile).use { out ->
                val buf = ByteArray(1024)
                var len: Int
                // read returns -1 at end of stream, ending the loop, and each chunk writes only
                // the len bytes just read.
                while (input.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun copyFileOrDirectory(source: File, destination: File) {
        if (source.isDirectory) {
            copyDirectory(source, destination)
        } else {
            copyFile(source, destination)
        }
    }

    @Throws(IOException::class)
    override fun copyDirectory(sourceDirectory: File, destinationDirectory: File) {
        if (!destinationDirectory.exists()) {
            // mkdir creates only the last path segment, so the destination's parent must already
            // exist.
            destinationDirectory.mkdir()
        }

        // list returns null when the source is not a readable directory, in which case nothing is
        // copied.
        val files = sourceDirectory.list()
        if (files != null) {
            for (fileName in files) {
                Log.d("copy", "copying $fileName")
                // Skip the cache directory itself so it is not copied into itself
                if(fileName != "presence_sdk_cache") {
                    val sourceFile = File(sourceDirectory, fileName)
                    val destinationFile = File(destinationDirectory, fileName)
                    copyFileOrDirectory(sourceFile, destinationFile)
                }
            }
        }
    }

    @Throws(FileNotFoundException::class)
    override fun getFileInputStream(fileName: String): FileInputStream {
        val directoryPath = getPDSKCachePath()
        File(directoryPath).mkdirs()
        val file = File(directoryPath, fileName)
        // Throws FileNotFoundException if the named file does not exist in the cache folder.
        return FileInputStream(file)
    }

    @Throws(FileNotFoundException::class)
    override fun getFileOutputStream(fileName: String): FileOutputStream {
        val directoryPath = getPDSKCachePath()
        File(directoryPath).mkdirs()
        val file = File(directoryPath, fileName)
        // Opening without append truncates any existing file of that name.
        return FileOutputStream(file)
    }

    override fun getPDSKCachePath(): String {
        return String.format("%s/%s", context.filesDir, "presence_sdk_cache")
    }
}
