/*
 * Sleeps for timeoutMs, then checks the shared ticked flag once. If the flag is still unset, it
 * logs the main looper thread's current stack, together with the tag and timeout, to both Timber
 * and Logcat. An interrupt during the sleep returns without logging.
 */
package ru.cylatra.rolf.utils

import android.os.Looper
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

private class MainThreadDumpTask(
    private val timeoutMs: Long,
    private val ticked: AtomicBoolean,
    private val tag: String,
) : () -> Unit {
    override fun invoke() {
        try {
            Thread.sleep(timeoutMs)
        } catch (e: InterruptedException) {
            return
        }
        if (ticked.get()) return

        val mainThread = Looper.getMainLooper().thread
        val stack = mainThread.stackTrace.joinToString(separator = "\n", transform = DumpStackFrameFormatter)
        val message = "Main thread didn't process a tick for >${timeoutMs}ms: $tag\n$stack"
        Timber.e(message)
        Log.e(TAG, message)
    }

    private companion object {
        private const val TAG = "MainThreadBlock"
    }
}
