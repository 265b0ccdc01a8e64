/*
 * Remembers which update version the user dismissed, in a private preferences file, so the banner
 * is hidden until a different version is offered.
 */
package ru.cylatra.rolf.core.storage

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateBannerStorage @Inject constructor(
    @ApplicationContext context: Context
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getDismissedVersion(): String? =
        prefs.getString(KEY_DISMISSED_VERSION, null)

    fun setDismissedVersion(version: String) =
        prefs.edit().putString(KEY_DISMISSED_VERSION, version).apply()

    /**
     * With no dismissed version stored, the stored value is null and this returns true. For
     * example, dismissed "2.1" and available "2.2" gives true.
     */
    fun shouldShowUpdateBanner(availableVersion: String): Boolean =
        getDismissedVersion() != availableVersion

    fun clear() =
        prefs.edit().remove(KEY_DISMISSED_VERSION).apply()

    companion object {
        private const val PREFS_NAME = "update_banner_prefs"
        private const val KEY_DISMISSED_VERSION = "dismissed_update_version"
    }
}
