/*
 * Returns a new list in which every element equal to old, compared with ==, is swapped for
 * replacement.
 */
package ru.cylatra.rolf.core.x

inline fun <E> Iterable<E>.replace(old: E, replacement: E) = map { if (it == old) replacement else it }
