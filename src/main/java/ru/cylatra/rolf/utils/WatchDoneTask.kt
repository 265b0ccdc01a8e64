/*
 * Marks a watch as finished by setting the shared done flag.
 */
package ru.cylatra.rolf.utils

import java.util.concurrent.atomic.AtomicBoolean

private class WatchDoneTask(
    private val done: AtomicBoolean,
) : () -> Unit {
    override fun invoke() {
        done.set(true)
    }
}
