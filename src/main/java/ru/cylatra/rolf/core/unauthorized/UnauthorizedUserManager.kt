/*
 * Gives a user who is not signed in a random UUID, created on first read and kept in shared
 * preferences for every later read.
 */
package ru.cylatra.rolf.core.unauthorized

import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject

class UnauthorizedUserManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val UNAUTHORIZED_USER_UUID = "unauthorized_user_uuid"
    }

    val uuid: String
        get() {
            var uuid = sharedPreferences.getString(UNAUTHORIZED_USER_UUID, null)
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
                // commit() writes synchronously, so the value is stored before the getter returns.
                sharedPreferences.edit().putString(UNAUTHORIZED_USER_UUID, uuid).commit()
            }
            return uuid!!
        }
}
