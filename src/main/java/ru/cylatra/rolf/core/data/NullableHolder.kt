package ru.cylatra.rolf.core.data

/**
 * Wraps a value that may be null, so a StateFlow can hold "no value" and still emit each new
 * holder.
 */
class NullableHolder<T>(val value: T? = null)
