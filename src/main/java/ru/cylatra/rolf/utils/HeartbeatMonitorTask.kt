/*
 * Runs a polling loop that detects a stalled main thread. Each pass posts a heartbeat through
 * UiThreadWatchdog, which writes the main thread's uptime into the shared AtomicLong when that
 * thread gets to it. The loop then measures how long ago the last heartbeat ran. Past timeoutMs,
 * it logs the main thread's stack. Interrupting the sleep ends the loop.
 */
package ru.cylatra.rolf.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import java.util.concurrent.atomic.AtomicLong

private class HeartbeatMonitorTask(
    private val checkEveryMs: Long,
    private val heartbeat: AtomicLong,
    private val timeoutMs: Long,
    private val startUptime: Long,
    private val mainHandler: Handler,
) : () -> Unit {
    override fun invoke() {
        // Starts at zero, so the first stall found after timeoutMs of uptime is reported at once.
        var lastReportUptime = 0L
        while (true) {
            try {
                Thread.sleep(checkEveryMs)
            } catch (e: InterruptedException) {
                return
            }

            // Ask UI thread to tick (if it's alive, it will execute this)
            UiThreadWatchdog.postHeartbeat(mainHandler, heartbeat)

            val last = heartbeat.get()
            // Zero means no heartbeat has run yet, so there is nothing to measure.
            if (last == 0L) continue

            val now = SystemClock.uptimeMillis()
            val blockedFor = now - last
            if (blockedFor < timeoutMs) continue

            // Avoid spamming logs too often
            if (now - lastReportUptime < timeoutMs) continue
            // With timeoutMs 5000 and a report at 16000, later stalls stay silent until now
            // reaches 21000.
            lastReportUptime = now

            val mainThread = Looper.getMainLooper().thread
            val stack = mainThread.stackTrace.joinToString(separator = "\n", transform = UiThreadStackFrameFormatter)
            Log.e(
                TAG,
                "Main thread unresponsive for ${blockedFor}ms (since app+${now - startUptime}ms)\n$stack",
            )
        }
    }

    private companion object {
        private const val TAG = "UiThreadWatchdog"
    }
}
