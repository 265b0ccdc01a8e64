/*
 * Checks Play Core for a newer app version and launches the immediate, full-screen update flow.
 * checkForUpdates starts a flow for an available update that allows the immediate type.
 * checkOnResume restarts a flow the app had already started and left unfinished. Both query
 * appUpdateInfo asynchronously and act only in its success listener.
 */
package ru.cylatra.rolf.in_app_updates

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import ru.cylatra.rolf.core.in_app_updates.InAppUpdates
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import timber.log.Timber

/**
 * Play in-app updates: an update the store offers is installed in the immediate (full-screen)
 * flow, and a flow left unfinished is resumed when the activity comes back.
 */
class InAppUpdatesImpl @Inject constructor(
    private val appUpdateManager: AppUpdateManager
) : InAppUpdates {

    override fun checkForUpdates(activity: Activity) {
        // A failed check is only logged; nothing is started and no retry follows.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    startImmediateUpdate(activity, info)
                }
            }
            .addOnFailureListener { Timber.e(it, "In-app update check failed") }
    }

    override fun checkOnResume(activity: Activity) {
        // A failed query on resume passes without any action or log.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startImmediateUpdate(activity, info)
                }
            }
    }

    private fun startImmediateUpdate(activity: Activity, info: com.google.android.play.core.appupdate.AppUpdateInfo) {
        // The outcome is delivered to the given activity's result callback under
        // LauncherActivity.UPDATE_REQUEST_CODE, so the activity passed in is expected to check
        // that code.
        appUpdateManager.startUpdateFlowForResult(
            info,
            activity,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
            LauncherActivity.UPDATE_REQUEST_CODE
        )
    }
}
