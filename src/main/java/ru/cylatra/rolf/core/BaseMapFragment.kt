package ru.cylatra.rolf.core

const val MOSCOW_ID = 0

/**
 * Includes a trailing space, so joining "a" and "b" gives "a, b".
 */
const val SEPARATOR = ", "

const val MIN_CURRENT_LENGTH = 2

const val DELAY_VALUE = 1000L

const val DELAY_BETWEEN_CHECK_PERMISSION = 5000L

const val ZOOM_VALUE = 16f
