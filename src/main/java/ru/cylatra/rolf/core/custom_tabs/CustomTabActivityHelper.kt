package ru.cylatra.rolf.core.custom_tabs

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/** Opens links in a Custom Tab of a browser that supports them. */
object CustomTabActivityHelper {

    /** Called instead of the Custom Tab when no installed browser supports Custom Tabs. */
    fun interface CustomTabFallback {
        fun openUri(activity: Activity, uri: Uri)
    }

    fun openCustomTab(
        activity: Activity,
        customTabsIntent: CustomTabsIntent,
        uri: Uri,
        fallback: CustomTabFallback?,
    ) {
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback?.openUri(activity, uri)
        } else {
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }
}
