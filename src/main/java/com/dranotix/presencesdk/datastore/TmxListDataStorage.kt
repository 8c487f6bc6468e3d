package com.dranotix.presencesdk.datastore

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** Lists of one item type kept as serialized files in the SDK's cache directory ("presence_sdk_cache"). */
class TmxListDataStorage<T : Serializable>(private val context: Context, private val type: Class<T>) {

    private fun file(fileName: String) = File(File(context.filesDir, "presence_sdk_cache").apply { mkdirs() }, fileName)

    /** The list last stored under the name, or an empty list when there is none or it can't be read. */
    fun getLatestKnownDataFromLocalFile(fileName: String): List<T> {
        val file = file(fileName)
        if (!file.exists()) return emptyList()
        return runCatching {
            file.inputStream().use { raw -> ObjectInputStream(raw).use { input -> (input.readObject() as List<*>).mapNotNull { type.cast(it) } } }
        }.getOrDefault(emptyList())
    }

    fun storeLatestDataToLocalFile(data: List<T>, fileName: String): Boolean = runCatching {
        file(fileName).outputStream().use { raw -> ObjectOutputStream(raw).use { it.writeObject(ArrayList(data)) } }
    }.isSuccess

    fun deleteFile(fileName: String): Boolean = file(fileName).delete()
}
