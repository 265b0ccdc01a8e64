/*
 * Asks the user for an in-app Play review at most once per period, counted from the last request
 * time stored in private shared preferences. requestAppRatingIfNeeded() decides whether to ask and
 * records the time. requestAppRating() schedules askRatings() on the main looper after a delay,
 * and askRatings() fetches ReviewInfo and launches the review flow.
 */
package ru.cylatra.rolf.core.rating

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.ref.WeakReference
import java.util.Calendar

object AppRating {
    // 3 minutes
    private const val TIMEOUT_WITH_START_RATING_MILLIS = 3 * 60 * 1000L

    private const val PREF_NAME = "app_rating_prefs"

    private const val KEY_LAST_RATING_REQUEST_TIME = "last_rating_request_time"

    fun requestAppRatingIfNeeded(activity: Activity) {
        val sharedPreferences = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val lastRequestTime = sharedPreferences.getLong(KEY_LAST_RATING_REQUEST_TIME, 0)

        // A missing timestamp reads as 0, so the very first call always schedules a request and
        // records the current time.
        if (lastRequestTime == 0L) {
            requestAppRating(activity)
            // The time is saved when the request is scheduled, so it counts even if the activity
            // is gone before the delay ends and no dialog appears.
            sharedPreferences.edit()
                .putLong(KEY_LAST_RATING_REQUEST_TIME, Calendar.getInstance().timeInMillis)
                .apply()
            return
        }

        val currentTime = Calendar.getInstance().timeInMillis
        if (isTimeForRatingRequest(lastRequestTime, currentTime)) {
            requestAppRating(activity)
            sharedPreferences.edit()
                .putLong(KEY_LAST_RATING_REQUEST_TIME, currentTime)
                .apply()
        }
    }

    private fun askRatings(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val requestReviewFlow = manager.requestReviewFlow()
        // If fetching ReviewInfo fails, nothing is shown and no retry follows.
        requestReviewFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished; the result is ignored.
                }
            }
        }
    }

    // Shows the review dialog after a delay.
    private fun requestAppRating(activity: Activity) {
        // The weak reference lets the activity be collected during the delay instead of being held
        // by the posted task.
        val activityRef = WeakReference(activity)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            val target = activityRef.get()
            if (target != null && !target.isFinishing && !target.isDestroyed) {
                askRatings(target)
            }
        },
            TIMEOUT_WITH_START_RATING_MILLIS
        )
    }

    // Check if it's time for a rating request (more than 120 days since the last one)
    private fun isTimeForRatingRequest(
        lastRequestTime: Long,
        currentTime: Long
    ): Boolean {
        // The comparison is strict, so a gap of exactly 10368000000 ms returns false.
        return currentTime - lastRequestTime > 10368000000L
    }
}
