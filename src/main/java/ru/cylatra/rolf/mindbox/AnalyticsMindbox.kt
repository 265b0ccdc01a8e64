/*
 * Sends Mindbox SDK operations by system name with an optional JSON body and logs each name
 * through Timber first. The sync variant passes the SDK's response string or MindboxError back to
 * the caller. The async variant gives no result.
 */
package ru.cylatra.rolf.mindbox

import android.content.Context
import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.models.MindboxError
import timber.log.Timber

object AnalyticsMindbox {
    /**
     * A single mutable list held by the singleton and shared by every caller for the life of the
     * process.
     */
    val excludedSubjectShowCar: MutableList<String> = ArrayList()

    fun sendEventSync(
        context: Context,
        operationSystemName: String,
        operationBodyJson: String = "",
        onSuccess: (String) -> Unit = {},
        onError: (MindboxError) -> Unit = {},
    ) {
        Timber.d("Send MindboxEventSync $operationSystemName")
        // The callbacks default to no-ops, so a failure goes unreported unless the caller passes
        // onError.
        Mindbox.executeSyncOperation(
            context,
            operationSystemName,
            operationBodyJson,
            onSuccess,
            onError,
        )
    }

    fun sendEventAsync(context: Context, operationSystemName: String, operationBodyJson: String = "") {
        Timber.d("Send MindboxEventAsync $operationSystemName")
        Mindbox.executeAsyncOperation(
            context,
            operationSystemName,
            operationBodyJson,
        )
    }
}
