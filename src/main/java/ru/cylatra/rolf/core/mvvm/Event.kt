/*
 * Wraps a value so that getContentIfNotHandled returns it once and null after that, while
 * peekContent always returns it.
 */
package ru.cylatra.rolf.core.mvvm

import java.util.concurrent.atomic.AtomicBoolean

open class Event<T>(private val content: T) {

    private var hasBeenHandled = AtomicBoolean(false)

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled.get()) {
            null
        } else {
            hasBeenHandled.set(true)
            content
        }
    }

    fun peekContent(): T = content
}
