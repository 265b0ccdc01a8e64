/*
 * Stores string values in a SharedPreferences with both entry names and values AES-encrypted and
 * Base64-encoded. The constructor derives one key by SHA-256 and builds four ciphers from it: a
 * CBC pair with the IV from getIv for values, and an ECB pair for names. These cipher instances
 * are reused by every call. Each public method maps the caller's key through toKey first, so
 * writes, reads, removals and containment checks all address the same stored name. getString
 * reverses the value path through decrypt.
 */
package ru.cylatra.rolf.core

import android.content.SharedPreferences
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecurePreferences @Inject constructor(private val preferences: SharedPreferences) {
    /**
     * writer and reader encrypt and decrypt values in CBC mode. keyWriter and keyReader do the
     * same for entry names in ECB mode, which takes no IV.
     */
    private val writer: Cipher
    private val reader: Cipher
    private val keyWriter: Cipher
    private val keyReader: Cipher

    private val encryptKeys: Boolean = true

    /**
     * Any failure to obtain or set up a cipher is rethrown as the unchecked
     * SecurePreferencesException, so construction either yields four ready ciphers or throws.
     */
    init {
        try {
            writer = Cipher.getInstance(TRANSFORMATION)
            reader = Cipher.getInstance(TRANSFORMATION)
            keyWriter = Cipher.getInstance(KEY_TRANSFORMATION)
            keyReader = Cipher.getInstance(KEY_TRANSFORMATION)
            initCiphers("SECURE_PREFERENCES_SECRET_PLACEHOLDER")
        } catch (e: GeneralSecurityException) {
            throw SecurePreferencesException(e)
        } catch (e: UnsupportedEncodingException) {
            throw SecurePreferencesException(e)
        }
    }

    private fun getIv(): IvParameterSpec {
        // Copies exactly writer.blockSize bytes (16 for AES) from the string's bytes, so the
        // string must encode to at least that many bytes or arraycopy throws
        // IndexOutOfBoundsException.
        val iv = ByteArray(writer.blockSize)
        System.arraycopy("ffG<xL{EH5<%#ce@(-%/hK_Cs]Fj3{".toByteArray(), 0, iv, 0, writer.blockSize)
        return IvParameterSpec(iv)
    }

    private fun initCiphers(secureKey: String) {
        val ivParameterSpec = getIv()
        val secretKey = getSecretKey(secureKey)
        // Each pair shares the key, and the CBC pair also shares the IV, so reader decrypts
        // exactly what writer produced. doFinal returns a cipher to this set-up state, which lets
        // the same instances serve every call.
        writer.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
        reader.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        keyWriter.init(Cipher.ENCRYPT_MODE, secretKey)
        keyReader.init(Cipher.DECRYPT_MODE, secretKey)
    }

    private fun getSecretKey(key: String): SecretKeySpec {
        val keyBytes = createKeyBytes(key)
        return SecretKeySpec(keyBytes, TRANSFORMATION)
    }

    @Throws(UnsupportedEncodingException::class)
    private fun createKeyBytes(key: String): ByteArray {
        val keyDigest = MessageDigest.getInstance(SECRET_KEY_HASH_TRANSFORMATION)
        keyDigest.reset()
        return keyDigest.digest(key.toByteArray(Charset.forName(CHARSET)))
    }

    fun put(key: String, value: String?) {
        if (value == null) {
            removeValue(key)
        } else {
            putValue(toKey(key), value)
        }
    }

    fun containsKey(key: String): Boolean {
        return preferences.contains(toKey(key))
    }


    fun removeValue(key: String) {
        val editor = preferences.edit()
        editor.remove(toKey(key))
        editor.apply()
    }

    @Throws(SecurePreferencesException::class)
    fun getString(key: String): String? {
        // An absent entry yields null. A present value that fails to decrypt surfaces as
        // SecurePreferencesException from convert.
        if (preferences.contains(toKey(key))) {
            return preferences.getString(toKey(key), "")?.let { decrypt(it) }
        }
        return null
    }

    fun clear(values: List<String>? = null) {
        val editor = preferences.edit()

        // With a list, only those keys, mapped through toKey, are removed. With null, every entry
        // in the underlying preferences is cleared, including ones not written through this class.
        if (values != null) {
            for (key in values) {
                editor.remove(toKey(key))
            }
        } else {
            editor.clear()
        }

        editor.apply()
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    // Keys are encrypted with ECB so the same key always maps to the same stored name
    private fun toKey(key: String): String {
        // Example: a 5-byte UTF-8 key pads to one 16-byte block and is stored as a 24-character
        // Base64 name, while a 16-byte key pads to two blocks and gives 44 characters.
        return if (encryptKeys) encrypt(key, keyWriter) else key
    }

    @Throws(SecurePreferencesException::class)
    fun fromKey(key: String?): String? {
        // Reverses toKey, turning stored names, such as those passed to change listeners, back
        // into plain keys. A name not produced by toKey fails in convert.
        return if (key != null) String(convert(keyReader, Base64.decode(key, Base64.NO_WRAP)), charset(CHARSET)) else null
    }

    private fun encrypt(value: String, writer: Cipher): String {
        val secureValue: ByteArray
        try {
            secureValue = convert(writer, value.toByteArray(charset(CHARSET)))
        } catch (e: UnsupportedEncodingException) {
            throw SecurePreferencesException(e)
        }

        return Base64.encodeToString(secureValue, Base64.NO_WRAP)
    }

    private fun putValue(key: String, value: String) {
        val securedEncodedValue = encrypt(value, writer)
        val editor = preferences.edit()
        editor.putString(key, securedEncodedValue)
        // commit writes synchronously, unlike the apply used for removals, so the value is on disk
        // before put returns.
        editor.commit()
    }

    private fun decrypt(securedEncodedValue: String): String {
        val encryptedVal = Base64.decode(securedEncodedValue, Base64.NO_WRAP)
        val value = convert(reader, encryptedVal)
        try {
            return String(value, charset(CHARSET))
        } catch (e: UnsupportedEncodingException) {
            throw SecurePreferencesException(e)
        }
    }

    class SecurePreferencesException(e: Throwable) : RuntimeException(e)

    companion object {
        @Throws(SecurePreferencesException::class)
        private fun convert(cipher: Cipher, bs: ByteArray): ByteArray {
            try {
                return cipher.doFinal(bs)
            } catch (e: Exception) {
                throw SecurePreferencesException(e)
            }

        }

        private const val CHARSET = "UTF-8"

        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_TRANSFORMATION = "AES/ECB/PKCS5Padding"
        private const val SECRET_KEY_HASH_TRANSFORMATION = "SHA-256"
    }

}
