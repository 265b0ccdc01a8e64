/*
 * Holds a tag constant and two entry points whose bodies are empty; markTicked sets the given flag
 * to true.
 */
package ru.cylatra.rolf.utils

import java.util.concurrent.atomic.AtomicBoolean

@Suppress("unused")
object MainThreadBlockWatcher {

    private const val TAG = "MainThreadBlock"

    fun watch(tag: String, timeoutMs: Long = 2500L): () -> Unit = {}

    fun dumpIfNoMainLoopTick(tag: String, timeoutMs: Long = 2500L) {}

    private fun markTicked(ticked: AtomicBoolean) {
        ticked.set(true)
    }

}
