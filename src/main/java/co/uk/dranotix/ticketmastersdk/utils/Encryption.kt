/*
 * Encrypts and decrypts text with an AES key that getDefault derives from a passphrase and a salt.
 * Each call builds a new Cipher from the same key and IV. Text encrypted by one instance only
 * decrypts under an instance built from the same passphrase, salt and IV.
 */
package co.uk.dranotix.ticketmastersdk.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding over text: the AES key is derived from a passphrase and a salt with
 * PBKDF2WithHmacSHA1; the cipher text travels as Base64 without line breaks.
 */
class Encryption private constructor(private val secretKey: SecretKey, private val initVector: ByteArray) {

    fun encryptOrNull(data: String): String? = try {
        val cipher = cipher(Cipher.ENCRYPT_MODE)
        Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    /**
     * Returns null when the text is not Base64 or when the cipher rejects it.
     */
    fun decryptOrNull(data: String): String? = try {
        val cipher = cipher(Cipher.DECRYPT_MODE)
        String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, secretKey, IvParameterSpec(initVector)) }

    companion object {
        private const val ITERATIONS = 1000
        private const val KEY_BITS = 256

        /**
         * Runs 1000 PBKDF2 rounds to produce a 256-bit AES key. It returns null when the algorithm
         * is unavailable or the spec is rejected.
         */
        fun getDefault(key: String, salt: String, iv: ByteArray): Encryption? = try {
            val spec = PBEKeySpec(key.toCharArray(), salt.toByteArray(Charsets.UTF_8), ITERATIONS, KEY_BITS)
            val derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
            Encryption(SecretKeySpec(derived, "AES"), iv)
        } catch (e: Exception) {
            null
        }
    }
}
