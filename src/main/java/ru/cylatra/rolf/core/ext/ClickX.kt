package ru.cylatra.rolf.core.ext

import android.os.SystemClock
import android.view.View

/**
 * The shortest time between two clicks that both reach the listener.
 */
private const val THROTTLE_INTERVAL_MS = 500L

/**
 * Sets a click listener that ignores a click coming sooner than THROTTLE_INTERVAL_MS after the
 * last one it let through, so a double tap does not run an action twice.
 */
fun View.setThrottleOnClickListener(listener: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= THROTTLE_INTERVAL_MS) {
            lastClickTime = now
            listener(view)
        }
    }
}

@JvmName("setThrottleOnClickListenerOf")
fun setThrottleOnClickListener(view: View, listener: (View) -> Unit) {
    view.setThrottleOnClickListener(listener)
}
