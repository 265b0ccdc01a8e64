/*
 * Contract for app update checks, both entry points taking the current Activity.
 */
package ru.cylatra.rolf.core.in_app_updates

import android.app.Activity

interface InAppUpdates {

    fun checkForUpdates(activity: Activity)

    fun checkOnResume(activity: Activity)
}
