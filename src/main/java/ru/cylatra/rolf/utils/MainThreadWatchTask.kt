/*
 * Sleeps for timeoutMs, then logs the given thread's stack as blocked unless done was set.
 * WatchDoneTask sets that flag, so running it before the timeout suppresses the report.
 */
package ru.cylatra.rolf.utils

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

private class MainThreadWatchTask(
    private val timeoutMs: Long,
    private val done: AtomicBoolean,
    private val mainThread: Thread,
    private val tag: String,
) : () -> Unit {
    override fun invoke() {
        try {
            Thread.sleep(timeoutMs)
        } catch (e: InterruptedException) {
            // An interrupt cancels the check with no log.
            return
        }
        if (done.get()) return

        val stack = mainThread.stackTrace.joinToString(separator = "\n", transform = WatchStackFrameFormatter)
        val message = "Main thread blocked >${timeoutMs}ms: $tag\n$stack"
        Timber.e(message)
        Log.e(TAG, message)
    }

    private companion object {
        private const val TAG = "MainThreadBlock"
    }
}
