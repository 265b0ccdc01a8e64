/*
 * Single-method callback that receives a snap position and can be passed as a Kotlin lambda.
 */
package ru.cylatra.rolf.core.ui.recycler

fun interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
