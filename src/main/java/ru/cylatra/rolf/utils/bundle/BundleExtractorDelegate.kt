package ru.cylatra.rolf.utils.bundle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that computes its value lazily with [initializer] on first read,
 * unless a value has already been assigned.
 */
class BundleExtractorDelegate <R, T> (private val initializer : (R, KProperty<*>) -> T) : ReadWriteProperty<R, T> {

    private var value: Any? = EMPTY

    override fun setValue(thisRef: R, property: KProperty<*>, value: @UnsafeVariance T) {
        this.value = value
    }

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        // Runs the initializer at most once: a stored null still counts as set, and a setValue
        // before the first read means it never runs.
        if(value == EMPTY) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    // Marker for "not initialized yet", so that null can be a valid stored value
    private object EMPTY
}
