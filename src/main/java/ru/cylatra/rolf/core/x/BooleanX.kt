/*
 * Converts Booleans to and from 1/0 integers, where null or any other value gives false, and to
 * "new"/"used" labels.
 */
package ru.cylatra.rolf.core.x

fun Boolean.isNew() = if (this) "new" else "used"

fun Int?.toBoolean(): Boolean = this == 1

fun Boolean.toInt() = if (this) 1 else 0
