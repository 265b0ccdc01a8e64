/*
 * A Dagger factory that resolves every provider once per get() call. It fails with SdkException
 * before construction if either check does not pass. It then builds FeedbackSdk from the resolved
 * values, handing over the application context rather than the Application itself.
 */
package xyz.dramenia.ui

import android.app.Application
import android.text.TextUtils
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Creates [FeedbackSdk] after checking that it runs in the expected process and that the app id is valid.
 */
internal class FeedbackSdkFactory(
    private val module: FeedbackSdkModule,
    private val application: Provider<Application>,
    private val appId: Provider<String>,
    private val themeWrapper: Provider<ThemeWrapper>,
    private val settingsWrapper: Provider<SettingsWrapper>,
    private val eventsListenerWrapper: Provider<UxFbEventsAdapter>,
    private val logListenerWrapper: Provider<LogListenerWrapper>,
    private val activityLifecycleManager: Provider<ActivityLifecycleManager>,
) : Factory<FeedbackSdk> {
    override fun get(): FeedbackSdk {
        val application = application.get()
        val appId = appId.get()
        val theme = themeWrapper.get()
        val settings = settingsWrapper.get()
        val eventsListener = eventsListenerWrapper.get()
        val logListener = logListenerWrapper.get()
        val activityLifecycleManager = activityLifecycleManager.get()

        // The expected name is the package name with the configured process name appended; the
        // current process must match that concatenation exactly.
        val listenedProcessName = settings.application.processName
        val currentProcessName = ProcessNames.currentProcessName(application)
        // The left side is never null, so a null current process name always fails the check, and
        // the exception then carries an empty string.
        if (!TextUtils.equals(application.packageName + listenedProcessName, currentProcessName)) {
            throw SdkException(
                SdkErrorType.LAUNCHED_WRONG_PROCESS,
                currentProcessName ?: ""
            )
        }

        // Only the length is checked: the id must be exactly 25 characters, and its content is not
        // inspected here.
        if (appId.length != 25) {
            throw SdkException(SdkErrorType.APP_ID_IS_WRONG, appId)
        }

        return FeedbackSdk(
            application = application.applicationContext,
            appId = appId,
            settings = settings,
            theme = theme,
            eventsListener = eventsListener,
            logListener = logListener,
            activityLifecycleManager = activityLifecycleManager
        )
    }
}
