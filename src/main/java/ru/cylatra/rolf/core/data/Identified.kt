package ru.cylatra.rolf.core.data

/**
 * An item that can tell whether another is the same thing, e.g. for a DiffUtil callback.
 */
interface Identified {
    val identifier: Any
}
