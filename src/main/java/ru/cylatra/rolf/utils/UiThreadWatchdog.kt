/*
 * Supplies the main-thread heartbeat for HeartbeatMonitorTask; installOnce has an empty body and
 * the installed flag is never written here.
 */
package ru.cylatra.rolf.utils

import android.app.Application
import android.os.Handler
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicLong

object UiThreadWatchdog {

    private const val TAG = "UiThreadWatchdog"

    @Volatile
    private var installed = false

    fun installOnce(
        application: Application,
        timeoutMs: Long = 5000L,
        checkEveryMs: Long = 500L,
    ) {
    }

    // Heartbeat posted onto the main looper to detect input/lifecycle freezes
    internal fun postHeartbeat(handler: Handler, heartbeat: AtomicLong) {
        // The time is taken when the main thread runs the task, not when it is posted.
        handler.post { heartbeat.set(SystemClock.uptimeMillis()) }
    }

}
