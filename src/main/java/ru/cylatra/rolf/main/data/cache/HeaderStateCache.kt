/*
 * Keeps the header's last known state (authorization flag, user name, avatar URL and
 * unread-notification flag) in a private SharedPreferences file so it can be read back later.
 * saveHeaderState writes all four keys in one editor batch, getCachedState reads them back into a
 * CachedHeaderState, and clearCache empties the file.
 */
package ru.cylatra.rolf.main.data.cache

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HeaderStateCache @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun saveHeaderState(
        isAuthorized: Boolean,
        userName: String?,
        avatarUrl: String?,
        hasUnreadNotifications: Boolean
    ) {
        prefs.edit().apply {
            putBoolean(KEY_IS_AUTHORIZED, isAuthorized)
            putString(KEY_USER_NAME, userName)
            putString(KEY_AVATAR_URL, avatarUrl)
            putBoolean(KEY_HAS_NOTIFICATIONS, hasUnreadNotifications)
            // apply() writes to disk in the background, so the values are visible to
            // getCachedState right away.
            apply()
        }
    }

    /**
     * Missing keys fall back to false or null, so after clearCache or a first run this returns an
     * unauthorized state with no user data.
     */
    fun getCachedState(): CachedHeaderState {
        return CachedHeaderState(
            isAuthorized = prefs.getBoolean(KEY_IS_AUTHORIZED, false),
            userName = prefs.getString(KEY_USER_NAME, null),
            avatarUrl = prefs.getString(KEY_AVATAR_URL, null),
            hasUnreadNotifications = prefs.getBoolean(KEY_HAS_NOTIFICATIONS, false),
        )
    }

    fun clearCache() {
        prefs.edit().clear().apply()
    }

    data class CachedHeaderState(
        val isAuthorized: Boolean,
        val userName: String?,
        val avatarUrl: String?,
        val hasUnreadNotifications: Boolean
    )

    companion object {
        private const val PREFS_NAME = "header_state_prefs"
        private const val KEY_IS_AUTHORIZED = "is_authorized"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_AVATAR_URL = "avatar_url"
        private const val KEY_HAS_NOTIFICATIONS = "has_notifications"
    }
}
