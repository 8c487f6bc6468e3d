/*
 * Keeps serializable values as encrypted JSON in app-private files named by the caller. store
 * serializes with kotlinx Json, encrypts with an Encryption built from
 * TicketmasterManager.clientId and writes the text; retrieve reads it back, decrypts and decodes.
 * Both force-unwrap clientId, so it must be set before either is called.
 */
package co.uk.dranotix.ticketmastersdk.utils

import android.content.Context
import co.uk.dranotix.ticketmastersdk.TicketmasterManager
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

internal class Storage {

    companion object {

        /**
         * Resolves the name in the app's private files directory, the same place openFileInput and
         * openFileOutput use.
         */
        private fun fileExist(filename: String, context: Context): Boolean {
            val file = context.getFileStreamPath(filename)
            return file.exists()
        }

        /**
         * Returns deleteFile's result, which is false when no file was deleted.
         */
        fun remove(filename: String, context: Context): Boolean {
            return context.deleteFile(filename)
        }

        /**
         * Returns null only when the file is absent; a present file is always decoded, so a
         * decoding failure surfaces as an exception.
         */
        fun <T> retrieve(filename: String, deserializer: DeserializationStrategy<T>, context: Context): T? {
            if (Storage.fileExist(filename, context)) {
                val inputStream: FileInputStream = context.openFileInput(filename)
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()

                while (true) {
                    // readLine strips line terminators, so the lines are joined with no separator.
                    val receiveString = bufferedReader.readLine() ?: break
                    stringBuilder.append(receiveString)
                }

                inputStreamReader.close()

                // Decrypt
                val key = TicketmasterManager.clientId!!
                val encryption = Encryption.getDefault("STORAGE_SECRET_KEY_PLACEHOLDER", key, ByteArray(16))!!
                // When decryption returns null, the text "{}" is decoded instead, so the result
                // depends on whether the deserializer accepts an empty JSON object.
                val plainText = encryption.decryptOrNull(stringBuilder.toString()) ?: "{}"
                return Json.decodeFromString(deserializer, plainText)
            }

            return null
        }

        /**
         * When encryption yields null, nothing is written and no error is reported, so any earlier
         * file stays as it was.
         */
        fun <T> store(filename: String, content: T, serializer: SerializationStrategy<T>, context: Context) {
            // Encrypt
            val plainText = Json.encodeToString(serializer, content)
            val key = TicketmasterManager.clientId!!
            val encryption = Encryption.getDefault("STORAGE_SECRET_KEY_PLACEHOLDER", key, ByteArray(16))!!
            val cipherText = encryption.encryptOrNull(plainText)

            if (cipherText != null) {
                // MODE_PRIVATE replaces an existing file rather than appending to it.
                context.openFileOutput(filename, Context.MODE_PRIVATE).use {
                    it.write(cipherText.toByteArray())
                }
            }
        }

    }

}
