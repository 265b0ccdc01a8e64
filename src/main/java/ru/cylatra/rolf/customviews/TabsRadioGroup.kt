package ru.cylatra.rolf.customviews

private const val ANIMATION_DURATION = 200L
/**
 * Equal to twice POSITION_X_TO_MOVE below.
 */
private const val WIDTH_TO_SUBTRACT = 24
private const val POSITION_X_TO_MOVE = 12
