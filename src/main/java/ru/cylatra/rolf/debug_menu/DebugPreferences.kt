/*
 * Stores four on/off debug switches in a private SharedPreferences file and exposes each one as a
 * Boolean property. Getters read the file on every access and return false when a key was never
 * written, so there is no cached copy to go stale. Setters save with apply().
 */
package ru.cylatra.rolf.debug_menu

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugPreferences @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE)

    var forceNetworkRequests: Boolean
        get() = prefs.getBoolean(FORCE_NETWORK_REQUESTS, false)
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this set already sees the new value.
            prefs.edit().putBoolean(FORCE_NETWORK_REQUESTS, value).apply()
        }

    var isFrameTimeMonitorEnabled: Boolean
        get() = prefs.getBoolean(FRAME_TIME_MONITOR_ENABLED, false)
        set(value) {
            prefs.edit().putBoolean(FRAME_TIME_MONITOR_ENABLED, value).apply()
        }

    var isChatToastsEnabled: Boolean
        get() = prefs.getBoolean(CHAT_TOASTS_ENABLED, false)
        set(value) {
            prefs.edit().putBoolean(CHAT_TOASTS_ENABLED, value).apply()
        }

    var isCrashLoggingEnabled: Boolean
        get() = prefs.getBoolean(CRASH_LOGGING_ENABLED, false)
        set(value) {
            prefs.edit().putBoolean(CRASH_LOGGING_ENABLED, value).apply()
        }

    companion object {
        const val APP_PREFS = "app_prefs"
        const val FORCE_NETWORK_REQUESTS = "FORCE_NETWORK_REQUESTS"
        const val FRAME_TIME_MONITOR_ENABLED = "FRAME_TIME_MONITOR_ENABLED"
        const val CHAT_TOASTS_ENABLED = "CHAT_TOASTS_ENABLED"
        const val CRASH_LOGGING_ENABLED = "CRASH_LOGGING_ENABLED"
    }
}
