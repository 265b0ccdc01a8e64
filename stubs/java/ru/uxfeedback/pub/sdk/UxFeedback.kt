// Stand-in for the UxFeedback SDK facade (ru.uxfeedback.pub.sdk, not served). There is no survey
// server: setup checks the app id the way the SDK's own factory does (xyz.dramenia.ui.
// FeedbackSdkFactory: 25 characters) and keeps the application and the id in memory.
package ru.uxfeedback.pub.sdk

import android.app.Application

class UxFeedback private constructor(
    val application: Application,
    val appId: String,
) {
    companion object {
        @Volatile
        private var instance: UxFeedback? = null

        @JvmStatic
        fun setup(application: Application, appId: String) {
            require(appId.length == 25) { "UxFeedback app id is wrong: $appId" }
            instance = UxFeedback(application, appId)
        }
    }
}
