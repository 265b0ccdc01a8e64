/*
 * Logs named analytics events to Firebase Analytics, through an instance obtained once from the
 * injected context. Callers can use the companion keys as parameter names in their bundles.
 */
package ru.cylatra.rolf.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class AnalyticsImpl @Inject constructor(context: Context)  {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun sendEvent(key: String, params: Bundle) {
        firebaseAnalytics.logEvent(key, params)
    }

    companion object {
        const val CONTENT_TYPE = "content_type"
        const val ITEM_ID = "item_id"
        const val VALUE = "value"
    }
}
