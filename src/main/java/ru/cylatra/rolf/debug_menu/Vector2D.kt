package ru.cylatra.rolf.debug_menu

/**
 * A direction on screen: x to the right, y downwards. (0, 1) scrolls and fades vertically.
 */
data class Vector2D(val x: Int, val y: Int)
